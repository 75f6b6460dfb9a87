/*
 * Fills a flow layout with views made by an adapter, once per call to setAdapter, and relays taps
 * on them with their view and position.
 */
package com.lc.qiyumao.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flow of tags made by a MyTagAdapter; a tap on a tag is handed to the OnTagClickListener.
 */
public class MyTagFlowLayout extends MyFlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }

    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter adapter) {
        // Earlier tags are dropped, so calling again rebuilds the flow; the adapter itself is not
        // kept.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i), 0);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so the listener may be set after the adapter; its return
                    // value is ignored.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }
}
