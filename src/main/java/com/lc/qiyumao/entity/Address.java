package com.lc.qiyumao.entity;

import com.zcx.helper.adapter.Item;

/**
 * A delivery address; also the address row of the confirm-order list.
 */
public class Address implements Item {
    public String member_address_id;
    public String name;
    public String phone;
    public String address;
}
