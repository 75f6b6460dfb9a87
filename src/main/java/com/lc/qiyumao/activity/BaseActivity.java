package com.lc.qiyumao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.utils.WebSocketUtils;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.Conn;
import com.lc.qiyumao.view.AsyActivityView;

import standin.Hosts;

public class BaseActivity extends AppCompatActivity {

    public Activity context;

    private Bundle savedInstanceState;

    private AsyActivityView asyActivityView;

    private DelegateAdapter delegateAdapter;

    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Lays the screen out inside an AsyActivityView (which shows the empty placeholder), then hands
     * over to onAsyLayoutInit.
     */
    public void setContentViewAsy(int layoutId) {
        asyActivityView = new AsyActivityView(this);
        LayoutInflater.from(this).inflate(layoutId, asyActivityView, true);
        setContentView(asyActivityView);
        onAsyLayoutInit(savedInstanceState);
    }

    /**
     * Wires the title bar's back when the layout has one, whichever setContentView laid it out.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack(v);
                }
            });
        }
    }

    /**
     * A red text row that opens the screen of the intent (an order's or an after-sale's actions).
     */
    protected TextView action(String text, final Intent intent) {
        TextView action = new TextView(context);
        action.setText(text);
        action.setTextColor(getResources().getColor(R.color.e7));
        action.setPadding(36, 12, 36, 12);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        return action;
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    public void setTitleName(String title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
    }

    public void setRightName(String name) {
        TextView right = findViewById(R.id.title_right_name);
        right.setText(name);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick(v);
            }
        });
    }

    public void onRightClick(View view) {
    }

    public void onBack(View view) {
        onBackPressed();
    }

    /**
     * Tells the app's screens what changed (2 after a login or an order, 4 after a store
     * application): a broadcast inside the app, action "<package>.broad", extra "type".
     */
    public void setBroad(int type) {
        sendBroadcast(new Intent(getPackageName() + ".broad").putExtra("type", type).setPackage(getPackageName()));
    }

    /**
     * Connects the member to customer service after a login: the chat socket (Conn.COSTOMER) starts,
     * or logs this member in when it is open. Chats are with stores (shop type "0"), not the platform.
     */
    public void connectWeb(String memberId) {
        WebSocketSetting.getIntance().setUser_id(memberId);
        WebSocketUtils.initWebSocket(getApplicationContext(), Hosts.map(Conn.COSTOMER), "0");
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The list screens: one vlayout DelegateAdapter on the recycler view, fed by setList/addList.
     */
    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
    }

    public void setList(DelegateAdapter.Adapter adapter) {
        if (asyActivityView != null) {
            asyActivityView.hideNothing();
        }
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * After the lists of the adapters changed (rows added to a page): each adapter tells the
     * DelegateAdapter, which counts its rows again.
     */
    public void notifyDate() {
        for (int i = 0; i < delegateAdapter.getAdaptersCount(); i++) {
            delegateAdapter.findAdapterByIndex(i).notifyDataSetChanged();
        }
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }
}
