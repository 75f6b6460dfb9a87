package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * The title row of the invitees list; also the event its invite button posts.
 */
public class InvitationTitleItem implements Item {
    public int count;
}
