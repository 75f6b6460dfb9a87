package com.lc.qiyumao.fragment.home_multiple_old;

import com.lc.qiyumao.R;
import com.lc.qiyumao.fragment.BaseHomeFragment;

/**
 * The multi-store home page (city and shop in the title).
 */
public class NewHomeFragment extends BaseHomeFragment {

    public NewHomeFragment() {
        super(R.layout.fragment_home_multiple);
    }
}
