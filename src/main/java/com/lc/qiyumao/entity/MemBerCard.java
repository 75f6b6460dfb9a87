package com.lc.qiyumao.entity;

/**
 * A member card; pay_state "0" while no pay password is set.
 */
public class MemBerCard {
    public String nickname;
    public String mark;
    public String rank_name;
    public String card_number;
    public String usable_money;
    public String pay_state;
}
