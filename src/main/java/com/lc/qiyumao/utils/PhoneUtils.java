package com.lc.qiyumao.utils;

import com.blankj.utilcode.util.ToastUtils;

public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1. Otherwise tells the user and answers false.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
