// Stands in for com.zcx.helper.util.UtilFormat of the zcx helper library (not served by any registry).
package com.zcx.helper.util;

import java.math.BigDecimal;

public class UtilFormat {

	private static final UtilFormat INSTANCE = new UtilFormat();

	public static UtilFormat getInstance() {
		return INSTANCE;
	}

	/** A price with two decimals, rounded half up: 12.5f -> "12.50". */
	public String formatPrice(float price) {
		return new BigDecimal(Float.toString(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
