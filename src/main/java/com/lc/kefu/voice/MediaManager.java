/*
 * Records the microphone into a WAV file as 8 kHz, 16-bit mono PCM, keeping the one recording in
 * static state. start opens an AudioRecord and a writer thread; the thread reserves the header,
 * appends each buffer it reads while recording, then writes the real header once stop ends the
 * record. stop joins that thread before reading the byte count, so when it returns the header is
 * in place and the count is final. Every entry point is synchronized on the class.
 */
package com.lc.kefu.voice;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The microphone: one recording at a time, into a WAV file (8 kHz, 16 bit, mono). release stops
 * a recording still running and drops its file, e.g. when the chat leaves the screen.
 */
public class MediaManager {

    private static final int RATE = 8000;

    private static AudioRecord record;
    private static Thread writer;
    private static File file;
    private static long bytes;

    static synchronized void start(File into) {
        release();
        file = into;
        bytes = 0;
        // Bytes per read: the platform minimum, but at least 1600, a tenth of a second at 16,000
        // bytes a second; a negative error code also yields 1600.
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1600);
        final AudioRecord recording = record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        final byte[] buffer = new byte[size];
        recording.startRecording();
        writer = new Thread(new Runnable() {
            @Override
            public void run() {
                long begin = System.currentTimeMillis();
                try (RandomAccessFile out = new RandomAccessFile(into, "rw")) {
                    out.setLength(0);
                    // Placeholder for the 44-byte header, whose sizes are known only when
                    // recording ends.
                    out.write(new byte[44]);
                    while (recording.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                        int n = recording.read(buffer, 0, buffer.length);
                        if (n > 0) {
                            out.write(buffer, 0, n);
                            bytes += n;
                        }
                        // the microphone gives RATE * 2 bytes a second; never get ahead of it
                        long ahead = bytes * 1000 / (RATE * 2) - (System.currentTimeMillis() - begin);
                        // Example: with 32,000 bytes written after 1,500 ms, ahead is 2,000 -
                        // 1,500 = 500 ms of sleep.
                        if (ahead > 0) {
                            Thread.sleep(ahead);
                        }
                    }
                    out.seek(0);
                    out.write(header(bytes));
                } catch (IOException | InterruptedException e) {
                    Log.e("MediaManager", "recording failed", e);
                }
            }
        });
        writer.start();
    }

    /**
     * Ends the recording; its length in seconds, the file then holding it.
     */
    static synchronized float stop() {
        if (record == null) {
            return 0;
        }
        record.stop();
        try {
            // The writer leaves its loop because record.stop ended the recording; the join also
            // makes its final bytes total visible on this thread.
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        record.release();
        record = null;
        // At 16,000 bytes per second, 40,000 bytes is 2.5 seconds.
        return bytes / (RATE * 2f);
    }

    public static synchronized void release() {
        if (record != null) {
            // stop sets record to null, so a second release does nothing.
            stop();
            file.delete();
        }
    }

    private static byte[] header(long data) {
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF size counts everything after the first 8 bytes: the data plus the 36 remaining
        // header bytes.
        le(h, 4, data + 36, 4);
        put(h, 8, "WAVEfmt ");
        le(h, 16, 16, 4);
        le(h, 20, 1, 2);
        le(h, 22, 1, 2);
        le(h, 24, RATE, 4);
        le(h, 28, RATE * 2, 4);
        le(h, 32, 2, 2);
        le(h, 34, 16, 2);
        put(h, 36, "data");
        le(h, 40, data, 4);
        return h;
    }

    private static void put(byte[] h, int at, String text) {
        for (int i = 0; i < text.length(); i++) {
            h[at + i] = (byte) text.charAt(i);
        }
    }

    /**
     * Writes the low bytes first: 16000 (0x3E80) with size 4 gives 0x80, 0x3E, 0, 0.
     */
    private static void le(byte[] h, int at, long value, int size) {
        for (int i = 0; i < size; i++) {
            h[at + i] = (byte) (value >> (8 * i));
        }
    }
}
