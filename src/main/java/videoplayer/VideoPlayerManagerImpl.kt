package videoplayer

import android.content.Context
import androidx.lifecycle.j0_2
import q8.f_2
import q8.i0_2
import q8.w_2
import r8.c_2
import r8.r_2
import videodata.ProductVideoData
import x6.t1_2
import x6.z2_2
import x7.e0_2

internal class VideoPlayerManagerImpl(
    private val cache: r_2,
    private val context: Context
) : VideoPlayerManager {
    override val videoDataLiveData = j0_2<ProductVideoData>()
    private var player: z2_2? = null

    /**
     * Raw videos are loaded from app resources by rawId.
     */
    private fun createRawMediaSource(videoData: ProductVideoData.Raw): z2_2 {
        val player = getOrCreatePlayer()
        player.configurePlayer(
            generateDataSource = { i0_2(context) },
            generateMediaItem = { t1_2.c_2().e(i0_2.buildRawResourceUri(videoData.rawId)).a() }
        )
        return player
    }

    private fun createUrlMediaSource(videoData: ProductVideoData.Url): z2_2 {
        val player = getOrCreatePlayer()
        player.a()
        player.configurePlayer(
            generateDataSource = { w_2.b_2().c("shopapp").a() },
            generateMediaItem = { t1_2.c_2().f(videoData.url).a() }
        )
        return player
    }

    private fun createMediaSource(
        generateDataSource: () -> f_2,
        generateMediaItem: () -> t1_2
    ): x7.r_2 {
        // All media sources share one cache; generateDataSource is handed over as a lambda, not
        // called here.
        val cacheFactory = c_2.c_3().apply {
            this.d(this@VideoPlayerManagerImpl.cache)
            this.e {
                generateDataSource()
            }
        }
        return e0_2.b_2(cacheFactory).b(generateMediaItem.invoke())
    }

    /**
     * One player is kept across calls; a new one is built on first use or after release.
     */
    private fun getOrCreatePlayer() = player ?: z2_2.b_2(context).a().also {
        player = it
    }

    private fun z2_2.configurePlayer(
            generateDataSource: () -> f_2,
            generateMediaItem: () -> t1_2
    ) {
        // Both media paths share this setup; only the data source and media item differ.
        m(true)
        N(1)
        j1(1)
        f1(createMediaSource(generateDataSource, generateMediaItem))
        d()
    }

    /**
     * Returns false while no video is held.
     */
    override fun isCurrent(videoData: ProductVideoData): Boolean {
        return videoDataLiveData.value?.id == videoData.id
    }

    /**
     * Only drops the reference, so the next play builds a new player.
     */
    override fun release() {
        player = null
    }

    override fun play(videoData: ProductVideoData): z2_2 {
        // Published before the player is set up, so isCurrent already matches this video.
        videoDataLiveData.o(videoData)
        return when (videoData) {
            is ProductVideoData.Url -> createUrlMediaSource(videoData)
            is ProductVideoData.Raw -> createRawMediaSource(videoData)
        }
    }
}
