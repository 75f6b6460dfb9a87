/*
 * Binds the product-detail screen's views from a root view into fields on the activity and routes
 * every clickable view's clicks to the activity's single onClick(View). The constructor looks up
 * each required id, checks its type and stores it in the activity, in one fixed order. For each
 * view that gets a listener, it also keeps the view in a private field. unbind() later uses those
 * fields to detach the listeners. unbind() must run at most once, after binding, and the activity
 * must not touch the bound fields afterwards.
 */
package com.lc.qiyumao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.qiyumao.R;
import com.lc.qiyumao.view.AsyActivityView;
import com.lc.qiyumao.view.NoScrollViewPager;
import com.lc.qiyumao.view.indicator.MagicIndicator;

/**
 * Instances live from binding until unbind(); the class holds no other state.
 */
public class GoodDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so it doubles as the "still bound" flag
   * that makes a second unbind() throw.
   */
  private GoodDeatilsActivity target;

  /**
   * Only views that received a click listener are kept here, 15 in all; plain views such as rlBg,
   * upper or root are not, because unbind() has nothing to detach from them.
   */
  private View normalGoodDetailBackView;
  private View singlebuyView;
  private View collageBuyView;
  private View cutNowView;
  private View newGoodcarBuynowView;
  private View newGoodcarAddcarView;
  private View newGooddetailsBuynowView;
  private View normalGoodDetailContentView;
  private View titleView;
  private View normalGoodDetailAnimView;
  private View goodNewDetailsCarView;
  private View goodDetailsOtherView;
  private View normalGoodDetailKefuView;
  private View normalGoodDetailShopView;
  private View normalGoodDetailCollectionView;

  /**
   * Binds against the window's decor view, so the activity's content must already be in the window
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
    // Stored before any lookup so the listeners and unbind() refer to the same activity.
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
    // castView fails if the found view is not a LinearLayout, so changing the layout's widget type
    // means changing this class too.
    target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
    normalGoodDetailBackView = view;
    // A ButterKnife debouncing listener that ignores a burst of repeat taps; the clicked view is
    // passed on so the one handler receives the source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that take no click listener.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
    target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
    // The title text also takes clicks, so it follows the find, cast, keep and listen pattern
    // instead of the one-call lookup.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
    target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
    normalGoodDetailAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
    target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
    goodNewDetailsCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
    target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
    goodDetailsOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
    target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
    normalGoodDetailKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
    target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
    normalGoodDetailShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
    target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
    normalGoodDetailCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names differ from ids here, for example collage_wantp binds to collageBuy and
    // cut_cutnow binds to cutNow, so search by id when tracing a layout change.
    view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
    target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
    singlebuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
    target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
    collageBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
    target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
    cutNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
    target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
    newGoodcarBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
    target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
    newGoodcarAddcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
    target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
    newGooddetailsBuynowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The NoScrollViewPager holding the detail content is also clickable and sends its clicks to
    // the same onClick(View).
    view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
    target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
    normalGoodDetailContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root is bound last as an AsyActivityView and gets no listener.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled, so a second call sees null and throws
    // IllegalStateException instead of clearing twice.
    GoodDeatilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. After this the activity's bound fields
    // are null and any later use of them throws.
    target.mNormalGoodDetailBack = null;
    target.rlBg = null;
    target.mNormalGoodDetailTabs = null;
    target.mTvTitle = null;
    target.upper = null;
    target.mNormalGoodDetailAnim = null;
    target.mGoodNewDetailsCar = null;
    target.mGoodDetailsOther = null;
    target.mNormalGoodDetailKefu = null;
    target.mNormalGoodDetailShop = null;
    target.mNormalGoodDetailCollection = null;
    target.singlebuy = null;
    target.collageBuy = null;
    target.cutNow = null;
    target.mNewGoodcarBuynow = null;
    target.mNewGoodcarAddcar = null;
    target.mNewGooddetailsBuynow = null;
    target.mNormalGoodDetailContent = null;
    target.root = null;

    // Each anonymous listener holds the final target, so a view that outlives the binding would
    // keep the activity reachable until its listener is removed. Detaching follows the
    // constructor's binding order, one view after another.
    normalGoodDetailBackView.setOnClickListener(null);
    normalGoodDetailBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    normalGoodDetailAnimView.setOnClickListener(null);
    normalGoodDetailAnimView = null;
    goodNewDetailsCarView.setOnClickListener(null);
    goodNewDetailsCarView = null;
    goodDetailsOtherView.setOnClickListener(null);
    goodDetailsOtherView = null;
    normalGoodDetailKefuView.setOnClickListener(null);
    normalGoodDetailKefuView = null;
    normalGoodDetailShopView.setOnClickListener(null);
    normalGoodDetailShopView = null;
    normalGoodDetailCollectionView.setOnClickListener(null);
    normalGoodDetailCollectionView = null;
    singlebuyView.setOnClickListener(null);
    singlebuyView = null;
    collageBuyView.setOnClickListener(null);
    collageBuyView = null;
    cutNowView.setOnClickListener(null);
    cutNowView = null;
    newGoodcarBuynowView.setOnClickListener(null);
    newGoodcarBuynowView = null;
    newGoodcarAddcarView.setOnClickListener(null);
    newGoodcarAddcarView = null;
    newGooddetailsBuynowView.setOnClickListener(null);
    newGooddetailsBuynowView = null;
    normalGoodDetailContentView.setOnClickListener(null);
    normalGoodDetailContentView = null;
  }
}
