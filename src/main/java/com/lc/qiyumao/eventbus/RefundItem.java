package com.lc.qiyumao.eventbus;

/**
 * Posted when an after-sale request was made: after-sale screens reload.
 */
public class RefundItem {
}
