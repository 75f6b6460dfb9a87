package com.lc.qiyumao.view.homebanner;

/**
 * Makes the holder of one banner page.
 */
public interface MYHolderCreator<VH extends MYViewHolder> {

    VH createViewHolder();
}
