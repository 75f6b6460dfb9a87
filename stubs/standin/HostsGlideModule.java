// Stand-in setting, for Glide: the pictures that app code loads with plain Glide (not through GlideLoader) go through
// Hosts too, so an address on a host the app names (e.g. the poster on media.example) reaches the stand-in.
// Registered in the manifest as Glide's module (meta-data value "GlideModule").
package standin;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class HostsGlideModule implements GlideModule {

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
	}

	@Override
	public void registerComponents(Context context, Glide glide) {
		glide.register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
			@Override
			public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
				return (url, width, height) -> new HttpUrlFetcher(new GlideUrl(Hosts.map(url.toStringUrl())));
			}

			@Override
			public void teardown() {
			}
		});
	}
}
