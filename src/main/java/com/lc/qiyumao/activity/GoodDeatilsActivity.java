package com.lc.qiyumao.activity;

/**
 * The goods details screen (the home part brings it in; only what registration reads is here).
 */
public class GoodDeatilsActivity extends BaseActivity {

    /**
     * Set when a logged-out user left the goods details for the login: registration then lands back
     * on it.
     */
    public static boolean receive_noLogin;
}
