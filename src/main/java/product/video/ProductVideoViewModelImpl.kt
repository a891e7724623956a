/*
 * Holds product video state in LiveData holders that the getters return directly. loadVideo stores
 * the chosen video at once and posts hidden and not-loading. showLoading and setVisible only post
 * their flags.
 */
package product.video

import androidx.lifecycle.MutableLiveData
import videodata.ProductVideoData

class ProductVideoViewModelImpl : ProductVideoViewModel {

    private val selectedVideo = MutableLiveData<ProductVideoData>()
    private val visibleData = MutableLiveData<Boolean>()
    private val playingData = MutableLiveData<Boolean>()
    private val loadingData = MutableLiveData<Boolean>()

    override val playing: MutableLiveData<Boolean>
        get() = playingData

    override fun setVisible(visible: Boolean) {
        visibleData.postValue(visible)
    }

    override fun loadVideo(videoData: ProductVideoData) {
        // This uses value rather than postValue, so it must run on the main thread. The video is
        // therefore stored before the posted flags below are delivered.
        selectedVideo.value = videoData
        visibleData.postValue(false)
        loadingData.postValue(false)
    }

    override fun showLoading() {
        loadingData.postValue(true)
    }

    override val visible: MutableLiveData<Boolean>
        get() = visibleData

    val selectedVideoData: MutableLiveData<ProductVideoData>
        get() = selectedVideo

    override val loading: MutableLiveData<Boolean>
        get() = loadingData
}
