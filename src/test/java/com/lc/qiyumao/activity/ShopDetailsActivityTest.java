/*
 * Checks the store profile screen: its header once loaded, the QR dialog, the qualifications
 * screen, and the call and map intents. It also checks contacting the seller and the messages
 * shown for a store without a QR code or phone. open starts the profile for a store id and waits
 * until the shown name matches, so later taps act on loaded data.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StoreRoutes;

public class ShopDetailsActivityTest extends AppTest {

    private static ShopDetailsActivity open(String storeId, String name) throws Exception {
        ShopDetailsActivity profile = start(ShopDetailsActivity.class, new Intent().putExtra("store_id", storeId));
        await(() -> profile.mShopdetailTvShopName.getText().toString().equals(name));
        return profile;
    }

    @Test
    public void profileQrQualificationsCallAndRoute() throws Exception {
        // Marking the guide as seen lets MainActivity start. The map intent is then looked for on
        // the main screen rather than on the profile.
        com.lc.qiyumao.BaseApplication.BasePreferences.saveIsGuide(true);
        MainActivity main = start(MainActivity.class);
        ShopDetailsActivity profile = open("1", "企鱼猫自营旗舰店");
        assertEquals("128人关注 2019-05-20", profile.mShopdetailTvNumber.getText() + " " + ((TextView) profile.mShopdetailRlKdsj.getChildAt(1)).getText());
        click(profile, R.id.shopdetail_rl_shopqr);
        assertEquals("企鱼猫自营旗舰店", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shop_qr_title)).getText().toString());

        click(profile, R.id.shopdetail_rl_zzxx);
        Intent files = shadowOf(profile).getNextStartedActivity();
        assertEquals("https://files.mall.example/store/1/licence.png", files.getStringExtra("licence_file"));
        assertEquals("资质信息", ((TextView) start(IdentificationActivity.class, files).findViewById(R.id.title_name)).getText().toString());

        // The call permission is granted before the tap, so that the tap starts a tel: intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(profile, R.id.shopdetail_rl_phone);
        assertEquals("tel:4008001234", shadowOf(profile).getNextStartedActivity().getData().toString());

        // Earlier intents are cleared from the main screen, so the next one read is the map
        // intent.
        shadowOf(main).clearNextStartedActivities();
        click(profile, R.id.shopdetail_rl_address);
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " geo:22.540503,113.934528", map.getAction() + " " + map.getData());
    }

    @Test
    public void contactTheSellerAfterLogin() throws Exception {
        ShopDetailsActivity profile = open("1", "企鱼猫自营旗舰店");
        click(profile, R.id.shopdetail_rl_lxmj);
        // A guest is sent to login; after logging in, the same tap opens chat with store id 1.
        assertEquals(LoginActivity.class, next(profile));
        loggedIn("13800000031");
        click(profile, R.id.shopdetail_rl_lxmj);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName() + " 1", chat.getComponent().getClassName() + " " + chat.getStringExtra("shop_id"));
    }

    @Test
    public void aStoreWithoutQrOrPhoneSaysSo() throws Exception {
        // A store given only an id and a name has neither a QR code nor a phone.
        StoreRoutes.Store store = new StoreRoutes.Store();
        store.store_id = "7";
        store.store_name = "新店";
        StoreRoutes.of(shop).stores.put(store.store_id, store);
        ShopDetailsActivity profile = open("7", "新店");
        click(profile, R.id.shopdetail_rl_shopqr);
        assertEquals("暂无店铺二维码", utilToast());
        click(profile, R.id.shopdetail_rl_phone);
        assertEquals("该店铺未设置联系电话", utilToast());
    }

    @Test
    public void qualificationsAndAddressWaitForTheStore() {
        // The store is never waited for, so both taps happen before any store data arrives, and
        // neither tap starts a screen.
        ShopDetailsActivity profile = start(ShopDetailsActivity.class, new Intent().putExtra("store_id", "9"));
        click(profile, R.id.shopdetail_rl_zzxx);
        click(profile, R.id.shopdetail_rl_address);
        assertEquals(null, next(profile));
    }
}
