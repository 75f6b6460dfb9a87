/*
 * Lays out the invitees list with two view types: an InvitationTitleItem gets the title layout,
 * and every other item is cast to InvitationItem and shown as an invitee. The title row shows the
 * count, and its invite button posts that same title item on the default EventBus, so a subscriber
 * to InvitationTitleItem receives the object the list holds. Invitee rows load the avatar through
 * GlideLoader and show the nickname and phone.
 */
package com.lc.qiyumao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.qiyumao.R;
import com.lc.qiyumao.recycler.item.InvitationItem;
import com.lc.qiyumao.recycler.item.InvitationTitleItem;
import com.lc.qiyumao.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * The invitees list: the title row (how many joined, the invite button posts the row on EventBus),
 * then one row per invited member.
 */
public class InvitationAdapter extends AppRecyclerAdapter {

    private static final int TITLE = 0, INVITEE = 1;

    public InvitationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a title item is treated as an invitee, so onBindViewHolder casts it
        // to InvitationItem without a check.
        return list.get(position) instanceof InvitationTitleItem ? TITLE : INVITEE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TITLE ? R.layout.item_invitation_title : R.layout.item_invitation;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (list.get(position) instanceof InvitationTitleItem) {
            final InvitationTitleItem item = (InvitationTitleItem) list.get(position);
            ((TextView) view.findViewById(R.id.invitation_title_count)).setText("已邀请" + item.count + "人");
            TextView invite = view.findViewById(R.id.invitation_title_invite);
            ChangeUtils.setViewBackground(invite);
            invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list's own item is posted rather than a new event object.
                    EventBus.getDefault().post(item);
                }
            });
        } else {
            InvitationItem item = (InvitationItem) list.get(position);
            // The mipmap resource is passed to GlideLoader together with the avatar URL and the
            // target view.
            GlideLoader.getInstance().get(item.avatar, (ImageView) view.findViewById(R.id.invitation_avatar), R.mipmap.my_default_big);
            ((TextView) view.findViewById(R.id.invitation_nickname)).setText(item.nickname);
            ((TextView) view.findViewById(R.id.invitation_phone)).setText(item.phone);
        }
    }
}
