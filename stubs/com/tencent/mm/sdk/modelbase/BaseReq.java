// Stands in for com.tencent.mm.sdk.modelbase.BaseReq of the old WeChat SDK (not served by any registry).
package com.tencent.mm.sdk.modelbase;

/** A request the app sends to WeChat. */
public abstract class BaseReq {
}
