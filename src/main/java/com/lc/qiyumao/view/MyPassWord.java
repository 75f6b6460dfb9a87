/*
 * An EditText that switches between masked and visible text and reads its content with an empty
 * check.
 */
package com.lc.qiyumao.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qiyumao.utils.TextUtil;

/**
 * A password field, masked until isPassword(false).
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context) {
        this(context, null);
    }

    public MyPassWord(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the usual EditText look when built from a layout.
        super(context, attrs, android.R.attr.editTextStyle);
        isPassword(true);
    }

    public void isPassword(boolean isPassword) {
        setInputType(InputType.TYPE_CLASS_TEXT | (isPassword ? InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        // Puts the cursor after the last character once the input type changes.
        setSelection(length());
    }

    /**
     * The password typed. When empty, shows the toast (the hint when null) and throws.
     */
    public String getTextString(String toast) throws Exception {
        String text = getText().toString();
        // Blank-only input counts as empty; otherwise the text comes back untrimmed. Callers must
        // catch the exception.
        if (TextUtil.isNull(text)) {
            ToastUtils.showShort(toast != null ? toast : getHint());
            throw new Exception("empty password");
        }
        return text;
    }
}
