// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves: it plays nothing.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/** Pairs a cache with the upstream source it would read through; reads nothing. */
public final class CacheDataSource implements DataSource {
    private final Cache cache;
    private final DataSource upstream;

    CacheDataSource(Cache cache, DataSource upstream) {
        this.cache = cache;
        this.upstream = upstream;
    }

    @Override
    public void close() {
        if (upstream != null) upstream.close();
    }

    public static final class Factory implements DataSource.Factory {
        private Cache cache;
        private DataSource.Factory upstreamDataSourceFactory;

        public Factory setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
            this.upstreamDataSourceFactory = upstreamDataSourceFactory;
            return this;
        }

        @Override
        public CacheDataSource createDataSource() {
            return new CacheDataSource(cache,
                upstreamDataSourceFactory == null ? null : upstreamDataSourceFactory.createDataSource());
        }
    }
}
