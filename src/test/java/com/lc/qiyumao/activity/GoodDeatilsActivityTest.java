/*
 * Opens the goods-details screen for several goods ids and checks what each kind shows and where
 * its buttons lead. The goods helper starts the screen with a goods_id extra and blocks until the
 * details have loaded into info, so every assertion reads filled views. Carting, collecting and
 * buying need a member, so those tests log one in first. The add-to-cart test logs in only after
 * it has seen the login screen demanded.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GoodDeatilsActivityTest extends AppTest {

    /**
     * Returns only once info is set; reading the name or price views before that could see them
     * still empty.
     */
    private GoodDeatilsActivity goods(String id) throws Exception {
        final GoodDeatilsActivity a = start(GoodDeatilsActivity.class, new Intent().putExtra("goods_id", id));
        await(() -> a.info != null);
        return a;
    }

    private static String text(GoodDeatilsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheGoodsAndItsDescriptionTabWithTheButtonsOfItsKind() throws Exception {
        GoodDeatilsActivity a = goods("4");
        assertEquals("牛仔裤", text(a, R.id.good_details_name));
        assertEquals("¥159.00", text(a, R.id.good_details_price));
        // Goods 4 is shown as a bargain item: the bargain button is visible and the add-to-cart
        // button is not.
        assertTrue(a.findViewById(R.id.cut_cutnow).isShown());
        assertFalse(a.findViewById(R.id.new_goodcar_addcar).isShown());
        // Tapping the description tab moves the pager to page 1, where the descriptive text
        // becomes visible.
        click(text(a, "详情"));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.normal_good_detail_content)).getCurrentItem());
        assertTrue(text(a, "牛仔裤，服饰类商品，由企鱼猫自营旗舰店发货。").isShown());
        // The normal_good_upper view is hidden for goods 1 and shown for goods 7, each on a
        // freshly started screen.
        assertFalse(goods("1").findViewById(R.id.normal_good_upper).isShown());
        assertTrue(goods("7").findViewById(R.id.normal_good_upper).isShown());
    }

    @Test
    public void addToCartAsksForALoginThenFillsTheCart() throws Exception {
        GoodDeatilsActivity a = goods("1");
        click(a, R.id.new_goodcar_addcar);
        // While logged out, the first tap opens the login screen and sets the static
        // receive_noLogin flag instead of adding anything.
        assertEquals(LoginActivity.class, next(a));
        assertTrue(GoodDeatilsActivity.receive_noLogin);
        loggedIn("13800000005");
        click(a, R.id.new_goodcar_addcar);
        await(() -> utilToast().equals("加入购物车成功"));
        // Marks the guide as seen, so MainActivity shows the home screen with its cart badge
        // instead of handing off to the guide first.
        BaseApplication.BasePreferences.saveIsGuide(true);
        MainActivity main = start(MainActivity.class);
        await(() -> main.findViewById(R.id.home_carnumber).isShown());
        // One add-to-cart leaves a cart count of 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.home_carnumber)).getText().toString());
    }

    @Test
    public void collectTogglesForTheMember() throws Exception {
        loggedIn("13800000005");
        GoodDeatilsActivity a = goods("3");
        ViewGroup collect = a.findViewById(R.id.normal_good_detail_collection);
        click(collect);
        // The wait ends once a view with the collected label can be found; the second tap turns it
        // back to the plain label.
        await(() -> text(a, "已收藏") != null);
        assertEquals("收藏成功", utilToast());
        click(collect);
        await(() -> text(a, "收藏") != null);
        assertEquals("已取消收藏", utilToast());
    }

    @Test
    public void groupBuyingPaysAtTheCashierAndBargainingStartsABargain() throws Exception {
        loggedIn("13800000001");
        // Goods 2's group-buy button goes straight to the cashier with price 19.90 and payType
        // "2"; goods 5's bargain button opens the bargain details screen instead.
        click(goods("2"), R.id.collage_wantp);
        Intent pay = awaitStarted();
        assertEquals(ShouYinActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("19.90", pay.getStringExtra("price"));
        assertEquals("2", pay.getStringExtra("payType"));
        click(goods("5"), R.id.cut_cutnow);
        assertEquals(CutDetailsActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void barOpensTheCartTheShopAndTheChatAndBackCloses() throws Exception {
        loggedIn("13800000002");
        GoodDeatilsActivity a = goods("3");
        click(a, R.id.good_new_details_car);
        // The cart button starts MainActivity through the application rather than the activity, so
        // the started intent is read from the application's shadow.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.normal_good_detail_shop);
        // The shop button passes "1" under the integral_order_id key.
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("integral_order_id"));
        click(a, R.id.normal_good_detail_kefu);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), chat.getComponent().getClassName());
        // Customer service receives this screen's goods id, here 3.
        assertEquals("3", chat.getStringExtra("goods_id"));
        click(a, R.id.normal_good_detail_back);
        assertTrue(a.isFinishing());
    }
}
