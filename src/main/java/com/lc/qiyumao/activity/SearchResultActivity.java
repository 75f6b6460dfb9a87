/*
 * Runs a paged goods search whose parameters live on goodListPost: keyword, confirmed category,
 * sort order and page. A change of sort or category, or a keyword searched from the keyboard, goes
 * through load. load resets to page 1, redraws the tabs and asks for a fresh list (type 0);
 * pull-up asks for the next page (type 1), which is appended. The side drawer lists the categories
 * from the latest response and edits chosen, a pending choice that only confirm copies into
 * goods_classify_id. The cart count is refreshed on each resume when a token is stored.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.CarNumberPost;
import com.lc.qiyumao.conn.GoodListPost;
import com.lc.qiyumao.deleadapter.GoodListAdapter;
import com.lc.qiyumao.eventbus.MainItem;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.BezierAnim;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods found by the keyword (extra "goods_name") and category (extra "goods_classify_id"): sorted
 * overall, by sales or by price (a second tap turns the price order round), filtered by a category
 * from the side drawer; pull to refresh, pull up for the next page.
 */
public class SearchResultActivity extends BaseActivity {

    EditText mTitleKeyword;
    MyRecyclerview recyclerView;
    RecyclerView rightRecyclerView;
    RelativeLayout rightView;
    TextView reset;
    TextView confirm;
    LinearLayout multiple;
    LinearLayout volume;
    LinearLayout price;
    LinearLayout priceImage;
    LinearLayout screen;
    RelativeLayout addcar;
    ImageView addcarImage;
    ImageView gotop;
    SmartRefreshLayout smartRefreshLayout;
    TextView carNumber;
    DrawerLayout drawerLayout;
    BezierAnim vg;

    private GoodListAdapter goodListAdapter;
    /**
     * Categories from the latest response. The drawer's adapter reads this field, so each response
     * replaces it and then notifies the adapter.
     */
    private List<GoodListPost.Classify> classify = new ArrayList<>();
    /**
     * The category chosen in the drawer and not yet confirmed ("" for all).
     */
    private String chosen = "";

    private GoodListPost goodListPost = new GoodListPost(new AsyCallBack<GoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodListPost.Info info) throws Exception {
            // More pages exist while total exceeds the items already covered. With total 45,
            // current_page 2 and per_page 20, 45 > 40, so load-more stays on; on page 3, 45 > 60
            // is false and it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            classify = info.classify;
            rightRecyclerView.getAdapter().notifyDataSetChanged();
            // Type 0, from the first request, a refresh or load, replaces the adapter. Type 1,
            // from load-more, appends to the current adapter's list, which must already exist.
            if (type == 0) {
                goodListAdapter = new GoodListAdapter(context, info.list);
                setList(goodListAdapter);
                // An empty first page shows the no-goods placeholder image and text.
                if (info.list.isEmpty()) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.drawable.home_good_placeholder);
                    asyList.list.add(R.string.search_no_good);
                    AsyActivityView.nothing(context, GoodListPost.class, asyList);
                }
            } else {
                goodListAdapter.list.addAll(info.list);
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped, whichever of the two started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private CarNumberPost carNumberPost = new CarNumberPost(new AsyCallBack<Integer>() {
        @Override
        public void onSuccess(String toast, int type, Integer number) throws Exception {
            // The count is hidden at zero.
            carNumber.setText(String.valueOf(number));
            carNumber.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Missing extras become empty strings, so the request and the tab checks never meet null.
        goodListPost.goods_name = getIntent().getStringExtra("goods_name") == null ? "" : getIntent().getStringExtra("goods_name");
        goodListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id") == null ? "" : getIntent().getStringExtra("goods_classify_id");
        // The drawer starts with the category the screen was opened with.
        chosen = goodListPost.goods_classify_id;
        mTitleKeyword.setText(goodListPost.goods_name);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new keyword keeps the current sort and category.
                    goodListPost.goods_name = mTitleKeyword.getText().toString().trim();
                    load();
                    return true;
                }
                return false;
            }
        });
        initRecyclerview(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The back-to-top button shows whenever the list can still scroll up.
                gotop.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        });
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                gotop.setVisibility(View.GONE);
            }
        });
        addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts MainItem(2), which MainActivity turns into select(2), the third page, then
                // calls BaseApplication's retainActivity with MainActivity.
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 as type 0; load-more raises page and sends type 1,
                // so its result is appended.
                goodListPost.page = 1;
                goodListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                goodListPost.page++;
                goodListPost.execute(context, false, 1);
            }
        });
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(context);
                row.setPadding(36, 24, 36, 24);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final GoodListPost.Classify c = classify.get(position);
                TextView row = (TextView) holder.itemView;
                row.setText(c.name);
                row.setTextColor(ContextCompat.getColor(context, c.id.equals(chosen) ? R.color.e7 : R.color.b28));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the pending category again clears it to "" (all); any other row
                        // becomes the pending one. The call then redraws this adapter.
                        chosen = c.id.equals(chosen) ? "" : c.id;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return classify.size();
            }
        });
        showTabs();
        goodListPost.execute(context, true, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only with a stored token, which is handed to the request before it runs.
        if (!BaseApplication.BasePreferences.getToken().isEmpty()) {
            carNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
            carNumberPost.execute(context);
        }
    }

    private void load() {
        // Page goes back to 1 because the query changed, and type 0 makes the response replace the
        // list.
        goodListPost.page = 1;
        showTabs();
        goodListPost.execute(context, true, 0);
    }

    /**
     * The tab of the order in use is red; the price arrows show which way the price goes.
     */
    private void showTabs() {
        // order is "" for overall, "sales", "price_asc" or "price_desc". The price tab is lit for
        // either price order, and each arrow only for its own direction.
        String order = goodListPost.order;
        colour((TextView) multiple.getChildAt(0), order.isEmpty());
        colour((TextView) volume.getChildAt(0), order.equals("sales"));
        colour((TextView) price.getChildAt(0), order.startsWith("price"));
        priceImage.getChildAt(0).setBackgroundResource(order.equals("price_asc") ? R.color.e7 : R.color.home_grey);
        priceImage.getChildAt(1).setBackgroundResource(order.equals("price_desc") ? R.color.e7 : R.color.home_grey);
        // Lit only for the confirmed category, not for the pending one in the drawer.
        colour((TextView) screen.getChildAt(0), !goodListPost.goods_classify_id.isEmpty());
    }

    private void colour(TextView tab, boolean on) {
        tab.setTextColor(ContextCompat.getColor(this, on ? R.color.e7 : R.color.b28));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_multiple:
                goodListPost.order = "";
                load();
                break;
            case R.id.search_resault_tab_volume:
                goodListPost.order = "sales";
                load();
                break;
            case R.id.search_resault_tab_price_layout:
                // From overall or sales, the first price tap gives price_asc; after that, taps
                // alternate between price_asc and price_desc.
                goodListPost.order = goodListPost.order.equals("price_asc") ? "price_desc" : "price_asc";
                load();
                break;
            case R.id.search_resault_tab_screen:
                // Reopening the drawer drops any pick that was not confirmed.
                chosen = goodListPost.goods_classify_id;
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                drawerLayout.openDrawer(rightView);
                break;
            case R.id.search_resault_right_reset:
                // Reset clears only the pending pick; the list stays the same until confirm.
                chosen = "";
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                break;
            case R.id.search_resault_right_confirm:
                // Confirm applies the pending pick, with "" meaning all, and reloads from page 1.
                goodListPost.goods_classify_id = chosen;
                drawerLayout.closeDrawer(rightView);
                load();
                break;
        }
    }
}
