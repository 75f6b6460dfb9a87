/*
 * Shows an order to confirm by picking a view type from each row's class: an Address becomes the
 * address row, an OrderShopItem the shop row, an OrderGoodItem a goods row, and any other item the
 * bottom row. The rows come from the list field inherited from AppRecyclerAdapter, and each bind
 * looks its views up by id. A tap on the shop's pay type changes nothing here; it only posts a
 * ShopPayTypeItem on the default EventBus, and the rows redraw only when accounting is called.
 * Text typed into the bottom row's message box is written straight back into that row's item.
 */
package com.lc.qiyumao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.entity.Address;
import com.lc.qiyumao.recycler.item.InvoiceOrderBottomItem;
import com.lc.qiyumao.recycler.item.OrderGoodItem;
import com.lc.qiyumao.recycler.item.OrderShopItem;
import com.lc.qiyumao.recycler.item.ShopPayTypeItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * The rows of an order to confirm: address, shop (tap its pay type to change it), goods, bottom
 * (freight and the message to the shop).
 */
public class ConfirmOrderAdapter extends AppRecyclerAdapter {

    /**
     * These constants are returned by getItemViewType and then matched in onCreateViewHolder to
     * choose the layout, so the two methods must use the same values.
     */
    private static final int ADDRESS = 0, SHOP = 1, GOOD = 2, BOTTOM = 3;

    public ConfirmOrderAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws the rows after a shop's pay type changed.
     */
    public void accounting() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = list.get(position);
        // Any item that is none of the first three classes falls through to BOTTOM, so a new row
        // class has to be tested before that default; otherwise it is bound as a bottom row and
        // the cast to InvoiceOrderBottomItem throws a ClassCastException.
        return item instanceof Address ? ADDRESS : item instanceof OrderShopItem ? SHOP : item instanceof OrderGoodItem ? GOOD : BOTTOM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == ADDRESS ? R.layout.item_confirm_address : viewType == SHOP ? R.layout.item_confirm_shop
                : viewType == GOOD ? R.layout.item_confirm_good : R.layout.item_confirm_bottom;
        // A bare anonymous holder is enough because onBindViewHolder calls findViewById on
        // itemView for every bind and keeps no view references in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Item item = list.get(position);
        if (item instanceof Address) {
            // An empty or null member_address_id means no address has been chosen yet, so the row
            // shows a prompt to pick a delivery address; otherwise it shows the name and phone,
            // with the address on a second line.
            Address address = (Address) item;
            ((TextView) view.findViewById(R.id.confirm_address_text)).setText(TextUtils.isEmpty(address.member_address_id)
                    ? "请选择收货地址" : address.name + "  " + address.phone + "\n" + address.address);
        } else if (item instanceof OrderShopItem) {
            // Declared final because the click listener below reads it after this bind has
            // returned.
            final OrderShopItem shop = (OrderShopItem) item;
            ((TextView) view.findViewById(R.id.confirm_shop_title)).setText(shop.title);
            TextView payType = view.findViewById(R.id.confirm_shop_paytype);
            payType.setText(shop.payTypeName);
            ChangeUtils.setTextColor(payType);
            payType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the shop is set on the event, so the subscriber receives the same
                    // OrderShopItem object that sits in this list.
                    ShopPayTypeItem event = new ShopPayTypeItem();
                    event.shop = shop;
                    EventBus.getDefault().post(event);
                }
            });
        } else if (item instanceof OrderGoodItem) {
            OrderGoodItem good = (OrderGoodItem) item;
            ((TextView) view.findViewById(R.id.confirm_good_title)).setText(good.title + "  " + good.goods_attr);
            ((TextView) view.findViewById(R.id.confirm_good_price)).setText("¥" + good.price + " x" + good.number);
        } else {
            // This cast has no check because getItemViewType sends every remaining item to this
            // branch.
            final InvoiceOrderBottomItem bottom = (InvoiceOrderBottomItem) item;
            ((TextView) view.findViewById(R.id.confirm_bottom_freight)).setText("运费: ¥" + UtilFormat.getInstance().formatPrice(bottom.freight));
            EditText message = view.findViewById(R.id.confirm_bottom_message);
            message.setText(bottom.message);
            message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit is copied into the item, so the typed message outlives the view:
                    // the next bind of this row restores it through setText.
                    bottom.message = s.toString();
                }
            });
        }
    }
}
