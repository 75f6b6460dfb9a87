/*
 * Shows a goods item in two pager tabs: the goods page with picture, name, price, sales and shop,
 * and a text description. The bottom bar buttons depend on goods_type. One details request fills
 * both pages and stores the response in info. Every button except back and cart needs that
 * response and does nothing until it arrives. Collecting, adding to the cart, buying, bargaining
 * and contacting the shop first go through login, which runs the action at once for a logged-in
 * member, and each action request is given that login token before it is sent.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.AddCarPost;
import com.lc.qiyumao.conn.BuyNowPost;
import com.lc.qiyumao.conn.CollectGoodDeletePost;
import com.lc.qiyumao.conn.CollectGoodPost;
import com.lc.qiyumao.conn.CutNowPost;
import com.lc.qiyumao.conn.GoodDetailsPost;
import com.lc.qiyumao.entity.Info;
import com.lc.qiyumao.eventbus.MainItem;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.NoScrollViewPager;
import com.lc.qiyumao.view.indicator.MagicIndicator;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情: the goods page and its description under two tabs, and the buttons of the bottom bar
 * (which ones depends on the kind of goods).
 */
public class GoodDeatilsActivity extends BaseActivity {

    /**
     * Set when a logged-out user left the goods details for the login: registration then lands back
     * on it.
     */
    public static boolean receive_noLogin;

    LinearLayout mNormalGoodDetailBack;
    RelativeLayout rlBg;
    MagicIndicator mNormalGoodDetailTabs;
    TextView mTvTitle;
    TextView upper;
    RelativeLayout mNormalGoodDetailAnim;
    ImageView mGoodNewDetailsCar;
    ImageView mGoodDetailsOther;
    LinearLayout mNormalGoodDetailKefu;
    LinearLayout mNormalGoodDetailShop;
    LinearLayout mNormalGoodDetailCollection;
    LinearLayout singlebuy;
    LinearLayout collageBuy;
    LinearLayout cutNow;
    TextView mNewGoodcarBuynow;
    TextView mNewGoodcarAddcar;
    TextView mNewGooddetailsBuynow;
    NoScrollViewPager mNormalGoodDetailContent;
    AsyActivityView root;

    /**
     * Inflated once and reused; the pager adds and removes the same two views as the user changes
     * tab.
     */
    private View goodPage, contentPage;

    /**
     * Null until the details request succeeds; onClick returns early while it is null.
     */
    public GoodDetailsPost.Info info;

    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailsPost.Info o) throws Exception {
            info = o;
            GlideLoader.getInstance().get(context, o.file, (ImageView) goodPage.findViewById(R.id.good_details_pic));
            ((TextView) goodPage.findViewById(R.id.good_details_name)).setText(o.goods_name);
            ((TextView) goodPage.findViewById(R.id.good_details_price)).setText("¥" + o.shop_price);
            ((TextView) goodPage.findViewById(R.id.good_details_sales)).setText(getString(R.string.good_sales, o.sales));
            ((TextView) goodPage.findViewById(R.id.good_details_store)).setText(o.store_name);
            ((TextView) contentPage).setText(o.content);
            // The upper view is hidden when state is "1" and shown for any other value.
            upper.setVisibility("1".equals(o.state) ? View.GONE : View.VISIBLE);
            // goods_type picks the bar: "0" shows add-to-cart and buy now, "1" shows single buy
            // and group buy, "2" shows buy now and bargain. For example, "1" hides the other four
            // buttons. Any other value hides all six.
            mNewGoodcarAddcar.setVisibility("0".equals(o.goods_type) ? View.VISIBLE : View.GONE);
            mNewGoodcarBuynow.setVisibility("0".equals(o.goods_type) ? View.VISIBLE : View.GONE);
            singlebuy.setVisibility("1".equals(o.goods_type) ? View.VISIBLE : View.GONE);
            collageBuy.setVisibility("1".equals(o.goods_type) ? View.VISIBLE : View.GONE);
            mNewGooddetailsBuynow.setVisibility("2".equals(o.goods_type) ? View.VISIBLE : View.GONE);
            cutNow.setVisibility("2".equals(o.goods_type) ? View.VISIBLE : View.GONE);
            showCollect();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load only shows a toast, so info stays null and the action buttons stay
            // inert.
            ToastUtils.showShort(toast);
        }
    });

    private AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info o) throws Exception {
            ToastUtils.showShort(o.message);
        }
    });

    private BuyNowPost buyNowPost = new BuyNowPost(new AsyCallBack<BuyNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BuyNowPost.Info o) throws Exception {
            if (o.code == 0) {
                // Order type "2" (group) is passed on as "2" and anything else as "1", together
                // with the goods type of the loaded item.
                ShouYinActivity.StartActivity(context, "0", o.order_number, o.order_id, o.total_price,
                        buyNowPost.order_type.equals("2") ? "2" : "1", info.goods_type, "1", "");
            } else {
                ToastUtils.showShort(o.message);
            }
        }
    });

    private CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutNowPost.Info o) throws Exception {
            if (o.code == 0) {
                // A started bargain opens its details with the bargain id as "order_id" and a
                // boolean false as "status".
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", o.cut_activity_id).putExtra("status", false));
            } else {
                ToastUtils.showShort(o.message);
            }
        }
    });

    /**
     * Both collect requests share this callback. On success it flips the local flag instead of
     * reloading, which keeps it in step only as long as each call succeeds once.
     */
    private AsyCallBack<Info> collectCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info o) throws Exception {
            ToastUtils.showShort(o.message);
            if (o.code == 0) {
                info.is_collect = !info.is_collect;
                showCollect();
            }
        }
    };

    private CollectGoodPost collectGoodPost = new CollectGoodPost(collectCallBack);
    private CollectGoodDeletePost collectGoodDeletePost = new CollectGoodDeletePost(collectCallBack);

    /**
     * Entry point: the goods id travels in the "goods_id" extra, which onAsyLayoutInit reads.
     */
    public static void StartActivity(Context context, String goods_id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goods_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The pager is given as parent only for layout parameters; attaching is left to
        // instantiateItem, which adds the page itself.
        goodPage = LayoutInflater.from(this).inflate(R.layout.good_details_good, mNormalGoodDetailContent, false);
        contentPage = LayoutInflater.from(this).inflate(R.layout.good_details_content, mNormalGoodDetailContent, false);
        mNormalGoodDetailContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is fixed at two to match the two preinflated pages and the two tab
                // titles.
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = position == 0 ? goodPage : contentPage;
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view on destroy lets instantiateItem add the same view again
                // without it already having a parent.
                container.removeView((View) object);
            }
        });
        mNormalGoodDetailTabs.setViewPager(mNormalGoodDetailContent, getString(R.string.good_tab_good), getString(R.string.good_tab_details));
        // The details request is sent once, when the layout is ready; no refresh path reloads it.
        goodDetailsPost.goods_id = getIntent().getStringExtra("goods_id");
        goodDetailsPost.execute(this, true);
    }

    /**
     * The label is the first child of the collection layout, so that layout must keep a TextView
     * at index 0.
     */
    private void showCollect() {
        ((TextView) mNormalGoodDetailCollection.getChildAt(0)).setText(info.is_collect ? R.string.good_collected : R.string.good_collect);
    }

    /**
     * Buys the goods (orderType "1" alone, "2" in a group), then pays at the cashier.
     */
    private void buy(final String orderType) {
        // orderType is captured for the login callback, which may run later, after a login.
        login(new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // Each request is given the token from the login callback before it is sent, so it
                // carries the member that has just been checked.
                buyNowPost.refreshToken(token);
                buyNowPost.goods_id = info.goods_id;
                buyNowPost.order_type = orderType;
                buyNowPost.execute(context, true);
            }
        });
    }

    /**
     * Runs the action at once for a member; a logged-out user logs in first (and registration comes
     * back here).
     */
    private void login(LoginActivity.LoginCallBack callBack) {
        // Request code 200 is passed to the login check. receive_noLogin is true when the check
        // returns false, which the field's comment ties to a logged-out user sent to log in.
        receive_noLogin = !LoginActivity.CheckLoginStartActivity(context, callBack, 200);
    }

    /**
     * Back and cart are handled before the info check, so they work while the details are still
     * loading or after the load has failed.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                return;
            case R.id.good_new_details_car:
                // Posting MainItem(2) comes before retainActivity, so the main screen is asked to
                // show that item as the other screens are dropped.
                EventBus.getDefault().post(new MainItem(2));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                return;
        }
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.normal_good_detail_kefu:
                login(new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The connection uses the stored member id, then the chat screen opens
                        // with the goods and its shop.
                        connectWeb(BaseApplication.BasePreferences.readMemberId());
                        WebSocketSetting.getIntance().setDiversion_id("1003");
                        startActivity(new Intent(context, CustomerActivity.class).putExtra("goods_id", info.goods_id)
                                .putExtra("shop_id", info.store_id).putExtra("shop_title", info.store_name));
                    }
                });
                break;
            case R.id.normal_good_detail_shop:
                // The shop id is passed under the extra key "integral_order_id".
                startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", info.store_id));
                break;
            case R.id.normal_good_detail_collection:
                login(new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The current flag chooses between removing and adding the collect, so a
                        // tap always asks for the opposite state.
                        if (info.is_collect) {
                            collectGoodDeletePost.refreshToken(token);
                            collectGoodDeletePost.goods_id = info.goods_id;
                            collectGoodDeletePost.execute(context, true);
                        } else {
                            collectGoodPost.refreshToken(token);
                            collectGoodPost.goods_id = info.goods_id;
                            collectGoodPost.execute(context, true);
                        }
                    }
                });
                break;
            case R.id.new_goodcar_addcar:
                login(new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        addCarPost.refreshToken(token);
                        addCarPost.goods_id = info.goods_id;
                        addCarPost.execute(context, true);
                    }
                });
                break;
            case R.id.new_goodcar_buynow:
            case R.id.new_gooddetails_buynow:
            // Both buy-now buttons and single buy place an order of type "1".
            case R.id.collage_singlebuy:
                buy("1");
                break;
            // Group buy places an order of type "2", which the buy callback passes on as "2".
            case R.id.collage_wantp:
                buy("2");
                break;
            case R.id.cut_cutnow:
                login(new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        cutNowPost.refreshToken(token);
                        cutNowPost.goods_id = info.goods_id;
                        cutNowPost.execute(context, true);
                    }
                });
                break;
        }
    }
}
