// Stands in for XRecyclerView (com.jcodecraeer:xrecyclerview, not served by any registry): a RecyclerView
// whose pull down at its top refreshes and whose pull up at its end loads more.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

	public interface LoadingListener {
		void onRefresh();

		void onLoadMore();
	}

	private LoadingListener loadingListener;
	private float downY;
	private boolean refreshing, loadingMore;

	public XRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLoadingListener(LoadingListener listener) {
		loadingListener = listener;
	}

	public void refreshComplete() {
		refreshing = false;
	}

	public void loadMoreComplete() {
		loadingMore = false;
	}

	/** A finger lifted after pulling 50 dp: down with the list at its top, or up with it at its end. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
		} else if (e.getActionMasked() == MotionEvent.ACTION_UP && loadingListener != null && !refreshing && !loadingMore) {
			float pulled = e.getY() - downY, least = 50 * getResources().getDisplayMetrics().density;
			if (pulled > least && !canScrollVertically(-1)) {
				refreshing = true;
				loadingListener.onRefresh();
			} else if (-pulled > least && !canScrollVertically(1)) {
				loadingMore = true;
				loadingListener.onLoadMore();
			}
		}
		return super.onTouchEvent(e);
	}
}
