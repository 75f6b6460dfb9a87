package com.lc.qiyumao.eventbus;

/**
 * Posted when an order changed (after-sale applied, return sent, invoice done): order screens close or reload.
 */
public class OrderItem {
}
