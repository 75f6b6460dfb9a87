package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The last row of the invoice order: freight, the buyer's message and the delivery ("0" when the shop has none).
 */
public class InvoiceOrderBottomItem implements Item {
    public float freight;
    public String message = "";
    public String paytype;
}
