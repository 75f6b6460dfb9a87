package com.lc.kefu.messagelisten;

import android.app.Activity;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The screens listening to one kind of socket event. A screen that is gone (a destroyed activity)
 * is dropped, and one listener that fails does not keep the others from hearing the event.
 */
abstract class BackListen<L> {

    interface Tell<L> {
        void to(L listener);
    }

    private final List<L> listeners = new CopyOnWriteArrayList<>();

    public void makeobser(L listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void tell(Tell<L> tell) {
        for (L listener : listeners) {
            if (listener instanceof Activity && ((Activity) listener).isDestroyed()) {
                listeners.remove(listener);
                continue;
            }
            try {
                tell.to(listener);
            } catch (RuntimeException e) {
                Log.e("BackListen", "listener failed", e);
            }
        }
    }
}
