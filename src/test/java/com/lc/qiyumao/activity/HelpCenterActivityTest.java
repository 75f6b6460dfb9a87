/*
 * Checks that the help centre lists its sections and articles once loaded, and that tapping an
 * article starts WebActivity with the article title and its page URL.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lc.qiyumao.AppTest;

import org.junit.Test;

public class HelpCenterActivityTest extends AppTest {

    @Test
    public void sectionsListTheirArticlesAndAnArticleOpensItsPage() throws Exception {
        final HelpCenterActivity a = start(HelpCenterActivity.class);
        await(() -> text(a, "发货时间说明") != null);
        assertNotNull(text(a, "账户问题"));
        // The row holding the title is clicked, not the text view itself.
        click((View) text(a, "忘记密码怎么办").getParent());
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("忘记密码怎么办", page.getStringExtra("goods_name"));
        // The URL carries the tapped article's id, 2.
        assertEquals("https://shop.example/v2.0/html/article_view?article_id=2", page.getStringExtra("file"));
    }
}
