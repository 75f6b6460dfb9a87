/*
 * Shows the list of customer-service conversations fetched from the server and keeps it current
 * from incoming socket messages. Each resume re-adds the "CustomerList" marker, registers
 * MessageNotic with MessageBackListen and refetches the list. Pause removes the marker. On a
 * fetch, unread counts saved in SharedPreferences under each store_id overwrite the server's
 * counts. A message from a listed store updates that row's text, time and count. Tapping a row
 * through CustomerFragmentListen clears its count and opens CustomerActivity with the row's
 * shop_id.
 */
package com.lc.kefu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.kefu.CustomListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.conn.GetCustomerListAsyPost;
import com.lc.kefu.connmodle.CustomerListModle;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.MessageAddListen;
import com.lc.kefu.view.MyRecyclerview;
import com.lc.qiyumao.activity.CustomerActivity;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerServiceFragment extends Fragment {
    private MyRecyclerview customer_recycler;
    private CustomerListAdapter customerListAdapter;
    /**
     * Replaced wholesale by each successful fetch; message and click handlers then change its
     * elements in place and push the same list back to the adapter. Before the first fetch it is
     * empty, so an incoming message matches no row.
     */
    private ArrayList<CustomerListModle.CustomerData> customerData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.customer_service_fragment_ui, null);
        customer_recycler = view.findViewById(R.id.customer_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        customer_recycler.setLayoutManager(layoutManager);
        // The adapter reports row clicks back through CustomerFragmentListen, which reads
        // customerData by position.
        customerListAdapter = new CustomerListAdapter(getActivity(), new CustomerFragmentListen());
        customer_recycler.setAdapter(customerListAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Built as a field, so the request object outlives each call and onResume only needs to set
     * member_id before executing it.
     */
    private GetCustomerListAsyPost getCustomerListAsyPost = new GetCustomerListAsyPost(new AsyCallBack<CustomerListModle>() {
        @Override
        public void onSuccess(String t, int totalPage, CustomerListModle info) throws Exception {
            customerData = info.data;
            for (int a = 0; a < customerData.size(); a++) {
                // A stored value of "0", or no stored value, keeps the server's count; any other
                // value replaces it, e.g. a stored "3" gives num 3.
                if (!SharedPreferencesUtil.getData(WebSocketSetting.getIntance().getContext(), customerData.get(a).store_id, "0").equals("0")) {
                    customerData.get(a).num = Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(getActivity(), customerData.get(a).store_id, "0")));
                }
            }
            customerListAdapter.setCustomList(customerData);
        }

        @Override
        public void onFail(String t, int totalPage) throws Exception {
            UtilToast.show(t);
        }
    });

    /**
     * 跳转
     *
     * @param shop_id
     */
    public void goChatActivity(Object shop_id, Class activity) {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtra("shop_id", String.valueOf(shop_id));
        startActivity(intent);
    }

    private MessageNotic messageNotic = new MessageNotic();

    /**
     * Parses each pushed message as JSON, takes its "DATA" object and updates every row whose
     * store_id equals FROM_ID. The work is posted to the UI thread because customerData and the
     * adapter are also used there.
     */
    public class MessageNotic implements MessageAddListen {
        @Override
        public void addMessage(String message) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject data = null;
                    try {
                        data = new JSONObject(message).optJSONObject("DATA");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    for (int a = 0; a < customerData.size(); a++) {
                        if (customerData.get(a).store_id.equals(data.optString("FROM_ID"))) {
                            customerData.get(a).message.MESSAGE_DATA = data.optString("MESSAGE_DATA");
                            // Keeps MESSAGE_ID minus its last three characters, e.g. "1234567890"
                            // becomes "1234567"; an id shorter than three characters makes
                            // substring throw.
                            customerData.get(a).after_chat_time = data.optString("MESSAGE_ID").substring(0, data.optString("MESSAGE_ID").length() - 3);
                            // Every row with a matching store_id is bumped, so duplicate store ids
                            // each gain one.
                            customerData.get(a).num += 1;
                        }
                    }
                    customerListAdapter.setCustomList(customerData);
                }
            });


        }
    }

    @Override
    public void onPause() {
        // Paired with the add in onResume, so the marker is present only while this screen is in
        // the foreground.
        ActivityListUtils.getActivityList().remove("CustomerList");
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityListUtils.getActivityList().add("CustomerList");
        // The same MessageNotic each time, so it is registered once.
        MessageBackListen.getIntance().makeobser(messageNotic);
        customerListAdapter.notifyDataSetChanged();
        super.onResume();
        // Refetching on each resume picks up the unread counts saved while the screen was away, for
        // the member logged in now (the request was built before any login).
        getCustomerListAsyPost.member_id = WebSocketSetting.getIntance().getUser_id();
        getCustomerListAsyPost.execute(getActivity(), false);
    }

    /**
     * Dispatches adapter events by their method string; only "聊天" is handled and any other string
     * is ignored.
     */
    private class CustomerFragmentListen implements CustomListen {
        @Override
        public void transactProcess(int position, String method, Object obj) {
            switch (method) {
                case "聊天":
                    // Clears the count in memory only. SharedPreferences is not written here, so
                    // the next refetch on resume reads whatever value is stored there.
                    customerData.get(position).num = 0;
                    customerListAdapter.setCustomList(customerData);
                    WebSocketSetting.getIntance().setDiversion_id("1000");
                    WebSocketSetting.getIntance().setShopType("0"); // a store's chat, as connectWeb gives
                    goChatActivity(obj, CustomerActivity.class);
                    break;
            }
        }
    }
}
