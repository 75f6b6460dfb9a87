/*
 * Builds the extension panel's keys anew on each call, as a fixed-size list, in the order the
 * panel shows them.
 */
package com.lc.kefu.modle;

import com.zld.gate_tablet_face.websocketlib.R;

import java.util.Arrays;
import java.util.List;

/**
 * The keys of the chat's extension panel.
 */
public class ExtendListModle {

    public static List<ExtendModle> getExtendModleList() {
        return Arrays.asList(new ExtendModle("相机", R.mipmap.kf_camera), new ExtendModle("相册", R.mipmap.kf_album),
                new ExtendModle("订单", R.mipmap.kf_order), new ExtendModle("商品", R.mipmap.kf_goods));
    }
}
