/*
 * Contract for playing product videos on a shared player, exposing which video was last requested.
 */
package videoplayer

import androidx.lifecycle.LiveData
import videodata.ProductVideoData
import com.google.android.exoplayer2.ExoPlayer

internal interface VideoPlayerManager {
    val videoDataLiveData: LiveData<ProductVideoData>
    fun isCurrent(videoData: ProductVideoData): Boolean
    fun play(videoData: ProductVideoData): ExoPlayer
    fun release()
}
