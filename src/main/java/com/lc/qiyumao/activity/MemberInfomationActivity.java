/*
 * Shows a member card and a payment code on one screen, with two stacked panels that switch on a
 * vertical swipe or a tap. On layout init it binds the views and runs memberCardPost once, which
 * fills in the name, level, card number, a barcode and the balance. onResume starts a polling
 * loop: paymentCodePost runs, and its onEnd posts runnable after TIME ms to run it again, until
 * onPause removes the callback and nulls handler and runnable. The field type records which panel
 * is raised, and setUp/setDown animate between the two states. currentInfo is shared by
 * setMoneyCheck and the setUp end listener, and both do nothing until it is non-null.
 */
package com.lc.qiyumao.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.MemberCardPost;
import com.lc.qiyumao.conn.PaymentCodePost;
import com.lc.qiyumao.entity.MemBerCard;
import com.lc.qiyumao.utils.QRCodeUtil;
import com.lc.qiyumao.view.MemberVisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCheck;

public class MemberInfomationActivity extends BaseActivity {
    @BindView(R.id.member_info_back)
    LinearLayout mMemberInfoBack;
    @BindView(R.id.member_infomation_bg)
    LinearLayout infomationBg;
    @BindView(R.id.member_info_hykbg)
    LinearLayout hykbg;
    @BindView(R.id.member_info_fkmbg)
    LinearLayout fkmbg;
    /**
     * Panel state: "0" means fkmbg is at offset 0 and "1" means setUp has moved it; every
     * setUp/setDown call flips it first, so the same animation never runs twice in a row.
     */
    public String type = "0";
    /**
     * Delay in milliseconds between the end of one payment-code request and the next one.
     */
    private int TIME = 1000;
    /**
     * Start and latest touch coordinates of the current gesture; only the Y values decide the
     * swipe direction.
     */
    public float mPosX;
    public float mPosY;
    public float mCurPosX;
    public float mCurPosY;
    @BindView(R.id.member_info_fkm_look)
    RelativeLayout mMemberInfoFkmLook;
    @BindView(R.id.member_info_fkm_money)
    TextView mMemberInfoFkmMoney;
    @BindView(R.id.member_info_card_name)
    TextView mMemberInfoCardName;
    @BindView(R.id.member_info_card_level)
    TextView mMemberInfoCardLevel;
    @BindView(R.id.member_info_card_qr)
    ImageView mMemberInfoCardQr;
    @BindView(R.id.member_infomation_paypsw)
    TextView paypsw;
    @BindView(R.id.youhuijuan)
    LinearLayout youhuijuan;
    @BindView(R.id.member_info_card_cardnumber)
    TextView mMemberInfoCardCardnumber;
    @BindView(R.id.member_info_fkm_visible)
    MemberVisibleView mMemberInfoFkmVisible;
    @BindView(R.id.member_info_fkm)
    RelativeLayout mMemberInfoFkm;
    @BindView(R.id.member_info_hyk)
    RelativeLayout mMemberInfoHyk;
    @BindView(R.id.member_info_fkm_horqr)
    ImageView mMemberInfoFkmHorqr;
    @BindView(R.id.member_info_fkm_grrq)
    ImageView mMemberInfoFkmGrrq;
    @BindView(R.id.member_info_help)
    TextView help;
    /**
     * Last payment number received; it is sent with each request and shown in the look row when
     * seetype is 1.
     */
    public String pay_number = "0";
    /**
     * 0 means the look row shows the djckfkm string, 1 means it shows pay_number; onSuccess keeps
     * the text current while it is 1.
     */
    public int seetype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member_infomation);
    }


    /**
     * Recreated in onResume, because onPause sets it to null.
     */
    public Handler handler = new Handler();
    // Re-requests the payment code; scheduled again after each request ends
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                paymentCodePost.execute(false, pay_number);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Set only on a code 0 response; null until the card has loaded.
     */
    public MemberCardPost.Info currentInfo;
    /**
     * Uses only the first list entry; any other code leaves the views as they are.
     */
    public MemberCardPost memberCardPost = new MemberCardPost(new AsyCallBack<MemberCardPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MemberCardPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                MemBerCard memBerCard = info.list.get(0);
                mMemberInfoCardName.setText(memBerCard.nickname);
                mMemberInfoCardLevel.setText(memBerCard.mark + memBerCard.rank_name);
                mMemberInfoCardCardnumber.setText(memBerCard.card_number);
                // Barcode of the card number, sized from 700x120 design units through
                // ScaleScreenHelperFactory.
                mMemberInfoCardQr.setImageBitmap(QRCodeUtil.creatBarcode(context, memBerCard.card_number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));
                mMemberInfoFkmMoney.setText(memBerCard.usable_money);
                // Called with false, so the balance starts masked whatever the toggle shows.
                setMoneyCheck(false);
            }
        }
    });


    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, PaymentCodePost.Info info) throws Exception {
            // The images are redrawn only when the returned number differs from String.valueOf(o),
            // so an unchanged code costs no bitmap work.
            if (!info.number.equals(String.valueOf(o))) {
                pay_number = info.number;
                mMemberInfoFkmHorqr.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));
                // The same number is also drawn as a square 2D code of 320x320 design units.
                mMemberInfoFkmGrrq.setImageBitmap(QRCodeUtil.Create2DCode(info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(320), ScaleScreenHelperFactory.getInstance().getWidthHeight(320)));
                if (seetype==1){
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(pay_number);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Runs after every request, so the loop continues even when a request fails; not after
            // onPause, which stops the loop.
            if (handler != null) {
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every view field stays null until then.
        ButterKnife.bind(this);

        // Returning true consumes the whole gesture, so MOVE and UP events reach this listener.
        infomationBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = mCurPosX = motionEvent.getX();
                        mPosY = mCurPosY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_MOVE://手指滑动时的坐标
                        mCurPosX = motionEvent.getX();
                        mCurPosY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Needs more than 25 px of vertical travel. For example, down at y=100 and
                        // up at y=140 gives +40, a downward swipe that calls setDown when type is
                        // "1"; up at y=120 gives +20 and nothing happens.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            Log.e("onTouch: ", "向下滑动");
                            if (type.equals("1")) {
                                type = "0";
                                setDown();
                            }

                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                            Log.e("onTouch: ", "向上滑动");
                            if (type.equals("0")) {
                                type = "1";
                                setUp();
                            }
                        }
                        break;
                }

                return true;
            }
        });

        // Toggling the visibility view shows or masks the balance.
        mMemberInfoFkmVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View check, boolean ischeck) {
                setMoneyCheck(ischeck);
            }
        });

        // Runs once per layout init; only the payment code is refreshed on a timer.
        memberCardPost.execute();

        // The pay-password prompt opens the screen that sets it.
        paypsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startVerifyActivity(SetPayPswActivity.class);
            }
        });

        // The youhuijuan row is visible only when swichInfo exists and is_coupon is not "1"; a
        // null swichInfo hides it.
        if (BaseApplication.swichInfo != null && !BaseApplication.swichInfo.is_coupon.equals("1")) {
            youhuijuan.setVisibility(View.VISIBLE);
        } else {
            youhuijuan.setVisibility(View.GONE);
        }
    }


    /**
     * ischeck true shows usable_money; false masks it.
     */
    private void setMoneyCheck(boolean ischeck) {
        // Nothing to show until the member card has loaded.
        if (currentInfo == null) {
            return;
        }
        if (ischeck) {
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // The substring spans the whole of usable_money, so the replace below turns, for
            // example, "12.50" into "****".
            stringBuilder.append(currentInfo.list.get(0).usable_money.substring(0, currentInfo.list.get(0).usable_money.length()));
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money.replace(stringBuilder.toString(), "****"));
        }
    }

    /**
     * Reverses setUp over 500 ms: fkmbg moves from -954 back to 0 and hykbg goes back to full
     * width, opacity and position.
     */
    private void setDown() {
        ObjectAnimator panelMove = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-954),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(0));

        ObjectAnimator cardMove = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-32),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator cardScale = ObjectAnimator.ofFloat(hykbg, "scaleX", 0.9f, 1.0f);
        ObjectAnimator cardAlpha = ObjectAnimator.ofFloat(hykbg, "alpha", 0.8f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(panelMove, cardMove,cardScale,cardAlpha);
        set.setDuration(500);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The pay-password prompt is hidden once the panel has moved back.
                if (paypsw.getVisibility()==View.VISIBLE){
                    paypsw.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Moves fkmbg up by 954 scaled units and shrinks, fades and lifts hykbg slightly, all together
     * over 500 ms.
     */
    private void setUp() {
        ObjectAnimator panelMove = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(-954));

        ObjectAnimator cardMove = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(-32));
        ObjectAnimator cardScale = ObjectAnimator.ofFloat(hykbg, "scaleX",1.0f, 0.9f);
        ObjectAnimator cardAlpha = ObjectAnimator.ofFloat(hykbg, "alpha",1.0f,0.8f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(panelMove, cardMove, cardScale, cardAlpha);
        set.setDuration(500);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The prompt appears only when the card has loaded and pay_state is "0".
                if (currentInfo != null && currentInfo.list.get(0).pay_state.equals("0")) {
                    paypsw.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }


    /**
     * Routes the five clicks bound in the view binding.
     */
    @OnClick({R.id.member_info_hyk, R.id.member_info_fkm, R.id.member_info_back, R.id.member_info_help, R.id.member_info_fkm_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_info_back:
                onBackPressed();
                break;
            // Tapping a panel does the same as the matching swipe and uses the same type guard.
            case R.id.member_info_fkm:
                if (type.equals("0")) {
                    type = "1";
                    setUp();
                }
                break;
            case R.id.member_info_hyk:
                if (type.equals("1")) {
                    type = "0";
                    setDown();
                }
                break;
            // Toggles between showing the live payment number and the placeholder text in the
            // first child of the look row.
            case R.id.member_info_fkm_look:
                if (seetype==0){
                    seetype=1;
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(pay_number);
                }else {
                    seetype=0;
                    ((TextView) mMemberInfoFkmLook.getChildAt(0)).setText(getResources().getString(R.string.djckfkm));
                }
                break;
            case R.id.member_info_help:
                // Opens the usage rules page in WebActivity with a fixed title.
                WebActivity.startActivitys(this, "会员卡使用规则", "https://member.example/v2.0/html/article_view?article_id=23");
                break;
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback and nulling both fields stops the loop: when a request still in
        // flight ends, its onEnd finds handler null and posts nothing.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores what onPause cleared, so the loop can restart.
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        paymentCodePost.execute(false, pay_number);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Starts the loop with an immediate request; its onEnd schedules each following one.
        paymentCodePost.execute(true, pay_number);

    }
}
