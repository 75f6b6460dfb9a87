/*
 * Holds its own copy of the chat-list rows, which setCustomList replaces wholesale before a full
 * redraw. Each bound row shows the store's logo, or a default avatar when the logo is empty, and a
 * one-line preview of its last message. Taps go back to the screen through CustomListen together
 * with the row's bound position.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.kefu.CustomListen;
import com.lc.kefu.connmodle.CustomerListModle;
import com.lc.kefu.utils.TimeUtils;
import com.squareup.picasso.Picasso;
import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;

/**
 * The chat list: per store its logo, name, last message, its time and the unread count (hidden at
 * 0). A tap on a row hands "聊天" and the store id to the listener.
 */
public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.Holder> {

    private final Context context;
    private final CustomListen customListen;
    private final ArrayList<CustomerListModle.CustomerData> list = new ArrayList<>();

    public CustomerListAdapter(Context context, CustomListen customListen) {
        this.context = context;
        this.customListen = customListen;
    }

    public void setCustomList(ArrayList<CustomerListModle.CustomerData> customList) {
        list.clear();
        list.addAll(customList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.customer_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final CustomerListModle.CustomerData data = list.get(position);
        if (TextUtils.isEmpty(data.logo)) {
            Picasso.with(context).load(R.mipmap.touxiang).into(holder.logo);
        } else {
            Picasso.with(context).load(data.logo).into(holder.logo);
        }
        holder.name.setText(data.store_name);
        // A text message shows its own text, and image and voice messages show fixed labels. Any
        // other type shows the goods label, and a row with no message at all shows an empty
        // preview.
        holder.message.setText(data.message == null ? "" : "TEXT".equals(data.message.MESSAGE_TYPE) ? data.message.MESSAGE_DATA
                : "IMAGE".equals(data.message.MESSAGE_TYPE) ? "[图片]" : "VOICE".equals(data.message.MESSAGE_TYPE) ? "[语音]" : "[商品]");
        // after_chat_time holds seconds, hence the multiplication by 1000 before TimeUtils; for
        // example, 60 becomes 60000 ms. A value that is not a number throws NumberFormatException
        // here.
        holder.time.setText(TextUtils.isEmpty(data.after_chat_time) ? "" : TimeUtils.getChatTimeStr(Long.parseLong(data.after_chat_time) * 1000));
        holder.num.setText(String.valueOf(data.num));
        // Visibility is set on every bind, so a recycled row that showed a count is hidden again
        // when this store's num is 0.
        holder.num.setVisibility(data.num > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id comes from the row's bound data, and position is the one it had
                // when it was bound.
                customListen.transactProcess(position, "聊天", data.store_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name, message, time, num;

        Holder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.customer_logo);
            name = itemView.findViewById(R.id.customer_name);
            message = itemView.findViewById(R.id.customer_message);
            time = itemView.findViewById(R.id.customer_time);
            num = itemView.findViewById(R.id.customer_num);
        }
    }
}
