package com.lc.qiyumao.eventbus;

/**
 * Posted when a security setting (pay password, bound phone) was saved.
 */
public class SecurityType {
}
