/*
 * Shows the page from the "file" extra in a WebView, with the title taken from "goods_name". When
 * "type" equals "1", the stored token is sent as a header on the first load and on links to the
 * same host, and a right-hand "帮助" button appears that opens the rules page. Every link passes
 * through shouldOverrideUrlLoading, and a URL containing "my.app/start" posts MainItem(0) and
 * closes the screen. The loadError flag is set by load errors and by page titles containing
 * "error", and it decides whether the view stays enabled after loading.
 */
package com.lc.qiyumao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.eventbus.MainItem;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebActivity extends BaseActivity {

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;
    /**
     * Set by onReceivedError and set or cleared by onReceivedTitle; onPageFinished reads it.
     */
    private boolean loadError = false;
    /**
     * Extra request headers for loadUrl; they hold the token only when "type" is "1" and are used
     * only in that case.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center_web1);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("goods_name"));
        Log.e("onCreate: ", getIntent().getStringExtra("file"));
        webView.setVerticalScrollBarEnabled(false);//垂直不显示
        //滚动条不可见
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        // The null check comes first, so a missing "type" extra leads to a plain load without
        // headers.
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("1")) {
            map.put("token", BaseApplication.BasePreferences.getToken());
            setRightName("帮助");
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        //关闭缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("shouldOverng: ", url);
                Log.e("适应屏幕", "    " + url.contains("my.app/start"));
                // A link containing "my.app/start" is not loaded; instead the main screen is told
                // to show item 0 and this activity finishes.
                if (url.contains("my.app/start")) {
                    EventBus.getDefault().post(new MainItem(0));
                    finish();
                } else {
                    //使用map参数键值对
                    if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("1") && isSameHost(url)) {
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url);
                    }
                }
                // Returning true stops the WebView from loading the URL itself, because every load
                // has already been started above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The view is disabled while a page loads; onPageFinished enables it again unless
                // loadError is set.
                webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                webView.getSettings().setBlockNetworkImage(false);
                if (!loadError) {
                    webView.setEnabled(true);

                } else {
                    webView.setEnabled(false);
                    webView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
                webView.setVisibility(View.GONE);

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {//监听网page的title
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Case is ignored, so a title like "404 Error" sets the flag, while any other
                // non-empty title, or an empty one, clears it.
                if (!TextUtils.isEmpty(pageTitle) && pageTitle.toLowerCase().contains("error")) {
                    loadError = true;
                } else {
                    loadError = false;
                }
            }
        });
        //使用map参数键值对
        if (getIntent().getStringExtra("type") != null && getIntent().getStringExtra("type").equals("1")) {
            // Same header rule as for link loads, except that the host is not checked for the
            // first page.
            webView.loadUrl(getIntent().getStringExtra("file"), map);
        } else {
            webView.loadUrl(getIntent().getStringExtra("file"));
        }

    }

    /**
     * Compares the hosts of the start page and the link without regard to case; a null URL, a null
     * start page or a start page without a host gives false, and equalsIgnoreCase(null) gives
     * false for a link without a host.
     */
    private boolean isSameHost(String url) {
        String file = getIntent().getStringExtra("file");
        if (file == null || url == null) {
            return false;
        }
        String baseHost = Uri.parse(file).getHost();
        String host = Uri.parse(url).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(host);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        WebActivity.startActivitys(this, "会员卡使用规则", "https://shop.example/v2.0/html/article_view?article_id=23");
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onPause() {
        // pauseTimers pauses the JavaScript timers of every WebView in the process, and onResume
        // restarts them.
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    /**
     * name becomes the title and url the page. No "type" extra is set, so no token header is
     * sent.
     */
    public static void startActivitys(Context context, String name, String url) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("goods_name", name)
                .putExtra("file",
                        url));
    }

}
