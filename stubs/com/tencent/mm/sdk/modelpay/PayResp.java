// Stands in for com.tencent.mm.sdk.modelpay.PayResp of the old WeChat SDK (not served by any registry).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** WeChat's answer to a PayReq. */
public class PayResp extends BaseResp {
}
