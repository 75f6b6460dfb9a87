/*
 * Drives the home activity under Robolectric against the shop server held by AppTest. It checks
 * that the home page loads, and that the tab bar, EventBus MainItem posts, title-bar buttons,
 * tiles, blocks, banner, pull-to-refresh and go-top button each show the right page or start the
 * right screen. Each test starts through main(), which waits until goods text from the server's
 * home data is bound. Member-only entries first start LoginActivity, and the same tap after
 * loggedIn starts the real screen. Each getNextStartedActivity call takes the intent off the
 * shadow's queue, so every tap is checked before the next one.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The tall default screen lets rows far down the home page be laid out and found by their text;
 * goTopScrollsBackToTheTop overrides it with a short screen.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class MainActivityTest extends AppTest {

    /**
     * The guide flag is saved before start so it is already set when the activity starts. The
     * await blocks until the server's home data is bound, because every test finds views by text
     * that only exists after that load.
     */
    private MainActivity main() throws Exception {
        BaseApplication.BasePreferences.saveIsGuide(true);
        final MainActivity a = start(MainActivity.class);
        await(() -> text(a, "维生素C片") != null);
        return a;
    }

    /**
     * Clicks the parent of the matched label, the container around the text, after a half-second
     * of real time has passed since the previous tap.
     */
    private static void tap(MainActivity a, String text) throws Exception {
        Thread.sleep(500);
        click((View) text(a, text).getParent());
    }

    @Test
    public void startShowsTheHomePageFromTheServer() throws Exception {
        MainActivity a = main();
        assertEquals("企鱼猫商城", ((TextView) a.findViewById(R.id.home_title_shop)).getText().toString());
        assertNotNull(text(a, "商家入驻"));
        assertNotNull(text(a, "成为代言人"));
        assertNotNull(text(a, "我的医疗服务"));
    }

    @Test
    public void mainItemEventsAndTheTabBarSelectThePages() throws Exception {
        MainActivity a = main();
        ViewGroup pages = a.findViewById(R.id.main_pages);
        // MainItem(3) selects the page at child index 3 of main_pages, so these checks depend on
        // the order of that container's children.
        EventBus.getDefault().post(new MainItem(3));
        assertTrue(pages.getChildAt(3).isShown());
        click(text(a, "帮助中心"));
        assertEquals(HelpCenterActivity.class, next(a));
        // Tab 0 must show page 0 and hide page 3, so only one page is visible at a time.
        click(((ViewGroup) a.findViewById(R.id.main_tabs)).getChildAt(0));
        assertTrue(pages.getChildAt(0).isShown());
        assertFalse(pages.getChildAt(3).isShown());
    }

    @Test
    public void myPageRowsOpenTheMembersScreensAfterALogin() throws Exception {
        MainActivity a = main();
        EventBus.getDefault().post(new MainItem(3));
        // Customer service opens for a guest, while refund/after-sale sends a guest to
        // LoginActivity.
        click(text(a, "客户服务"));
        assertEquals(CustomerServiceActivity.class, next(a));
        click(text(a, "退款/售后"));
        assertEquals(LoginActivity.class, next(a));
        // The distribution id 8 is set on the member record and in preferences; the poster URL
        // checked below is built from it as distribution_8.png.
        loggedIn("13800000007").distribution_id = "8";
        BaseApplication.BasePreferences.saveDistributionId("8");
        // Parallel arrays: row i must open screens[i], so a new row needs its class at the same
        // index.
        String[] rows = {"退款/售后", "我的优惠券", "提升成长值", "搜索订单", "设置登录密码"};
        Class<?>[] screens = {RefundReturnActivity.class, CouponActivity.class, EnhanceMemberActivity.class, SearchOrderActivity.class, SetLoginPswActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(text(a, rows[i]));
            assertEquals(screens[i], next(a));
        }
        click(text(a, "邀请代言"));
        // The invite intent is replayed into a real InvokeDistributionActivity, whose url is
        // filled later from the server, hence the await.
        InvokeDistributionActivity poster = start(InvokeDistributionActivity.class, shadowOf(a).getNextStartedActivity());
        await(() -> poster.url != null);
        assertEquals("https://media.example/poster/distribution_8.png", poster.url);
    }

    @Test
    public void titleBarOpensSearchPayCodeScanAndCart() throws Exception {
        MainActivity a = main();
        click(a, R.id.home_title_search);
        assertEquals(SearchNearbyActivity.class, next(a));
        // The pay-code button starts LoginActivity for a guest and the horizontal barcode screen
        // once a member is logged in.
        click(a, R.id.home_title_fkm);
        assertEquals(LoginActivity.class, next(a));
        loggedIn("13800000003");
        click(a, R.id.home_title_fkm);
        assertEquals(HorizontalBarCodeActivity.class, next(a));
        // With no app resolving the scan intent, the tap only shows a toast.
        click(a, R.id.home_title_sys);
        assertEquals("未找到可用的扫码应用", utilToast());
        // Registering a ResolveInfo for the ZXing SCAN action makes the package manager report a
        // scanner, so the next tap starts it for a result.
        ResolveInfo scanner = new ResolveInfo();
        scanner.activityInfo = new ActivityInfo();
        scanner.activityInfo.packageName = "scanner";
        scanner.activityInfo.name = "Scan";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent("com.google.zxing.client.android.SCAN"), scanner);
        click(a, R.id.home_title_sys);
        // Returning RESULT_OK with SCAN_RESULT acts as the scanner; the activity must then start a
        // screen whose file extra is the scanned URL.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://shop.example/s"));
        assertEquals("https://shop.example/s", shadowOf(a).getNextStartedActivity().getStringExtra("file"));
        // The cart button selects page index 2 instead of starting a screen.
        click(a, R.id.home_addcar);
        assertTrue(((ViewGroup) a.findViewById(R.id.main_pages)).getChildAt(2).isShown());
    }

    @Test
    public void theCityPickedInTheAreaPickerShowsInTheTitle() throws Exception {
        MainActivity a = main();
        click(a, R.id.home_title_city);
        // The picker's intent is replayed so a real ShopAddressActivity runs, and the city picked
        // there ends up in the home title.
        ShopAddressActivity picker = start(ShopAddressActivity.class, shadowOf(a).getNextStartedActivity());
        ListView list = picker.findViewById(R.id.store_picker_list);
        // Each level's list arrives from the server after the previous pick, so each name is
        // awaited before its row is clicked: province, then city, then district.
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            await(() -> shows(list, name));
            View row = text(list, name);
            list.performItemClick(row, list.getPositionForView(row), 0);
        }
        // The title shows the city picked at the second level, while the district picked last is
        // kept in preferences.
        assertEquals("深圳市", ((TextView) ((ViewGroup) a.findViewById(R.id.home_title_city)).getChildAt(0)).getText().toString());
        assertEquals("南山区", BaseApplication.BasePreferences.readDistrict());
    }

    @Test
    public void tilesOpenTheirScreensAfterALoginWhereAsked() throws Exception {
        MainActivity a = main();
        // The bargain tile opens for a guest; the sign-in tile needs a login, so it starts
        // LoginActivity first and IntegralActivity after loggedIn.
        tap(a, "砍价");
        assertEquals(CutPriceActivity.class, next(a));
        tap(a, "签到");
        assertEquals(LoginActivity.class, next(a));
        loggedIn("13800000004");
        tap(a, "签到");
        assertEquals(IntegralActivity.class, next(a));
    }

    @Test
    public void blocksOpenServicePagesSearchGoodsAndFooter() throws Exception {
        MainActivity a = main();
        tap(a, "私人医生");
        // Service blocks start a screen whose file extra is the page URL; the goods block starts
        // SearchResultActivity with a class id from the home data.
        assertEquals("https://health.shop.example/home/pridoc/pridoc_list.html", shadowOf(a).getNextStartedActivity().getStringExtra("file"));
        tap(a, "我的就诊人");
        assertEquals("https://medical.example/home/my/patient_list.html", shadowOf(a).getNextStartedActivity().getStringExtra("file"));
        tap(a, "药品");
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("2259", search.getStringExtra("goods_classify_id"));
        click(a, R.id.home_copyright);
        assertEquals(ShopIdentificationActivity.class, next(a));
    }

    @Test
    public void bannerLabelsFollowThePageAndAPageOpensItsGoods() throws Exception {
        MainActivity a = main();
        // The banner view's first child is its ViewPager; moving one page on without animation and
        // idling lets the label follow the new page.
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.hdtj_item_bannerview)).getChildAt(0);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        idle();
        assertNotNull(text(a, "医用口罩50只"));
        // The pager keeps neighbouring pages as children; the shown page is the one whose left
        // edge equals the scroll offset, so only that page is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
            }
        }
        assertEquals("2", shadowOf(a).getNextStartedActivity().getStringExtra("goods_id"));
    }

    @Test
    public void pullToRefreshReloadsForTheMember() throws Exception {
        MainActivity a = main();
        // The member logs in after the home page has loaded, so the member-only block appears only
        // after the pull refresh reloads the page.
        loggedIn("13800000006").distribution_id = "8";
        pull(a.findViewById(R.id.home_refreshLayout), true);
        await(() -> text(a, "代言商品") != null);
        tap(a, "代言商品");
        assertEquals(EndorsementGoodActivity.class, next(a));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void goTopScrollsBackToTheTop() throws Exception {
        MainActivity a = main();
        RecyclerView list = a.findViewById(R.id.home_recycler_view);
        list.scrollBy(0, 400);
        idle();
        assertTrue(a.findViewById(R.id.home_recycler_gotop).isShown());
        // After go-top the list can't scroll further up and the button hides again.
        click(a, R.id.home_recycler_gotop);
        assertFalse(list.canScrollVertically(-1));
        assertFalse(a.findViewById(R.id.home_recycler_gotop).isShown());
    }
}
