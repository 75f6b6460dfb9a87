/*
 * Plays one audio file at a time and drives a frame animation for the list item that owns it.
 * play() compares the item position with the last one: the same position toggles stop and restart,
 * while a new position switches the file and moves the running animation from the old item to the
 * new one. mPosition and mAnim hold that last item between calls. The completion listener rewinds
 * the current animation when a clip ends, and release() ends the player for good.
 */
package com.lc.kefu.manager;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaManager {

    /**
     * One player per instance, reused for every clip through reset in restartMediaPlayer.
     */
    private MediaPlayer mediaPlayer;

    private MediaManager() {
        mediaPlayer = new MediaPlayer();
        // Routes output through the music stream, so the media volume controls it.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //设置播放结束时监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reads mAnim at completion time, so it rewinds whichever item's animation was
                // stored last, back to frame 0.
                if (mAnim != null && mAnim.isRunning()) {
                    mAnim.stop();
                    mAnim.selectDrawable(0);
                }
            }
        });
    }
    /**
     * Each call builds a new instance with its own player, so position and animation state are not
     * shared between instances.
     */
    public static MediaManager get(){
        return new MediaManager();
    }

    private AnimationDrawable mAnim;
    /**
     * -1 marks that nothing has played yet, so the first call with any position 0 or above takes
     * the switch branch.
     */
    private int mPosition = -1;

    public void play(String filePath, AnimationDrawable anim,int position) {
        try {
            // On the same position again, playback and this item's animation toggle together: a
            // running clip stops, a stopped one starts again from the beginning.
            if (position == mPosition) {
                mPosition = position;
                mAnim = anim;
                // The running state of the passed animation decides the toggle. For example, tap
                // item 3 (it starts), tap 3 again (animation running, so it stops), tap 3 a third
                // time (not running, so the file reloads and plays from the start).
                if(anim.isRunning())
                {
                    // After stop() the player cannot start again until it is reset and prepared,
                    // which restartMediaPlayer does on the next tap.
                    mediaPlayer.stop();
                    anim.stop();
                    anim.selectDrawable(0);

                }else{
                    // If loading the file throws, the animation is not started and the IOException
                    // is caught below.
                    restartMediaPlayer(filePath);
                    anim.start();

                }

            } else {
                // Set before loading, so the position is already recorded even when the new file
                // fails to load.
                mPosition = position;
                restartMediaPlayer(filePath);
                // Stops the previous item's animation and rewinds it to frame 0 before the new one
                // starts, so only one item animates. For example, item 3 running and then tapping
                // item 5 stops 3 and starts 5.
                if (mAnim != null && mAnim.isRunning()) {
                    mAnim.stop();
                    mAnim.selectDrawable(0);
                    anim.start();
                } else {
                    anim.start();
                }
                mAnim = anim;
            }
        } catch (IOException e) {
            // Load failures are only printed, and the caller gets no sign that playback did not
            // start.
            e.printStackTrace();
        }
    }

    private void restartMediaPlayer(String filePath) throws IOException {
        // Stops only a playing player. reset() then returns a stopped, finished or idle player to
        // the state where it accepts a new source.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        mediaPlayer.setDataSource(filePath);
        // prepare() is synchronous and blocks the calling thread until the file is ready to play.
        mediaPlayer.prepare();
        mediaPlayer.start();
    }

    public void release() {
        // After this the player field is null, so no other method of this instance may be called.
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        if (mAnim!= null) {
            mAnim.stop();
            mAnim = null;
        }

    }
}
