package com.lc.qiyumao.recycler.item;

/**
 * A courier company: its name and code.
 */
public class Company {
    public String name;
    public String code;
}
