/*
 * Plays product videos through one lazily built ExoPlayer, which is reused across play calls until
 * release drops it. play first publishes the requested video to the live data, then points the
 * player at either a raw resource or a URL. Both routes wrap the upstream source in a
 * CacheDataSource backed by the shared SimpleCache. They apply the same player settings and
 * prepare the player, so playback starts once it is ready.
 */
package videoplayer

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import videodata.ProductVideoData
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource

internal class VideoPlayerManagerImpl(
    private val cache: SimpleCache,
    private val context: Context
) : VideoPlayerManager {
    /**
     * Holds the last video passed to play; isCurrent compares against its id.
     */
    override val videoDataLiveData = MutableLiveData<ProductVideoData>()
    /**
     * Null until the first play call, and null again after release.
     */
    private var player: ExoPlayer? = null

    private fun createRawMediaSource(videoData: ProductVideoData.Raw): ExoPlayer {
        val player = getOrCreatePlayer()
        player.configurePlayer(
            generateDataSource = { RawResourceDataSource(context) },
            generateMediaItem = { MediaItem.Builder().setUri(RawResourceDataSource.buildRawResourceUri(videoData.rawId)).build() }
        )
        return player
    }

    private fun createUrlMediaSource(videoData: ProductVideoData.Url): ExoPlayer {
        val player = getOrCreatePlayer()
        // Halts whatever is playing before the new source replaces it.
        player.stop()
        player.configurePlayer(
            generateDataSource = { DefaultHttpDataSource.Factory().setUserAgent("shopapp").createDataSource() },
            generateMediaItem = { MediaItem.Builder().setUri(videoData.url).build() }
        )
        return player
    }

    private fun createMediaSource(
        generateDataSource: () -> DataSource,
        generateMediaItem: () -> MediaItem
    ): ProgressiveMediaSource {
        // The factory builds a fresh upstream source from the lambda each time it opens one.
        // Content is served from the cache when present and fetched from upstream otherwise.
        val cacheFactory = CacheDataSource.Factory().apply {
            this.setCache(this@VideoPlayerManagerImpl.cache)
            this.setUpstreamDataSourceFactory {
                generateDataSource()
            }
        }
        return ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(generateMediaItem.invoke())
    }

    /**
     * Builds the player on first need and stores it, so later calls reuse the same instance.
     */
    private fun getOrCreatePlayer() = player ?: ExoPlayer.Builder(context).build().also {
        player = it
    }

    private fun ExoPlayer.configurePlayer(
            generateDataSource: () -> DataSource,
            generateMediaItem: () -> MediaItem
    ) {
        // Play-when-ready is set before prepare, so playback begins as soon as the source has
        // buffered.
        setPlayWhenReady(true)
        setRepeatMode(1)
        setVideoScalingMode(1)
        setMediaSource(createMediaSource(generateDataSource, generateMediaItem))
        prepare()
    }

    override fun isCurrent(videoData: ProductVideoData): Boolean {
        // Compares only ids, so two videos with equal ids count as the same even if their other
        // fields differ.
        return videoDataLiveData.value?.id == videoData.id
    }

    /**
     * Releases the player and drops the reference, so the next play builds a new player.
     */
    override fun release() {
        player?.release()
        player = null
    }

    override fun play(videoData: ProductVideoData): ExoPlayer {
        // LiveData setValue must run on the main thread, so play has to be called there. Observers
        // see the new video before the player is configured.
        videoDataLiveData.setValue(videoData)
        return when (videoData) {
            is ProductVideoData.Url -> createUrlMediaSource(videoData)
            is ProductVideoData.Raw -> createRawMediaSource(videoData)
        }
    }
}
