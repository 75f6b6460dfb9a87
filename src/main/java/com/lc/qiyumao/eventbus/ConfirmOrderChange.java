package com.lc.qiyumao.eventbus;

import com.lc.qiyumao.entity.Address;

/**
 * Posted when the delivery address of the order being confirmed was chosen.
 */
public class ConfirmOrderChange {
    public Address address;
}
