/*
 * Lets the user pick an area in three taps. The first list is loaded before any id is set. Each
 * tap on a province or a city stores the item in chosen and reloads the list with that item's id.
 * The third tap passes province, city and the tapped district to the static callback and closes
 * the screen. StartActivity must run first to set that callback, and the most recent caller's
 * callback is the one used.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.AddressLinkagePost;
import com.lc.qiyumao.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an area level by level (province, city, district) from the server's lists; the three go
 * back through the callback given to StartActivity.
 */
public class ShopAddressActivity extends BaseActivity {

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem district);
    }

    /**
     * Static so StartActivity can hand it over before the activity exists; it outlives the screen
     * and keeps alive whatever the callback refers to.
     */
    private static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    private ListView listView;
    /**
     * Each response replaces this list, so a tapped position indexes the list the adapter was last
     * built from.
     */
    private List<ExpressAddressItem> list = new ArrayList<>();
    /**
     * The levels chosen so far: province, then city.
     */
    private List<ExpressAddressItem> chosen = new ArrayList<>();

    private AddressLinkagePost addressLinkagePost = new AddressLinkagePost(new AsyCallBack<List<ExpressAddressItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ExpressAddressItem> items) throws Exception {
            list = items;
            List<String> names = new ArrayList<>();
            for (ExpressAddressItem item : list) {
                names.add(item.name);
            }
            listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_store_picker);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.store_area));
        listView = findViewById(R.id.store_picker_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExpressAddressItem item = list.get(position);
                // Example: after taps on a province and then a city, chosen holds two items, so
                // the third tap is taken as the district and nothing more is fetched.
                if (chosen.size() == 2) {
                    companyCallBack.onAddress(chosen.get(0), chosen.get(1), item);
                    finish();
                    return;
                }
                chosen.add(item);
                // The tapped item's id tells the request which parent's children the next response
                // should list.
                addressLinkagePost.id = item.id;
                addressLinkagePost.execute(context, true);
            }
        });
        // Initial load, made before anything is chosen.
        addressLinkagePost.execute(this, true);
    }
}
