/*
 * Shows the pickup stores of one store as text rows added by hand to a LinearLayout. onCreate sets
 * the layout and finds the list view. Each onStart runs TakeListPost for the store id set in the
 * constructor. Its callback clears the list and adds a row per store, marking the one matching
 * chosen by id, or adds one "暂无自提点" line when the list is empty. Tapping a row records it as
 * chosen, dismisses, and calls onComplete.
 */
package com.lc.qiyumao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.conn.TakeListPost;
import com.lc.qiyumao.entity.SelfLiftingItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Lists the pickup stores of a shop (from the server); the one tapped is handed to onComplete.
 */
public abstract class ChooseZtdDialog extends Dialog {

    private LinearLayout list;
    /**
     * The current choice, marked by colour when rows are rebuilt; may be null.
     */
    private SelfLiftingItem chosen;

    /**
     * The callback writes into list, which exists only after onCreate; running the request from
     * onStart keeps that order.
     */
    private TakeListPost takeListPost = new TakeListPost(new AsyCallBack<List<SelfLiftingItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<SelfLiftingItem> items) throws Exception {
            // Clears the rows of any earlier load, so reopening does not duplicate them.
            list.removeAllViews();
            // An empty answer shows a single placeholder line and no rows.
            if (items.isEmpty()) {
                TextView empty = new TextView(getContext());
                empty.setText("暂无自提点");
                list.addView(empty);
            }
            for (final SelfLiftingItem item : items) {
                TextView row = new TextView(getContext());
                row.setText(item.name + "  " + item.address);
                row.setPadding(0, 24, 0, 24);
                // Compared by id, not identity, since the rows are built from new objects each
                // load; a null chosen marks nothing.
                if (chosen != null && item.id.equals(chosen.id)) {
                    ChangeUtils.setTextColor(row);
                }
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Kept so a later show of this same dialog marks this store.
                        chosen = item;
                        dismiss();
                        onComplete(item);
                    }
                });
                list.addView(row);
            }
        }
    });

    public ChooseZtdDialog(Activity activity, String storeId, SelfLiftingItem chosen) {
        super(activity);
        this.chosen = chosen;
        // The store id goes on the request before any execute.
        takeListPost.store_id = storeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        ((TextView) findViewById(R.id.dialog_choose_title)).setText(R.string.qxzztd);
        list = findViewById(R.id.dialog_choose_list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so each showing fetches the list again and rebuilds the rows.
        takeListPost.execute();
    }

    public abstract void onComplete(SelfLiftingItem selfLiftingItem);
}
