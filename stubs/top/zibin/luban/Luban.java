// Stands in for Luban (top.zibin:Luban, image compression, not served by any registry): off the main thread,
// the picture is scaled down by a power of two until its long side is at most 1280 px and saved as a JPEG of
// quality 60 in the app's cache; the listener hears onStart, then onSuccess(the new file) or onError, on the
// main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {

	private static final int LONG_SIDE = 1280, QUALITY = 60;

	private final Context context;
	private File file;
	private OnCompressListener listener;

	private Luban(Context context) {
		this.context = context;
	}

	public static Luban with(Context context) {
		return new Luban(context);
	}

	public Luban load(File file) {
		this.file = file;
		return this;
	}

	public Luban setCompressListener(OnCompressListener listener) {
		this.listener = listener;
		return this;
	}

	public void launch() {
		final Handler main = new Handler(Looper.getMainLooper());
		listener.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final File out = compress();
					main.post(new Runnable() {
						@Override
						public void run() {
							listener.onSuccess(out);
						}
					});
				} catch (final Exception e) {
					main.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(e);
						}
					});
				}
			}
		}).start();
	}

	private File compress() throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("not a picture: " + file);
		}
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > LONG_SIDE) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
		File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
		try (OutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
		}
		bitmap.recycle();
		return out;
	}
}
