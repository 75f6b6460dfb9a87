// Stands in for com.zcx.helper.glide.GlideLoader of the zcx helper library (not served by any registry).
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import standin.Hosts;

/** Loads an image URL into an ImageView with Glide 3 (URLs on the app's hosts go through standin.Hosts). */
public class GlideLoader {

	private static final GlideLoader INSTANCE = new GlideLoader();

	public static GlideLoader getInstance() {
		return INSTANCE;
	}

	public void get(Context context, String url, ImageView imageView) {
		Glide.with(context).load(Hosts.map(url)).into(imageView);
	}

	/** placeholder shows while loading and when the load fails. */
	public void get(String url, ImageView imageView, int placeholder) {
		Glide.with(imageView.getContext()).load(Hosts.map(url)).placeholder(placeholder).error(placeholder).into(imageView);
	}
}
