/*
 * Drives the goods search screen and its results screen under Robolectric. The search screen is
 * checked for the intent it launches, for its history tag and for clearing that history. The
 * results screen is checked for its sort tabs, for loading the next page on a pull-up, for the
 * category drawer and for its empty message. The results helper starts a results screen and waits
 * for rows; count reads the adapter size, and first reads the title of the first laid-out child
 * row.
 */
package com.lc.qiyumao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

/**
 * The goods search (SearchNearbyActivity) and its results (SearchResultActivity).
 */
public class SearchActivityTest extends AppTest {

    /**
     * Waits until the adapter holds at least one row, so it can only be used for a keyword that
     * matches something; with no match this wait would never end.
     */
    private SearchResultActivity results(String keyword) throws Exception {
        final SearchResultActivity a = start(SearchResultActivity.class, new Intent().putExtra("goods_name", keyword));
        await(() -> count(a) > 0);
        return a;
    }

    private static int count(SearchResultActivity a) {
        return ((RecyclerView) a.findViewById(R.id.search_resault_recyclerview)).getAdapter().getItemCount();
    }

    private static String first(SearchResultActivity a) {
        RecyclerView list = a.findViewById(R.id.search_resault_recyclerview);
        // Reads the first attached child view, not adapter position 0, so after a scroll or a
        // re-sort it gives the row currently at the top of the layout.
        return ((TextView) list.getChildAt(0).findViewById(R.id.good_list_title)).getText().toString();
    }

    @Test
    public void searchKeepsAHistoryThatSearchesAgainAndClears() {
        SearchNearbyActivity a = start(SearchNearbyActivity.class);
        ((EditText) a.findViewById(R.id.title_keyword)).setText("口罩");
        click(a, R.id.title_search);
        // Consumes the launched intent, so the later tap on the history tag is checked against a
        // fresh intent.
        Intent results = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("口罩", results.getStringExtra("goods_name"));
        // Clearing the keyword field leaves the history alone: the tag is still found and tapped
        // on the next lines.
        click(a, R.id.title_right_delete);
        assertEquals("", ((EditText) a.findViewById(R.id.title_keyword)).getText().toString());
        click(text(a, "口罩"));
        assertEquals("口罩", shadowOf(a).getNextStartedActivity().getStringExtra("goods_name"));
        click(a, R.id.search_history_delete);
        assertNull(text(a, "口罩"));
        assertFalse(a.findViewById(R.id.search_history_delete).isShown());
    }

    @Test
    public void resultsSortByOverallSalesAndPriceAndPageOn() throws Exception {
        // An empty keyword returns the first page of all goods, which holds four rows.
        final SearchResultActivity a = results("");
        assertEquals(4, count(a));
        ((RecyclerView) a.findViewById(R.id.search_resault_recyclerview)).scrollToPosition(3);
        idle();
        pull(a.findViewById(R.id.search_resault_refreshLayout), false);
        await(() -> count(a) == 6);
        click(a, R.id.search_resault_tab_volume);
        await(() -> first(a).equals("医用口罩50只"));
        // The first price tap puts 医用口罩50只 first and drops back to a single page of four rows; the
        // second tap changes the order so that 牛仔裤 leads.
        click(a, R.id.search_resault_tab_price_layout);
        await(() -> first(a).equals("医用口罩50只") && count(a) == 4);
        click(a, R.id.search_resault_tab_price_layout);
        await(() -> first(a).equals("牛仔裤"));
        click(a, R.id.search_resault_tab_multiple);
        await(() -> first(a).equals("维生素C片"));
        // After the overall sort, tapping the top row opens that goods with id 1.
        click(((RecyclerView) a.findViewById(R.id.search_resault_recyclerview)).getChildAt(0));
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("goods_id"));
    }

    @Test
    public void theDrawerFiltersByCategory() throws Exception {
        final SearchResultActivity a = results("");
        click(a, R.id.search_resault_tab_screen);
        // The second entry in the drawer list is expected to be the 服饰 category.
        TextView clothes = (TextView) ((RecyclerView) a.findViewById(R.id.search_resault_right_rl)).getChildAt(1);
        assertEquals("服饰", clothes.getText().toString());
        click(clothes);
        click(a, R.id.search_resault_right_confirm);
        await(() -> count(a) == 2);
        assertEquals("纯棉T恤", first(a));
        click(a, R.id.search_resault_tab_screen);
        // Reset followed by confirm removes the category filter, so all four rows come back.
        click(a, R.id.search_resault_right_reset);
        click(a, R.id.search_resault_right_confirm);
        await(() -> count(a) == 4);
    }

    @Test
    public void aSearchThatFindsNothingSaysSo() throws Exception {
        // Started directly rather than through results(), because its wait for a non-empty list
        // would never end for a keyword with no match.
        final SearchResultActivity a = start(SearchResultActivity.class, new Intent().putExtra("goods_name", "火箭"));
        await(() -> text(a, "暂无相关商品") != null);
    }
}
