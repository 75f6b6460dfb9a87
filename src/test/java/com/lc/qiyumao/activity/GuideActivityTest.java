/*
 * Checks the first-launch path. While the guide flag is unset, MainActivity hands off to
 * GuideActivity, which has three pages. Clicking the last page saves the flag, opens MainActivity
 * and closes the guide, and after that MainActivity starts nothing.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.BaseApplication;
import com.lc.qiyumao.R;
import com.lc.qiyumao.view.GuideView;

import org.junit.Test;

public class GuideActivityTest extends AppTest {

    @Test
    public void firstLaunchShowsTheGuideAndItsLastPageOpensMain() {
        assertEquals(GuideActivity.class, next(start(MainActivity.class)));

        GuideActivity guide = start(GuideActivity.class);
        GuideView pages = guide.findViewById(R.id.guide_guide_view);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        idle();
        // Clicks every pager child that has a listener, since the pager's children are not
        // guaranteed to sit in page order.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) {
                click(pages.getChildAt(i));
            }
        }
        assertTrue(BaseApplication.BasePreferences.readIsGuide());
        assertEquals(MainActivity.class, next(guide));
        assertTrue(guide.isFinishing());

        assertEquals(null, next(start(MainActivity.class)));
    }
}
