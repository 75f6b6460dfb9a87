/*
 * Shows a paged list of points records with three filter tabs (all, income and expenditure), plus
 * pull-to-refresh and load-more. One request object, integralDetailsPost, holds the shared query
 * state: the type filter and the page. The refresh listener, the load-more listener and the tab
 * clicks set these fields and then execute it. Its success callback either replaces the adapter or
 * appends to it, depending on the type value it gets. It also stores the response in currentInfo,
 * which the next load-more check reads.
 */
package com.lc.qiyumao.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.IntegralDetailsPost;
import com.lc.qiyumao.deleadapter.InteDetailsAdapter;
import com.lc.qiyumao.entity.IntegralDetailBean;
import com.lc.qiyumao.utils.ChangeUtils;
import com.lc.qiyumao.utils.TextUtil;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class IntegralDetailsActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_details_all)
    TextView all;


    @BindView(R.id.integral_details_income)
    TextView income;
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    public int type = 0;
    /**
     * Holds the latest successful response, and onLoadMore reads its paging numbers to decide
     * whether another page exists. It starts as an empty bean, not null.
     */
    public IntegralDetailBean currentInfo = new IntegralDetailBean();
    /**
     * Rebuilt on each first-page response and appended to for later pages.
     */
    private InteDetailsAdapter integralAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_integral_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to happen before any bound view is used below.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.jfxq));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while total is greater than the items covered so far. With
                // total 25, page 2 and 10 per page, 25 > 20, so page 3 is requested. With total
                // 20, nothing is fetched and both indicators are stopped.
                if (currentInfo != null && currentInfo.result.total > (currentInfo.result.current_page * currentInfo.result.per_page)) {
                    integralDetailsPost.page = currentInfo.result.current_page + 1;
                    // Passes 1, and onSuccess treats any type other than 0 as an append.
                    integralDetailsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 and passes 0, so onSuccess rebuilds the adapter.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(context, false, 0);
            }
        });
        // An empty type means no filter. The tab handlers compare against "", "0" and "1" to tell
        // which tab is active.
        integralDetailsPost.type = "";
        integralDetailsPost.execute(context, true);
        // Styles the all tab as selected and outlines the other two with stroke width 1, to match
        // the starting empty filter.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income, 1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure, 1);
    }

    /**
     * Created as a field initializer with the activity, so it already exists when onAsyLayoutInit
     * and the listeners use it.
     */
    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {

            // Stops both indicators when a request ends, whichever of the two started it.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            // A response with a non-zero code leaves the list, the paging state and the toggles
            // unchanged.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on only while items remain beyond the loaded pages. Refresh is
                // turned off when there are no records at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total > (info.result.current_page * info.result.per_page));
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // Type 0 comes from a refresh or a tab switch and replaces the adapter. Any other
                // type appends the page to the existing adapter.
                if (type == 0) {
                    integralAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this, info.result.data);
                    setList(integralAdapter);
                    // An empty first page shows the placeholder image and message instead of an
                    // empty list.
                    if (integralAdapter.info.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, IntegralDetailsPost.class, asyList);

                    }
                } else {
                    integralAdapter.info.addAll(info.result.data);
                    integralAdapter.notifyDataSetChanged();
                }
                // Runs after both branches so the list redraws with the new data.
                notifyDate();
            }
        }
    });


    /**
     * A tab does nothing if it is already the active filter. Otherwise it sets the filter, resets
     * to page 1, restyles all three tabs and requests a replacement first page with type 0.
     */
    @OnClick({R.id.integral_details_all, R.id.integral_details_income, R.id.integral_details_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.integral_details_all:
                // Uses TextUtil.isNull as the "already showing all" test, because the all filter
                // is the empty string.
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);

                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);

                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                }
                break;
            case R.id.integral_details_income:
                // type is not null here, because onAsyLayoutInit sets it to "" before a click can
                // arrive.
                if (!integralDetailsPost.type.equals("0")) {
                    integralDetailsPost.type = "0";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);

                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);

                    expenditure.setTextColor(getResources().getColor(R.color.e7));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context, true, 0);
                    // The ChangeUtils calls run after the resource colours. They highlight the
                    // chosen tab and outline the other two with stroke width 1.
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                }
                break;
            case R.id.integral_details_expenditure:
                if (!integralDetailsPost.type.equals("1")) {
                    integralDetailsPost.type = "1";
                    integralDetailsPost.page = 1;
                    income.setTextColor(getResources().getColor(R.color.white));
                    all.setTextColor(getResources().getColor(R.color.e7));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);

                    income.setTextColor(getResources().getColor(R.color.e7));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);

                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                }
                break;
            default:
                break;
        }
    }



}
