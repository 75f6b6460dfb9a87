/*
 * Starts the WeChat entry screen with requests and responses packed into the intent, as the
 * OpenSDK packs them, and checks what it does with each. A show-message request toasts its
 * extension info and finishes the screen. A get-message request starts the main screen. The ext
 * message of a mini-program response is logged.
 */
package com.lc.qiyumao.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.activity.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The OpenSDK's classes carry no stack map frames: Robolectric instruments them so the JVM verifies them.
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class WXEntryActivityTest extends AppTest {

    /**
     * toBundle writes the request's fields into the bundle that the entry screen reads back from
     * its intent.
     */
    private static Intent from(BaseReq req) {
        Bundle b = new Bundle();
        req.toBundle(b);
        return new Intent().putExtras(b);
    }

    @Test
    public void aMessageOpenedInWeChatShowsItsInfoAndARequestBringsTheAppUp() {
        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        // The first constructor argument is the extension info that the screen is expected to
        // toast.
        show.message = new WXMediaMessage(new WXAppExtendObject("goods=4", (String) null));
        WXEntryActivity a = start(WXEntryActivity.class, from(show));
        assertEquals("goods=4", toast());
        assertTrue(a.isFinishing());

        assertEquals(MainActivity.class, next(start(WXEntryActivity.class, from(new GetMessageFromWX.Req()))));
    }

    @Test
    public void aMiniProgramResultReachesOnResp() {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "paid";
        Bundle b = new Bundle();
        resp.toBundle(b);
        start(WXEntryActivity.class, new Intent().putExtras(b));
        // The logged line is matched exactly, including the eight spaces before the ext message.
        assertEquals("        paid", ShadowLog.getLogsForTag("对应小程序组件").get(0).msg);
    }
}
