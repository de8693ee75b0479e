/*
 * Only one MediaPlayer is held at a time, in mediaPlayer; play always runs stop first, so a new
 * play releases the previous player. setAudioUrl must come before play. prepareAsync returns at
 * once, and playback begins later in the prepared callback, so isPlaying stays false while the
 * recording is still preparing.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.mediaplay;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

import java.io.IOException;

/**
 * Plays one recording from its address at a time. The player is prepared when play starts;
 * the prepared listener then gets it (with the length known) and the completion listener is told
 * when it ends.
 */
public class AudioPlayUtil {

    private static final String TAG = "AudioPlayUtil";

    public interface OnPreparedListener {
        void onPreared(MediaPlayer mediaPlayer);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mediaPlayer);
    }

    private MediaPlayer mediaPlayer;
    private String audioUrl;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Starts the current address from the beginning, stopping anything that was playing.
     */
    public void play() {
        // Releases any earlier player so two recordings never sound at once.
        stop();
        // With no address, the earlier player is already released and no new one is made.
        if (audioUrl == null) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        // Stored before preparing so a stop during preparation releases this player.
        mediaPlayer = player;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (onPreparedListener != null) {
                    onPreparedListener.onPreared(mp);
                }
                // The listener runs first so it can read the duration before sound starts;
                // playback begins whether or not a listener is set.
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        try {
            player.setDataSource(audioUrl);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            LogUtils.logException(TAG, e);
            // Releases the player that failed to load and clears the field.
            stop();
        }
    }

    /**
     * Stops playing and frees the player.
     */
    public void stop() {
        if (mediaPlayer != null) {
            try {
                // The catch keeps release running even when the player's state rejects these
                // calls.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                LogUtils.logException(TAG, e);
            }
            mediaPlayer.release();
            // A null field makes isPlaying return false and a later stop do nothing.
            mediaPlayer = null;
        }
    }
}
