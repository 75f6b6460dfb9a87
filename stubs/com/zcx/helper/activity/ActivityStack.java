// Stands in for com.zcx.helper.activity.ActivityStack of the zcx helper library (not served by any registry).
package com.zcx.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities of the app, the one in front last. Filled through the lifecycle callbacks
 * that init registers (the application calls it from its onCreate).
 */
public class ActivityStack {

	private static final List<Activity> STACK = new ArrayList<>();
	private static Application application;

	public static void init(Application app) {
		if (app == application) {
			return;
		}
		application = app;
		STACK.clear();
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			/** A screen joins once its onCreate has run: while it runs, the screen that opened it is in front. */
			@Override
			public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
				STACK.remove(activity);
				STACK.add(activity);
			}

			@Override
			public void onActivityResumed(Activity activity) {
				onActivityPostCreated(activity, null);
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				STACK.remove(activity);
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
		});
	}

	/** The application given to init, or null before it. */
	public static Application getApplication() {
		return application;
	}

	/** The activity in front, or null when none is open. */
	public static Activity getTopActivity() {
		return STACK.isEmpty() ? null : STACK.get(STACK.size() - 1);
	}

	/** Finishes every open activity of the given class. */
	public static void finishActivity(Class<?> cls) {
		for (Activity activity : new ArrayList<>(STACK)) {
			if (activity.getClass() == cls) {
				activity.finish();
			}
		}
	}
}
