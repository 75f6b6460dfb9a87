/*
 * Lays out a list of items as a grid of keys with a set number of columns. Subclasses draw each
 * key through itemView, and callers supply the items with setItemList and the tap handler with
 * setOnCarouselItemListener. The inner adapter reads the grid's own item list, so setItemList
 * replaces that list's contents and then tells the adapter to redraw.
 */
package com.lc.kefu.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel of keys, in rows; a tap on a key hands its item to the listener.
 */
public abstract class Carousel<T> extends GridView {

    public interface OnCarouselItemListener<T> {
        /**
         * A handler may throw any exception; the key's click handler wraps it in a
         * RuntimeException, so the failure is rethrown on the main thread rather than dropped.
         */
        void onCarouselItemClick(T item) throws Exception;
    }

    private final List<T> items = new ArrayList<>();
    private OnCarouselItemListener<T> listener;

    public Carousel(Context context, AttributeSet attrs, int columns) {
        super(context, attrs);
        setNumColumns(columns);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public T getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final T item = items.get(position);
                // itemView is called for every position drawn, and convertView is never passed to
                // it or reused.
                View view = itemView(item);
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // With no listener set, a tap does nothing.
                            if (listener != null) {
                                listener.onCarouselItemClick(item);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
                return view;
            }
        });
    }

    /**
     * The key showing this item.
     */
    protected abstract View itemView(T item);

    public void setItemList(List<T> list) {
        items.clear();
        items.addAll(list);
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public void setOnCarouselItemListener(OnCarouselItemListener<T> listener) {
        this.listener = listener;
    }
}
