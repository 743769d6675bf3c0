/*
 * Stand-in for the KSY live player SDK (com.ksyun.media.player), which no registry serves.
 * Not the vendor's code: written from the app's calls (LivePlayerActivity). It is a plain
 * player that renders and downloads nothing: it keeps the player's state and calls the app's
 * listeners as a player would (prepareAsync -> onPrepared on the main thread).
 * This file: the listener types the app sets.
 */
package com.ksyun.media.player;

/**
 * Only listener types here; the library's IMediaPlayer also declares player methods such as start.
 */
public interface IMediaPlayer {

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
