/*
 * Checks the invite-a-distributor screen in both of its modes. Opened with an id, it loads that
 * distributor's poster and shares it. Opened with receive set, it shows who sent the invitation,
 * and its accept button follows the saved distribution id. An id of "0" leads to
 * SpokespersonActivity and another id to EndorsementGoodActivity, while a logged-out user goes
 * through login first.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InvokeDistributionActivityTest extends AppTest {

    /**
     * Starts the receiving mode as if invited by distributionId, with an empty avatar.
     */
    private InvokeDistributionActivity invitedBy(String distributionId) {
        return start(InvokeDistributionActivity.class, new Intent().putExtra("receive", true)
                .putExtra("superiorId", distributionId).putExtra("nickname", "张三").putExtra("avatar", ""));
    }

    @Test
    public void posterShared() throws Exception {
        shop.newMember().distribution_id = "8";
        InvokeDistributionActivity screen = start(InvokeDistributionActivity.class, new Intent().putExtra("id", "8"));
        // In the id mode the rl view is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rl).getVisibility());
        // url is set once the distributor's data has answered.
        await(() -> screen.url != null);
        // the poster the stand-in names loads, through the stand-in setting
        await(() -> screen.mInvokeDisUrl.getDrawable() != null);
        click(screen, R.id.native_share);
        InvitationActivityTest.Shared shared = new InvitationActivityTest.Shared();
        screen.shareDialog.setPlatformActionListener(shared);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_moments));
        await(() -> shared.res != null);
        // The shared image is the poster for distributor 8.
        assertEquals("https://media.example/poster/distribution_8.png", shared.res.get("imageUrl"));
    }

    @Test
    public void unknownDistributorNoShare() throws Exception {
        InvokeDistributionActivity screen = start(InvokeDistributionActivity.class, new Intent().putExtra("id", "5"));
        // The unknown id 5 leaves the error message in the request's TOAST field.
        await(() -> screen.invokeDisPost.TOAST.equals("分销商不存在"));
        click(screen, R.id.native_share);
        // Without a poster, tapping share never creates shareDialog.
        assertNull(screen.shareDialog);
    }

    @Test
    public void acceptOpensSpokesperson() throws Exception {
        loggedIn("13800000001");
        BaseApplication.BasePreferences.saveDistributionId("0");
        InvokeDistributionActivity screen = invitedBy("8");
        // The title names the inviter given in the nickname extra.
        assertEquals("张三邀请您成为代言人", ((TextView) screen.findViewById(R.id.good_recommend_name)).getText().toString());
        click(screen, R.id.good_recommend_cwdyr);
        assertEquals(SpokespersonActivity.class, next(screen));
    }

    @Test
    public void acceptAsDistributorOpensEndorsementGoods() throws Exception {
        loggedIn("13800000001");
        BaseApplication.BasePreferences.saveDistributionId("9");
        InvokeDistributionActivity screen = invitedBy("8");
        click(screen, R.id.good_recommend_cwdyr);
        assertEquals(EndorsementGoodActivity.class, next(screen));
    }

    @Test
    public void acceptLoggedOutLogsInFirst() throws Exception {
        // Logged out, but with distribution id 9 on the account: accepting opens login, and
        // logging in continues to EndorsementGoodActivity and closes the login screen.
        standin.Member m = shop.newMember();
        m.phone = "13800000001";
        m.password = "abc123";
        m.distribution_id = "9";
        InvokeDistributionActivity screen = invitedBy("8");
        click(screen, R.id.good_recommend_cwdyr);
        LoginActivity login = start(LoginActivity.class, awaitStarted());
        type(login, R.id.login_name_zh, m.phone);
        type(login, R.id.login_name_password, "abc123");
        click(login, R.id.login_login);
        assertEquals(EndorsementGoodActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
