// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves: it plays nothing.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/** Pairs a media item with the data source factory it would be read through. */
public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final DataSource.Factory dataSourceFactory;

    private ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
