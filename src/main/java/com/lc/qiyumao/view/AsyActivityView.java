/*
 * Lets code that holds only a context reach the AsyActivityView of that screen: it searches the
 * window's view tree and hands the list to that view's showNothing.
 */
package com.lc.qiyumao.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The root that BaseActivity.setContentViewAsy puts each screen in.
 */
public class AsyActivityView extends AsyViewLayout {

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the empty placeholder of the given request's list on the screen of context.
     */
    public static void nothing(Context context, Class<?> post, AsyViewLayout.AsyList asyList) {
        // The context must be an Activity or the cast throws; if the screen has no such view,
        // nothing happens.
        AsyActivityView view = find(((Activity) context).getWindow().getDecorView());
        if (view != null) {
            view.showNothing(asyList);
        }
    }

    /**
     * Depth first, children in order, and a view is checked before its children, so an outer match
     * wins over one nested in it.
     */
    private static AsyActivityView find(View view) {
        if (view instanceof AsyActivityView) {
            return (AsyActivityView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AsyActivityView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
