package com.lc.kefu.uibase;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.lc.kefu.service.WebSocketService;
import com.lc.kefu.service.WebSocketThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A screen on the chat socket: it binds the socket service (onServiceBindSuccess), sends frames
 * (sendText), hears every frame the server sends (onMessageResponse) and takes photos from the
 * camera or the album into a file of its own (resultPhotoPath).
 */
public abstract class AbsWebSocketActivity extends Activity {

    private static final int CAMERA = 7301, ALBUM = 7302;

    private static final List<AbsWebSocketActivity> OPEN = new CopyOnWriteArrayList<>();

    protected Activity context;

    private ImageView photoView;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            onServiceBindSuccess();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        OPEN.add(this);
        bindService(new Intent(this, WebSocketService.class), connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        OPEN.remove(this);
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * Sends a frame on the chat socket (once it is open); with no socket, nobody being logged in,
     * the screen hears onSendMessageError.
     */
    public boolean sendText(String text) {
        WebSocketThread socket = WebSocketService.mWebSocketThread;
        if (socket == null) {
            onSendMessageError(new ErrorResponse(text, "未连接"));
            return false;
        }
        socket.send(text);
        return true;
    }

    /**
     * A frame from the server, for every open chat screen (main thread).
     */
    public static void deliver(Response response) {
        for (AbsWebSocketActivity activity : OPEN) {
            activity.onMessageResponse(response);
        }
    }

    public void onServiceBindSuccess() {
    }

    public void onSendMessageError(ErrorResponse errorResponse) {
    }

    public void onMessageResponse(Response response) {
    }

    public void startCamera(ImageView image) {
        photoView = image;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
    }

    public void startAlbum(ImageView image) {
        photoView = image;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
    }

    /**
     * The camera's picture (its "data" bitmap) or the album's image is copied to a file of the
     * app, then handed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || (requestCode != CAMERA && requestCode != ALBUM)) {
            return;
        }
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("AbsWebSocketActivity", "photo not saved", e);
            return;
        }
        resultPhotoPath(photoView, file.getPath());
    }

    /**
     * Shows the photo in the view given to startCamera/startAlbum.
     */
    protected void resultPhotoPath(ImageView image, String path) {
        image.setImageURI(Uri.fromFile(new File(path)));
    }
}
