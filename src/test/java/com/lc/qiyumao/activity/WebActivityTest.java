/*
 * Checks the web screen: its title and URL come from extras, and type 1 sends the saved token as a
 * request header. The title button opens a rules page that loads without headers. In these cases a
 * link on the API host reloads in the page with the token, while a link elsewhere loads with no
 * headers. A start link closes the screen and brings the main screen back to its home tab.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends AppTest {

    /**
     * A page on this host is loaded with the token header.
     */
    private static final String PAGE = "https://api.mall.example/v2.0/my/index_web";

    private static ShadowWebView web(WebActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.helpcenter_list_webview));
    }

    @Test
    public void memberPageLoadsWithTheTokenAndItsHelpButtonOpensTheRules() {
        BaseApplication.BasePreferences.saveToken("t1");
        WebActivity a = start(WebActivity.class, new Intent().putExtra("goods_name", "会员卡").putExtra("file", PAGE).putExtra("type", "1"));
        assertEquals("会员卡", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        assertEquals(PAGE, web(a).getLastLoadedUrl());
        assertEquals("t1", web(a).getLastAdditionalHttpHeaders().get("token"));

        click(a, R.id.title_right_name);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("https://shop.example/v2.0/html/article_view?article_id=23", next.getStringExtra("file"));
        WebActivity rules = start(WebActivity.class, next);
        assertEquals("会员卡使用规则", ((TextView) rules.findViewById(R.id.title_name)).getText().toString());
        // The rules page loads with no extra headers at all, not merely without the token.
        assertNull(web(rules).getLastAdditionalHttpHeaders());
        click(rules, R.id.title_back);
        assertTrue(rules.isFinishing());
    }

    @Test
    public void linksLoadInThePageAndTheStartLinkReturnsHome() {
        BaseApplication.BasePreferences.saveToken("t1");
        WebActivity a = start(WebActivity.class, new Intent().putExtra("goods_name", "x").putExtra("file", PAGE).putExtra("type", "1"));
        WebView view = a.findViewById(R.id.helpcenter_list_webview);
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "https://api.mall.example/v2.0/my/other");
        assertEquals("t1", web(a).getLastAdditionalHttpHeaders().get("token"));
        // A link on another host loads in the same view, but without headers.
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "https://elsewhere.example/p");
        assertEquals("https://elsewhere.example/p", web(a).getLastLoadedUrl());
        assertNull(web(a).getLastAdditionalHttpHeaders());

        BaseApplication.BasePreferences.saveIsGuide(true);
        MainActivity main = start(MainActivity.class);
        // Switching the main screen to its fourth tab first shows that the start link really
        // returns it to home.
        click(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(3));
        web(a).getWebViewClient().shouldOverrideUrlLoading(view, "https://my.app/start");
        assertTrue(a.isFinishing());
        assertTrue(main.findViewById(R.id.main_home).isShown());
    }
}
