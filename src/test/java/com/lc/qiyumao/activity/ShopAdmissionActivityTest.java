/*
 * Checks where the join-as-seller button leads for a guest, for a member without a store, and for
 * a member whose store is in each admission state. join taps the button and waits until either a
 * next screen has started or a toast has appeared. It returns that screen's class, or null when
 * only a toast was shown.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.Member;
import standin.StoreRoutes;

public class ShopAdmissionActivityTest extends AppTest {

    private static Class<?> join(ShopAdmissionActivity admission) throws Exception {
        Thread.sleep(510); // Utils.notFastClick drops a tap within half a second of the last
        // Clearing earlier toasts first means the wait below reacts only to a toast from this tap.
        ShadowToast.reset();
        click(admission, R.id.join_home_now);
        Class<?>[] next = new Class<?>[1];
        // The one-element array lets the lambda pass the class it found out to the enclosing
        // method.
        await(() -> (next[0] = next(admission)) != null || !utilToast().equals("null"));
        return next[0];
    }

    @Test
    public void aMemberWithoutAStoreGetsTheForm() throws Exception {
        loggedIn("13800000011");
        assertEquals(CreateStoreActivity.class, join(start(ShopAdmissionActivity.class)));
    }

    @Test
    public void theStateDecides() throws Exception {
        ShopAdmissionActivity admission = start(ShopAdmissionActivity.class);
        assertEquals(LoginActivity.class, join(admission));

        Member m = loggedIn("13800000012");
        StoreRoutes.Store store = new StoreRoutes.Store();
        store.store_id = "9";
        store.member_id = m.member_id;
        StoreRoutes.of(shop).stores.put(store.store_id, store);
        // Only state 2 leads to the store form; the other states only show a toast. Each state's
        // toast must equal the message at the index given by that state's number.
        for (String state : new String[]{"0", "1", "3", "4", "5", "2"}) {
            store.in_state = state;
            assertEquals(state.equals("2") ? CreateStoreActivity.class : null, join(admission));
            assertEquals(StoreRoutes.STATE_MSG[Integer.parseInt(state)], utilToast());
        }
    }
}
