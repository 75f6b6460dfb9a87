/*
 * Drives MediaManager from touches. A press starts recording into a new WAV file in the app's
 * cache directory. A lift stops it and reports its seconds and path to the listener, and a cancel
 * releases it, which deletes the file. Until setHasRecordPromission(true) is called, every touch
 * gets the plain Button handling.
 */
package com.lc.kefu.voice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Hold to speak: recording runs while the finger is down (once recording is allowed); lifting it
 * hands the length in seconds and the file to the listener, a cancelled touch drops the recording.
 */
public class AudioRecordButton extends Button {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private boolean hasRecordPromission;
    private AudioFinishRecorderListener listener;
    private File file;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setHasRecordPromission(boolean hasRecordPromission) {
        this.hasRecordPromission = hasRecordPromission;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasRecordPromission) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each press gets a timestamped name, so every recording has its own file instead
                // of overwriting the last one.
                file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".wav");
                MediaManager.start(file);
                setText("松开 结束");
                break;
            case MotionEvent.ACTION_UP:
                float seconds = MediaManager.stop();
                setText("按住 说话");
                if (listener != null) {
                    listener.onFinish(seconds, file.getPath());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                MediaManager.release();
                setText("按住 说话");
                break;
            default:
                break;
        }
        // Consuming the down event is what sends the later move, up and cancel events of the
        // gesture here.
        return true;
    }
}
