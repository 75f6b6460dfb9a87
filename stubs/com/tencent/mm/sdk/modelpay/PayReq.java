// Stands in for com.tencent.mm.sdk.modelpay.PayReq of the old WeChat SDK (not served by any registry).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Asks WeChat to pay an order. */
public class PayReq extends BaseReq {
}
