/*
 * Identical to the clothing page: it hands fragment_home_single to BaseHomeFragment and keeps
 * every inherited behaviour unchanged.
 */
package com.lc.qiyumao.fragment.home_single_common;

import com.lc.qiyumao.R;
import com.lc.qiyumao.fragment.BaseHomeFragment;

/**
 * The single-store home page.
 */
public class HomeFragmentSingleCommon extends BaseHomeFragment {

    public HomeFragmentSingleCommon() {
        super(R.layout.fragment_home_single);
    }
}
