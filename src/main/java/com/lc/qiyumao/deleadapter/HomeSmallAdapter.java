/*
 * Supplies a vlayout section in which each row shows up to two small banner entries from a list of
 * row objects and opens a matching screen when an entry is tapped. Binding reads the first two
 * entries of the row's list and loads each one's image and title. If reading or showing an entry
 * throws, its slot is hidden. A tap passes a fast-click filter, then onclick maps the entry's name
 * to a screen. setActivity starts that screen directly or after a login check, depending on the
 * entry's flag.
 */
package com.lc.qiyumao.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.qiyumao.R;
import com.lc.qiyumao.activity.ApplyEndorsementActivity;
import com.lc.qiyumao.activity.BrandSelectionActivity;
import com.lc.qiyumao.activity.CollageActivity;
import com.lc.qiyumao.activity.CutPriceActivity;
import com.lc.qiyumao.activity.EndorsementActivity;
import com.lc.qiyumao.activity.EndorsementGoodActivity;
import com.lc.qiyumao.activity.GetCouponActivity;
import com.lc.qiyumao.activity.IntegralActivity;
import com.lc.qiyumao.activity.InvitationActivity;
import com.lc.qiyumao.activity.LoginActivity;
import com.lc.qiyumao.activity.MemberInfomationActivity;
import com.lc.qiyumao.activity.RandkingListActivity;
import com.lc.qiyumao.activity.RechargeActivity;
import com.lc.qiyumao.activity.ShopAdmissionActivity;
import com.lc.qiyumao.recycler.item.NewHomeBannerBean;
import com.lc.qiyumao.recycler.item.NewHomeSmallBean;
import com.lc.qiyumao.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSmallAdapter extends DelegateAdapter.Adapter<HomeSmallAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    /**
     * The caller's list is kept by reference, and getItemCount reads its size on every call.
     */
    private List<NewHomeSmallBean> rows;
    private Activity context;
    /**
     * Passed on unchanged as the "info.in_state" extra when a "merchant" entry is opened; used
     * nowhere else here.
     */
    private String inState;

    public HomeSmallAdapter(Activity context, List<NewHomeSmallBean> rows,String inState) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.rows = rows;
        this.inState = inState;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_new_home_small_banner, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Any failure in this block lands in the catch and hides slot one, for example when
            // the row's list is empty or null. On success the slot is made visible again, which
            // matters because a recycled holder may still carry GONE from an earlier row.
            final NewHomeBannerBean newHomeBannerBean=rows.get(position).list.get(0);
            GlideLoader.getInstance().get(context, newHomeBannerBean.img, holder.pic1);
            holder.name1.setText(newHomeBannerBean.title);
            holder.rl1.setVisibility(View.VISIBLE);
                holder.rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Utils.notFastClick decides whether this tap goes on to onclick; rejected
                        // taps do nothing.
                        if(Utils.notFastClick()) {
                        onclick(newHomeBannerBean);
                        }
                    }
                });
        } catch (Exception e) {
            holder.rl1.setVisibility(View.GONE);
        }
        try {
            // Slot two is handled independently with index 1. For example, a list of size 1 throws
            // on get(1), so the row shows slot one and hides slot two.
            final NewHomeBannerBean newHomeBannerBean=rows.get(position).list.get(1);
            GlideLoader.getInstance().get(context, newHomeBannerBean.img, holder.pic2);
            holder.name2.setText(newHomeBannerBean.title);
            holder.rl2.setVisibility(View.VISIBLE);
                holder.rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(Utils.notFastClick()) {
                        onclick(newHomeBannerBean);
                        }
                    }
                });
        } catch (Exception e) {
            holder.rl2.setVisibility(View.GONE);
        }
    }

    private void onclick(NewHomeBannerBean newHomeBannerBean) {
        // Switches on the entry's name; a name that matches no case opens nothing. Each case
        // builds an explicit intent for one screen and passes it on with the entry's is_lgn flag.
        switch (newHomeBannerBean.name){
            case "speaker":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,EndorsementGoodActivity.class));
                break;
            case "form":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,EndorsementActivity.class));
                break;
            case "UnderReview":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,ApplyEndorsementActivity.class));
                break;
            case "sign_in":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,IntegralActivity.class));
                break;
            case "group":
                // The group and cut screens get a boolean "status" extra of true, while the coupon
                // screen gets the string "0" under the same key.
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,CollageActivity.class).
                        putExtra("status",true));
                break;
            case "cut":
               setActivity(newHomeBannerBean.is_lgn,new Intent(context,CutPriceActivity.class).
                       putExtra("status",true));
                break;
            case "coupon":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,GetCouponActivity.class).
                        putExtra("status", "0"));
                break;
            case "ranking":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,RandkingListActivity.class));
                break;
            case "invit":
              setActivity(newHomeBannerBean.is_lgn,new Intent(context,InvitationActivity.class));
                break;
            case "brand":
             setActivity(newHomeBannerBean.is_lgn,new Intent(context,BrandSelectionActivity.class));
                break;
            case"vip":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,MemberInfomationActivity.class));
                break;
            case "recharge":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context,RechargeActivity.class));
                break;
            case "merchant":
                setActivity(newHomeBannerBean.is_lgn,new Intent(context, ShopAdmissionActivity.class).putExtra("info.in_state", inState));
                break;
        }
    }

    /**
     * When is_lgn is true, the intent goes to LoginActivity's check helper and is started only
     * from its login callback; otherwise it starts at once from the adapter's Activity.
     */
    private void setActivity(boolean is_lgn,Intent intent) {
        if(is_lgn){
            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String usertokenid) {
                    context.startActivity(intent);
                }
            }, 200);
        }else{
            context.startActivity(intent);

        }
    }

    @Override
    public int getItemCount() {
        // One item per element of rows; an empty list shows nothing.
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 7, so all rows are treated as one holder type.
        return 7;
    }

    /**
     * Holds each slot's container, image and title, bound by id when the holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_smallbanner_iv_pic1)
        ImageView pic1;
        @BindView(R.id.home_smallbanner_tv_name1)
        TextView name1;
        @BindView(R.id.home_smallbanner_rl1)
        LinearLayout rl1;
        @BindView(R.id.home_smallbanner_iv_pic2)
        ImageView pic2;
        @BindView(R.id.home_smallbanner_tv_name2)
        TextView name2;
        @BindView(R.id.home_smallbanner_rl2)
        LinearLayout rl2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
