/*
 * Checks the invitation screen. Its list has a title row with the invite count, then one row per
 * member whose superior matches the logged-in member's distribution id. The title's invite button
 * opens a share dialog. Shared is put in as that dialog's share listener so the test can read the
 * result the share produced.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import standin.Member;

public class InvitationActivityTest extends AppTest {

    /** Records what the share stand-in reports. */
    static class Shared implements PlatformActionListener {
        /**
         * Volatile, so a result set from whichever thread delivers the callback is seen by the
         * polling await.
         */
        volatile HashMap<String, Object> res;

        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            this.res = res;
        }

        /**
         * Errors and cancels leave res null.
         */
        public void onError(Platform platform, int action, Throwable throwable) {
        }

        public void onCancel(Platform platform, int action) {
        }
    }

    /**
     * Returns once at least one row, the title row, is laid out.
     */
    private RecyclerView list(InvitationActivity screen) throws Exception {
        RecyclerView rec = screen.findViewById(R.id.invition_rec);
        await(() -> rec.getChildCount() > 0);
        return rec;
    }

    @Test
    public void inviteesAndShare() throws Exception {
        // The invitee's superior "8" matches this member's distribution_id, which makes it the
        // only invitee.
        loggedIn("13800000001").distribution_id = "8";
        Member invitee = shop.newMember();
        invitee.nickname = "小明";
        invitee.phone = "13900001234";
        invitee.superior = "8";
        InvitationActivity screen = start(InvitationActivity.class);
        RecyclerView rec = list(screen);
        // There are two rows, the title row and the invitee, and logo must also have loaded before
        // sharing.
        await(() -> rec.getChildCount() == 2 && screen.logo != null);
        assertEquals("已邀请1人", ((TextView) rec.getChildAt(0).findViewById(R.id.invitation_title_count)).getText().toString());
        assertEquals("小明", ((TextView) rec.getChildAt(1).findViewById(R.id.invitation_nickname)).getText().toString());
        // The phone is shown with its middle four digits masked.
        assertEquals("139****1234", ((TextView) rec.getChildAt(1).findViewById(R.id.invitation_phone)).getText().toString());

        click(rec.getChildAt(0).findViewById(R.id.invitation_title_invite));
        Shared shared = new Shared();
        // The listener is swapped in after the dialog has opened and before a platform is tapped.
        screen.normalShareDialog.setPlatformActionListener(shared);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat));
        await(() -> shared.res != null);
        assertEquals("https://invite.example/v2.0/register/invite?token=" + BaseApplication.BasePreferences.getToken(), shared.res.get("url"));
        // A non-empty token means the link checked above really carries one.
        assertFalse(BaseApplication.BasePreferences.getToken().isEmpty());
        assertEquals("https://files.mall.example/brand/logo.png", shared.res.get("imageUrl"));
        // Sharing dismisses the dialog.
        assertFalse(screen.normalShareDialog.isShowing());
    }

    @Test
    public void noInviteesOnlyTitle() throws Exception {
        loggedIn("13800000001");
        // A member with superior "0" does not count, so only the title row appears, with a count
        // of 0.
        shop.newMember().superior = "0";
        RecyclerView rec = list(start(InvitationActivity.class));
        assertEquals(1, rec.getAdapter().getItemCount());
        assertEquals("已邀请0人", ((TextView) rec.getChildAt(0).findViewById(R.id.invitation_title_count)).getText().toString());
    }

    @Test
    public void loggedOutGoesToLogin() throws Exception {
        InvitationActivity screen = start(InvitationActivity.class);
        await(() -> next(screen) == LoginActivity.class);
    }
}
