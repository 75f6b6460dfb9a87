/*
 * Row data for the invitees list: the member's avatar, nickname and phone.
 */
package com.lc.qiyumao.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * One invited member.
 */
public class InvitationItem implements Item {
    public String avatar;
    public String nickname;
    public String phone;
}
