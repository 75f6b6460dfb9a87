/*
 * Checks the bargain list and the titles of the screens the home tiles open. The bargain test
 * waits for a product name to show, then taps a row and reads the goods_id extra of the start it
 * causes.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

/**
 * 砍价 and the plainer screens the home tiles open.
 */
public class CutPriceActivityTest extends AppTest {

    @Test
    public void bargainGoodsShowTheirCutPriceAndOpen() throws Exception {
        final CutPriceActivity a = start(CutPriceActivity.class);
        await(() -> text(a, "坚果礼盒") != null);
        assertTrue(a.findViewById(R.id.cut_price_adv).isShown());
        assertTrue(text(a, "砍后价 ¥99.00").isShown());
        // The name's grandparent is the view clicked as the whole row; "4" is the goods id the
        // test expects for that product.
        click((View) text(a, "牛仔裤").getParent().getParent());
        assertEquals("4", shadowOf(a).getNextStartedActivity().getStringExtra("goods_id"));
    }

    @Test
    public void tileScreensOpenWithTheirTitles() {
        // The titles are read right after start, with no await, so each is expected to be set
        // without any server reply.
        assertEquals("拼团", title(start(CollageActivity.class)));
        assertEquals("排行榜", title(start(RandkingListActivity.class)));
        assertEquals("代言商品", title(start(EndorsementGoodActivity.class)));
        assertEquals("申请代言人", title(start(EndorsementActivity.class)));
        assertEquals("代言人审核中", title(start(ApplyEndorsementActivity.class)));
    }

    private static String title(BaseActivity a) {
        return ((TextView) a.findViewById(R.id.title_name)).getText().toString();
    }
}
