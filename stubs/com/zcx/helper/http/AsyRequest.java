// Stands in for the request machinery of the zcx helper library (com.zcx.helper.http, not served by any
// registry): what AsyGet, AsyPost and AsyPostForm share. Calls go through OkHttp 3.12.
package com.zcx.helper.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Hosts;

import org.json.JSONObject;

/**
 * A request: URL = @HttpServer + @HttpInlet of the class (through standin.Hosts), parameters = the
 * public fields its subclasses declare (not static or final, not null), each named by fieldKey.
 * execute sends it off the main thread; the answer's headers go to parserHeaders, its JSON to
 * parser, and the callback hears onStart, onSuccess (parser gave a result) or onFail (network,
 * HTTP or parse failure, or parser gave null: then the message is TOAST), then onEnd, all on the
 * main thread.
 */
public abstract class AsyRequest<T> {

	private static final OkHttpClient CLIENT = new OkHttpClient();

	/** The message of the answer; the parsers set it. */
	public String TOAST = "";
	/** The context given to execute; else the application (ActivityStack.init). */
	public Context context;

	private final AsyCallBack<T> callBack;
	private final Map<String, String> headers = new LinkedHashMap<>();

	public AsyRequest(AsyCallBack<T> callBack) {
		this.callBack = callBack != null ? callBack : new AsyCallBack<T>();
	}

	/** Sets a header sent with every later call; a null value sends none. */
	public void header(String name, String value) {
		headers.put(name, value);
	}

	protected void parserHeaders(Headers headers) {
	}

	protected abstract T parser(JSONObject o) throws Exception;

	/** The name a field is sent under; pos counts the parameter fields in declaration order. */
	protected String fieldKey(String field, int pos) {
		return field;
	}

	public void execute() {
		run(null, false, 0, null);
	}

	public void execute(boolean showDialog) {
		run(null, showDialog, 0, null);
	}

	public void execute(int type) {
		run(null, false, type, null);
	}

	public void execute(boolean showDialog, int type) {
		run(null, showDialog, type, null);
	}

	/** o comes back in the four-argument onSuccess. */
	public void execute(boolean showDialog, Object o) {
		run(null, showDialog, 0, o);
	}

	public void execute(Object o) {
		run(null, false, 0, o);
	}

	public void execute(Context context) {
		run(context, false, 0, null);
	}

	public void execute(Context context, boolean showDialog) {
		run(context, showDialog, 0, null);
	}

	public void execute(Context context, int type) {
		run(context, false, type, null);
	}

	public void execute(Context context, boolean showDialog, int type) {
		run(context, showDialog, type, null);
	}

	/** The call for this URL and these parameters (query, form or multipart). */
	abstract Request.Builder request(String url, List<Object[]> params) throws Exception;

	private void run(Context given, boolean showDialog, final int type, final Object o) {
		if (given != null) {
			context = given;
		} else if (context == null) {
			context = ActivityStack.getApplication();
		}
		Activity owner = null;
		if (showDialog) {
			owner = context instanceof Activity ? (Activity) context : ActivityStack.getTopActivity();
		}
		final boolean dialog = owner != null;
		final Handler main = new Handler(Looper.getMainLooper());
		Request request;
		try {
			HttpServer server = getClass().getAnnotation(HttpServer.class);
			HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
			String url = Hosts.map((server == null ? "" : server.value()) + (inlet == null ? "" : inlet.value()));
			Request.Builder builder = request(url, params());
			for (Map.Entry<String, String> h : headers.entrySet()) {
				if (h.getValue() != null) {
					builder.header(h.getKey(), h.getValue());
				}
			}
			request = builder.build();
		} catch (Exception e) {
			Log.e("AsyRequest", "request not built", e);
			request = null;
		}
		final Activity dialogOwner = owner;
		Runnable start = new Runnable() {
			@Override
			public void run() {
				if (dialog) {
					Http.getInstance().show(dialogOwner);
				}
				call(new Step() {
					@Override
					public void run() throws Exception {
						callBack.onStart(type);
					}
				});
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			start.run();
		} else {
			main.post(start);
		}
		if (request == null) {
			main.post(new Runnable() {
				@Override
				public void run() {
					finish(null, null, "请求地址错误", type, o, dialog);
				}
			});
			return;
		}
		CLIENT.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				Log.e("AsyRequest", call.request().url() + " failed", e);
				main.post(new Runnable() {
					@Override
					public void run() {
						finish(null, null, "网络连接失败", type, o, dialog);
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) {
				final Headers h = response.headers();
				String body = null;
				String failure = null;
				try {
					if (response.isSuccessful()) {
						body = response.body().string();
					} else {
						failure = "服务器错误(" + response.code() + ")";
					}
				} catch (IOException e) {
					failure = "网络连接失败";
				} finally {
					response.close();
				}
				final String b = body;
				final String f = failure;
				main.post(new Runnable() {
					@Override
					public void run() {
						finish(h, b, f, type, o, dialog);
					}
				});
			}
		});
	}

	/** On the main thread: parse the answer and tell the callback. */
	private void finish(Headers h, String body, String failure, final int type, final Object o, boolean dialog) {
		T result = null;
		if (failure == null) {
			TOAST = "";
			try {
				parserHeaders(h);
				result = parser(new JSONObject(body));
				if (result == null) {
					failure = TOAST;
				}
			} catch (Exception e) {
				Log.e("AsyRequest", "parse failed", e);
				failure = "数据解析失败";
			}
		}
		final String toast = failure == null ? TOAST : failure;
		final T t = result;
		if (failure == null) {
			call(new Step() {
				@Override
				public void run() throws Exception {
					callBack.onSuccess(toast, type, o, t);
				}
			});
		} else {
			call(new Step() {
				@Override
				public void run() throws Exception {
					callBack.onFail(toast, type);
				}
			});
		}
		call(new Step() {
			@Override
			public void run() throws Exception {
				callBack.onEnd(toast, type);
			}
		});
		HttpFinish finish = getClass().getAnnotation(HttpFinish.class);
		if (dialog && (finish == null || finish.value())) {
			Http.getInstance().dismiss();
		}
	}

	/** The parameters: [key, value] of each public field below the zcx classes, base class first. */
	private List<Object[]> params() throws IllegalAccessException {
		List<Class<?>> classes = new ArrayList<>();
		for (Class<?> c = getClass(); !c.getName().startsWith("com.zcx.helper.http."); c = c.getSuperclass()) {
			classes.add(0, c);
		}
		List<Object[]> params = new ArrayList<>();
		int pos = 0;
		for (Class<?> c : classes) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (!Modifier.isPublic(m) || Modifier.isStatic(m) || Modifier.isFinal(m) || f.isSynthetic()) {
					continue;
				}
				Object value = f.get(this);
				if (value != null) {
					params.add(new Object[]{fieldKey(f.getName(), pos), value});
				}
				pos++;
			}
		}
		return params;
	}

	private interface Step {
		void run() throws Exception;
	}

	/** Callback methods may throw; what they throw goes on like any crash on the main thread. */
	private static void call(Step step) {
		try {
			step.run();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
