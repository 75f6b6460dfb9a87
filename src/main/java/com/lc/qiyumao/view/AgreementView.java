package com.lc.qiyumao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.AppCheck;

/**
 * The box to tick for agreeing to the terms; unticked at first.
 */
public class AgreementView extends AppCheck {

    public AgreementView(Context context) {
        super(context);
    }

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isSelected();
    }
}
