package com.lc.qiyumao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.qiyumao.R;
import com.zcx.helper.view.AppCheck;

/**
 * The eye beside the balance on the member card: checked shows the amount, unchecked hides it.
 */
public class MemberVisibleView extends AppCheck {

    public MemberVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.member_visible);
    }
}
