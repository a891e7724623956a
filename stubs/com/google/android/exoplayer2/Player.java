// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves: it plays nothing.
// It keeps the state the app sets (play-when-ready, repeat mode, volume, listeners) and reports it back.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    /** Receives the player's events; every method does nothing unless overridden. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPlayerError(PlaybackException error) {}
        default void onRenderedFirstFrame() {}
    }

    void addListener(Listener listener);
    void removeListener(Listener listener);
    void setMediaItem(MediaItem mediaItem);
    void prepare();
    void play();
    void pause();
    void stop();
    void release();
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    void setRepeatMode(int repeatMode);
    int getRepeatMode();
    int getPlaybackState();
    MediaItem getCurrentMediaItem();
    void setVolume(float volume);
    float getVolume();
}
