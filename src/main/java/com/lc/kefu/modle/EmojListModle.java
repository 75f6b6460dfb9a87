/*
 * Builds the emoji table and the panel keys from it once per process, in a single shared instance.
 * The map keeps insertion order, so the panel lists the emoji in the order they are put, and the
 * delete key comes last.
 */
package com.lc.kefu.modle;

import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji of the chat: the keys of the panel, and "[name]" → picture for showing a text.
 */
public class EmojListModle {

    private static final EmojListModle INSTANCE = new EmojListModle();

    private final Map<String, Integer> emojMap = new LinkedHashMap<>();
    private final List<EmojModle> emojList = new ArrayList<>();

    private EmojListModle() {
        emojMap.put("[微笑]", R.drawable.emoji_smile);
        emojMap.put("[大笑]", R.drawable.emoji_laugh);
        emojMap.put("[流泪]", R.drawable.emoji_cry);
        emojMap.put("[生气]", R.drawable.emoji_angry);
        emojMap.put("[爱心]", R.drawable.emoji_heart);
        emojMap.put("[强]", R.drawable.emoji_good);
        emojMap.put("[玫瑰]", R.drawable.emoji_rose);
        // The panel list is copied from the map only after the map is filled, so an emoji added to
        // the map above also gets a panel key, in the same place.
        for (Map.Entry<String, Integer> emoj : emojMap.entrySet()) {
            emojList.add(new EmojModle(emoj.getKey(), emoj.getValue()));
        }
        emojList.add(new EmojModle("删除", R.drawable.emoji_delete));
    }

    public static EmojListModle getEmojListModle() {
        return INSTANCE;
    }

    public List<EmojModle> getEmojList() {
        return emojList;
    }

    public Map<String, Integer> getEmojMap() {
        return emojMap;
    }
}
