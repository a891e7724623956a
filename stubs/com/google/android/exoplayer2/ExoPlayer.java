// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves: it plays nothing.
// Builder.build() returns a player that keeps its state and tells listeners about state changes,
// but decodes and renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.source.MediaSource;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);
    void setVideoScalingMode(int videoScalingMode);
    int getVideoScalingMode();

    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Ignores the context, and the player it returns never buffers, renders or reaches
         * STATE_ENDED, unlike ExoPlayer's, which loads and decodes its media.
         */
        public ExoPlayer build() {
            return new StandInPlayer();
        }
    }

    /** Holds state only; prepare() goes straight to ready, as no media is loaded. */
    final class StandInPlayer implements ExoPlayer {
        private final List<Listener> listeners = new CopyOnWriteArrayList<>();
        private MediaSource mediaSource;
        private MediaItem mediaItem;
        private boolean playWhenReady;
        private int repeatMode = REPEAT_MODE_OFF;
        private int videoScalingMode = 1;
        private int playbackState = STATE_IDLE;
        private float volume = 1f;
        private boolean released;

        private void setState(int state) {
            if (playbackState == state) return;
            playbackState = state;
            for (Listener listener : listeners) listener.onPlaybackStateChanged(state);
        }

        @Override public void addListener(Listener listener) { if (!released) listeners.add(listener); }
        @Override public void removeListener(Listener listener) { listeners.remove(listener); }
        @Override public void setMediaSource(MediaSource mediaSource) { this.mediaSource = mediaSource; this.mediaItem = null; }
        @Override public void setMediaItem(MediaItem mediaItem) { this.mediaItem = mediaItem; this.mediaSource = null; }
        @Override public void prepare() {
            if (released || (mediaSource == null && mediaItem == null)) return;
            setState(STATE_READY);
        }
        /**
         * Only records the flag: unlike ExoPlayer, nothing starts playing and no listener is told
         * of the change.
         */
        @Override public void play() { playWhenReady = true; }
        @Override public void pause() { playWhenReady = false; }
        @Override public void stop() { setState(STATE_IDLE); }
        @Override public void release() {
            released = true;
            listeners.clear();
            playbackState = STATE_IDLE;
        }
        @Override public void setPlayWhenReady(boolean playWhenReady) { this.playWhenReady = playWhenReady; }
        @Override public boolean getPlayWhenReady() { return playWhenReady; }
        @Override public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }
        @Override public int getRepeatMode() { return repeatMode; }
        @Override public int getPlaybackState() { return playbackState; }
        @Override public MediaItem getCurrentMediaItem() { return mediaSource != null ? mediaSource.getMediaItem() : mediaItem; }
        @Override public void setVolume(float volume) { this.volume = Math.max(0f, Math.min(1f, volume)); }
        @Override public float getVolume() { return volume; }
        @Override public void setVideoScalingMode(int videoScalingMode) { this.videoScalingMode = videoScalingMode; }
        @Override public int getVideoScalingMode() { return videoScalingMode; }
    }
}
