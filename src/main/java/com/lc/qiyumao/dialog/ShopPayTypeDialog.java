/*
 * onCreate adds one text row for each pay type in the item's list, and highlights the row whose id
 * equals the shop's current pay type. A tap on a row writes that pay type into the item's shop
 * object, closes the dialog and passes the same shop to onComplete, which each subclass supplies.
 * The item's list and shop are read without null checks, so both must be set before the dialog is
 * shown. An empty list shows only the title.
 */
package com.lc.qiyumao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.OrderShopItem;
import com.lc.qiyumao.recycler.item.ShopPayTypeItem;
import com.lc.qiyumao.utils.ChangeUtils;

/**
 * Lets the user pick how to pay a shop's order; the choice is written on the shop row and handed
 * to onComplete.
 */
public abstract class ShopPayTypeDialog extends Dialog {

    /**
     * The shop inside this item is changed in place when a row is tapped.
     */
    private ShopPayTypeItem shopPayTypeItem;

    public ShopPayTypeDialog(Activity activity, ShopPayTypeItem shopPayTypeItem) {
        super(activity);
        this.shopPayTypeItem = shopPayTypeItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        ((TextView) findViewById(R.id.dialog_choose_title)).setText("支付方式");
        LinearLayout list = findViewById(R.id.dialog_choose_list);
        for (final ShopPayTypeItem.PayType payType : shopPayTypeItem.list) {
            TextView row = new TextView(getContext());
            row.setText(payType.name);
            // 24 px of top and bottom padding gives each row a taller tap area.
            row.setPadding(0, 24, 0, 24);
            // The comparison starts from payType.id, so every pay type needs an id. A null shop
            // pay type simply leaves every row unhighlighted.
            if (payType.id.equals(shopPayTypeItem.shop.payType)) {
                ChangeUtils.setTextColor(row);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id and the display name are written together, so the shop passed to
                    // onComplete carries both.
                    shopPayTypeItem.shop.payType = payType.id;
                    shopPayTypeItem.shop.payTypeName = payType.name;
                    // Dismissed before onComplete, so the callback runs after the dialog has
                    // started closing.
                    dismiss();
                    onComplete(shopPayTypeItem.shop);
                }
            });
            list.addView(row);
        }
    }

    public abstract void onComplete(OrderShopItem item);
}
