// Stands in for com.zcx.helper.adapter.AppRecyclerAdapter of the zcx helper library (not served by any registry).
package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of Items; subclasses make and bind the row views
 * (onCreateViewHolder, onBindViewHolder, getItemViewType).
 */
public abstract class AppRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	protected Context context;
	protected List<Item> list = new ArrayList<>();

	public AppRecyclerAdapter(Context context) {
		this.context = context;
	}

	public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
		return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
	}

	/** Replaces the rows and redraws. */
	public void setList(List<? extends Item> list) {
		this.list.clear();
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Hands the callback the rows of its type T: with an index, onItem(the index-th row of type T,
	 * if there is one); without, onItemList(all of them).
	 */
	@SuppressWarnings("unchecked")
	public <T> void getItem(GetItemCallBack<T> callBack) {
		List<T> found = new ArrayList<>();
		for (Item item : list) {
			if (callBack.type().isInstance(item)) {
				found.add((T) item);
			}
		}
		if (callBack.index < 0) {
			callBack.onItemList(found);
		} else if (callBack.index < found.size()) {
			callBack.onItem(found.get(callBack.index));
		}
	}

	public static abstract class GetItemCallBack<T> {

		private final int index;

		public GetItemCallBack() {
			this(-1);
		}

		public GetItemCallBack(int index) {
			this.index = index;
		}

		public void onItem(T item) {
		}

		public void onItemList(List<T> list) {
		}

		/** T as written where the callback is made (new GetItemCallBack<Address>(0) {...}). */
		private Class<?> type() {
			Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
			return (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
		}
	}
}
