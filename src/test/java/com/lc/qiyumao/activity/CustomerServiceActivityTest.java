package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

public class CustomerServiceActivityTest extends AppTest {

    @Test
    public void hotlineIsShownAndDialed() throws Exception {
        CustomerServiceActivity a = start(CustomerServiceActivity.class);
        assertEquals("客户服务", ((TextView) a.findViewById(R.id.title_name)).getText().toString());
        RelativeLayout phone = a.findViewById(R.id.khfu_rl_phone);
        await(() -> ((TextView) phone.getChildAt(1)).getText().toString().equals("400-800-6688"));
        click(phone);
        // Robolectric only records the permission request; the grant is fed back by calling
        // onRequestPermissionsResult with the same code 102, as the system would.
        assertEquals(102, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(102, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
    }

    @Test
    public void noHotlineSaysSo() throws Exception {
        // Stopping the shop before the screen starts leaves the hotline request unanswered, so the
        // click finds no number.
        shop.stop();
        CustomerServiceActivity a = start(CustomerServiceActivity.class);
        click(a, R.id.khfu_rl_phone);
        assertEquals("暂无电话", utilToast());
    }

    @Test
    public void onlineServiceOpensThePlatformChat() throws Exception {
        loggedIn("13800000001");
        CustomerServiceActivity a = start(CustomerServiceActivity.class);
        click(a, R.id.khfu_rl_zxkf);
        // The chat screen is started from the intent the service screen asked for; its title is
        // awaited because it is set only after a reply.
        CustomerActivity chat = start(CustomerActivity.class, shadowOf(a).getNextStartedActivity());
        await(() -> ((TextView) chat.findViewById(R.id.customer_service_title)).getText().toString().equals("平台客服"));
    }
}
