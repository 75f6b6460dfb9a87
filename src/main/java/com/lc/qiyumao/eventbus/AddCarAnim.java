package com.lc.qiyumao.eventbus;

/**
 * A goods was added to the cart: the screens showing a cart badge play the add-to-cart animation.
 */
public class AddCarAnim {
}
