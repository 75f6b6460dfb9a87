package com.lc.qiyumao.conn;

/**
 * Points goods list; only its answer type is named by the code (InvitationActivity.currentInfo).
 */
public class IntegralGoodListPost {

	public static class Info {
	}
}
