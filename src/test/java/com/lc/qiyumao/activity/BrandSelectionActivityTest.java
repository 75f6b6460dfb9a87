/*
 * Checks the brand list: a first page, one more row after pulling up, a class tab that narrows the
 * list, and an empty class that shows its empty text. Replies arrive on other threads, so each
 * check polls the adapter's count or the shown texts through await.
 */
package com.lc.qiyumao.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qiyumao.AppTest;
import com.lc.qiyumao.R;

import org.junit.Test;

public class BrandSelectionActivityTest extends AppTest {

    /** The shown text view with that text under root, or null. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void brandsPageByPageAndAnEmptyClass() throws Exception {
        BrandSelectionActivity screen = start(BrandSelectionActivity.class);
        RecyclerView list = screen.findViewById(R.id.brand_selection_rec);
        await(() -> list.getAdapter().getItemCount() == 4);
        // false means pulling up, the load-more direction in pull; the count going from 4 to 5
        // shows the next page was appended rather than replacing the first.
        pull(screen.findViewById(R.id.brand_selection_refreshLayout), false);
        await(() -> list.getAdapter().getItemCount() == 5);
        View root = screen.getWindow().getDecorView();
        click(find(root, "数码"));
        // Both conditions are needed because the count alone could match before the new class's
        // rows are bound.
        await(() -> list.getAdapter().getItemCount() == 2 && find(root, "声浪耳机") != null);
        click(find(root, "美妆"));
        await(() -> find(root, "暂无品牌") != null);
    }
}
