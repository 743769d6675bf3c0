/*
 * Stand-in for the KSY live player SDK (com.ksyun.media.player), which no registry serves.
 * Not the vendor's code: written from the app's calls (LivePlayerActivity). It is a plain
 * player that renders and downloads nothing: it keeps the player's state and calls the app's
 * listeners as a player would (prepareAsync -> onPrepared on the main thread).
 * This file: the player view the layout inflates (id ksy_textureview); it hands every call to
 * its KSYMediaPlayer and shows nothing.
 */
package com.ksyun.media.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;

public class KSYTextureView extends TextureView {
    private final KSYMediaPlayer player = new KSYMediaPlayer();

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        player.onCompletionListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        player.onPreparedListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        player.onInfoListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        player.onErrorListener = listener;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        player.onSeekCompleteListener = listener;
    }

    public void setBufferTimeMax(float seconds) {
        player.setBufferTimeMax(seconds);
    }

    public void setDecodeMode(KSYMediaPlayer.KSYDecodeMode mode) {
        player.setDecodeMode(mode);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    /** Stream quality figures; the stand-in receives no stream, so there are none. */
    public Object getStreamQosInfo() {
        return null;
    }

    public long getDownloadDataSize() {
        return player.getDownloadDataSize();
    }

    public void reset() {
        player.reset();
    }

    public void setVideoScalingMode(int mode) {
        player.setVideoScalingMode(mode);
    }

    public void start() {
        player.start();
    }

    public void reload(String path, boolean flush) {
        player.reload(path, flush);
    }

    public void release() {
        player.release();
    }

    public void runInBackground(boolean keepAudio) {
        player.runInBackground(keepAudio);
    }

    public void runInForeground() {
        player.runInForeground();
    }
}
