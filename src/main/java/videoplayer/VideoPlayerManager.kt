package videoplayer

import androidx.lifecycle.LiveData
import videodata.ProductVideoData
import x6.z2_2

/**
 * Plays product videos and exposes the video most recently passed to play.
 */
internal interface VideoPlayerManager {
    val videoDataLiveData: LiveData<ProductVideoData>
    /**
     * Matches by id, not by the whole object.
     */
    fun isCurrent(videoData: ProductVideoData): Boolean
    fun play(videoData: ProductVideoData): z2_2
    fun release()
}
