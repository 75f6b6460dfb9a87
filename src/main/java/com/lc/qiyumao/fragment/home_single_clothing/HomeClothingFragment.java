/*
 * Passes the fragment_home_single layout to BaseHomeFragment through a no-argument constructor;
 * every behaviour is inherited.
 */
package com.lc.qiyumao.fragment.home_single_clothing;

import com.lc.qiyumao.R;
import com.lc.qiyumao.fragment.BaseHomeFragment;

/**
 * The single-store home page.
 */
public class HomeClothingFragment extends BaseHomeFragment {

    public HomeClothingFragment() {
        super(R.layout.fragment_home_single);
    }
}
