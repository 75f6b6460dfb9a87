package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Member;
import standin.StoreRoutes;

public class CreateStoreActivityTest extends AppTest {

    /** Opens the picker the form asked for and taps the choice with that name once the server listed it. */
    static void pick(Activity form, Class<? extends Activity> picker, String... names) throws Exception {
        // pick takes the form's latest started activity, so it must follow right after the click
        // that opened the picker.
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), intent.getComponent().getClassName());
        ListView list = start(picker, intent).findViewById(R.id.store_picker_list);
        for (String name : names) {
            // A one-element array because the lambda can capture only effectively final locals; it
            // holds the last index whose item equals the name, or -1 while none does, e.g. items
            // [A, 浙江省] with name 浙江省 give 1.
            int[] at = {-1};
            await(() -> {
                ListAdapter a = list.getAdapter();
                // The adapter may still be unset before the server's reply, so null counts as not
                // found yet.
                for (int i = 0; a != null && i < a.getCount(); i++) {
                    at[0] = name.equals(a.getItem(i)) ? i : at[0];
                }
                return at[0] >= 0;
            });
            // Several names are tapped in one picker in order, such as province, city and
            // district, each waited for because the list changes after each tap.
            list.performItemClick(null, at[0], 0);
            idle();
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void createAStoreAndSeeItsProfile() throws Exception {
        Member m = loggedIn("13800000021");
        BaseApplication.BasePreferences.savePhone(m.phone);
        ShopAdmissionActivity admission = start(ShopAdmissionActivity.class);
        CreateStoreActivity form = start(CreateStoreActivity.class);
        type(form, R.id.create_store_name, "鱼猫 小店!");
        // The typed text is expected back without the space and the "!", so the field filters what
        // is typed.
        assertEquals("鱼猫小店", text(form.mCreateStoreName));
        click(form, R.id.create_store_mainproject);
        pick(form, MainProjectActivity.class, "数码家电");
        click(form, R.id.create_store_area);
        pick(form, ShopAddressActivity.class, "浙江省", "杭州市", "西湖区");
        // The area row's second child holds the province, city and district joined with no
        // separator.
        assertEquals("浙江省杭州市西湖区", text((TextView) form.mCreateStoreArea.getChildAt(1)));
        type(form, R.id.create_store_address, "文三路1号");
        click(form, R.id.create_store_create);
        await(form::isFinishing);
        // Creating also finishes the admission screen that was started before the form.
        assertTrue(admission.isFinishing());

        StoreRoutes.Store store = StoreRoutes.of(shop).storeOf(m);
        // The fields are compared as one string so a mismatch shows all of them at once.
        assertEquals("鱼猫小店 3 浙江省杭州市西湖区 文三路1号 13800000021", store.store_name + " " + store.category + " "
                + store.province + store.city + store.area + " " + store.address + " " + store.phone);
        ShopDetailsActivity profile = start(ShopDetailsActivity.class, new Intent().putExtra("store_id", store.store_id));
        await(() -> text(profile.mShopdetailTvShopName).equals("鱼猫小店"));
        assertEquals("浙江省杭州市西湖区文三路1号", text((TextView) profile.mShopdetailRlAddress.getChildAt(1)));
    }

    @Test
    public void createNeedsANameAndAnArea() throws Exception {
        loggedIn("13800000022");
        CreateStoreActivity form = start(CreateStoreActivity.class);
        click(form, R.id.create_store_mainproject);
        pick(form, MainProjectActivity.class, "食品生鲜");
        type(form, R.id.create_store_name, "小店");
        type(form, R.id.create_store_address, "某路1号");
        // With no area chosen this click must not create a store.
        click(form, R.id.create_store_create); // area not chosen
        type(form, R.id.create_store_name, "");
        click(form, R.id.create_store_area);
        pick(form, ShopAddressActivity.class, "广东省", "广州市", "天河区");
        click(form, R.id.create_store_create); // empty name
        Thread.sleep(300);
        idle();
        assertFalse(form.isFinishing());
        assertEquals(1, StoreRoutes.of(shop).stores.size());
        type(form, R.id.create_store_name, "小店");
        click(form, R.id.create_store_create);
        await(form::isFinishing);
    }

    @Test
    public void hotlineAndAgreements() {
        // The hotline comes from the "qiyumao" preferences; the commas are expected stripped, so
        // "400,800,1234" dials tel:4008001234.
        RuntimeEnvironment.getApplication().getSharedPreferences("qiyumao", 0).edit().putString("contact", "400,800,1234").commit();
        CreateStoreActivity form = start(CreateStoreActivity.class);
        click(form, R.id.ll_hot);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("拨打", text((TextView) dialog.findViewById(R.id.affirm_ok)));
        click(dialog.findViewById(R.id.affirm_ok));
        Intent dial = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:4008001234", dial.getAction() + " " + dial.getData());
        click(form, R.id.create_store_fwxy);
        assertEquals(WebActivity.class, next(form));
        click(form, R.id.create_store_ckxq);
        assertEquals(WebActivity.class, next(form));
    }
}
