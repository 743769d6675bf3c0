/*
 * Stand-in for the KSY live player SDK (com.ksyun.media.player), which no registry serves.
 * Not the vendor's code: written from the app's calls (LivePlayerActivity). It is a plain
 * player that renders and downloads nothing: it keeps the player's state and calls the app's
 * listeners as a player would (prepareAsync -> onPrepared on the main thread).
 * This file: the player's state machine (idle -> initialized -> preparing -> prepared ->
 * started; reset back to idle; released for good).
 */
package com.ksyun.media.player;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class KSYMediaPlayer implements IMediaPlayer {

    public enum KSYDecodeMode {
        KSY_DECODE_MODE_AUTO
    }

    /** Error code reported when prepareAsync is called with no data source. */
    public static final int MEDIA_ERROR_UNKNOWN = 1;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, RELEASED }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private String dataSource;
    /** Counts preparations; a reset, reload or release since a prepareAsync cancels it. */
    private int generation;
    private float bufferTimeMax;
    private KSYDecodeMode decodeMode = KSYDecodeMode.KSY_DECODE_MODE_AUTO;
    private int videoScalingMode;
    private boolean inBackground;

    /**
     * These three listeners are stored but never called, since nothing plays; the library's player
     * calls them when playback ends, an event is reported or a seek finishes.
     */
    OnCompletionListener onCompletionListener;
    OnPreparedListener onPreparedListener;
    OnInfoListener onInfoListener;
    OnErrorListener onErrorListener;
    OnSeekCompleteListener onSeekCompleteListener;

    /**
     * Only stored; the library's player applies the buffer limit and decode mode.
     */
    void setBufferTimeMax(float seconds) {
        bufferTimeMax = seconds;
    }

    void setDecodeMode(KSYDecodeMode mode) {
        decodeMode = mode;
    }

    void setDataSource(String path) throws IOException {
        if (state == State.RELEASED) {
            return;
        }
        if (path == null || path.length() == 0) {
            throw new IOException("empty data source");
        }
        dataSource = path;
        state = State.INITIALIZED;
    }

    void prepareAsync() {
        if (state == State.RELEASED || state == State.PREPARING || state == State.PREPARED
                || state == State.STARTED) {
            return;
        }
        if (state == State.IDLE) {
            handler.post(new Runnable() {
                public void run() {
                    if (onErrorListener != null) {
                        onErrorListener.onError(KSYMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                    }
                }
            });
            return;
        }
        state = State.PREPARING;
        final int preparing = ++generation;
        handler.post(new Runnable() {
            public void run() {
                if (state != State.PREPARING || preparing != generation) {
                    return;
                }
                state = State.PREPARED;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(KSYMediaPlayer.this);
                }
            }
        });
    }

    void start() {
        if (state == State.PREPARED) {
            state = State.STARTED;
        }
    }

    void reload(String path, boolean flush) {
        if (state == State.RELEASED || path == null || path.length() == 0) {
            return;
        }
        dataSource = path;
        state = State.INITIALIZED;
        prepareAsync();
    }

    void reset() {
        if (state != State.RELEASED) {
            state = State.IDLE;
            dataSource = null;
            generation++;
        }
    }

    void release() {
        state = State.RELEASED;
        dataSource = null;
        handler.removeCallbacksAndMessages(null);
    }

    void setVideoScalingMode(int mode) {
        videoScalingMode = mode;
    }

    /** Nothing is downloaded: the stand-in renders no stream. */
    long getDownloadDataSize() {
        return 0;
    }

    void runInBackground(boolean keepAudio) {
        inBackground = true;
    }

    void runInForeground() {
        inBackground = false;
    }
}
