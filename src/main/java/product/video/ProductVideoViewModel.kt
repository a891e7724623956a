/*
 * Exposes a product video's visible, loading and playing state as LiveData, with setters and a
 * load entry point.
 */
package product.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import videodata.ProductVideoData

interface ProductVideoViewModel {

    val visible: LiveData<Boolean>

    fun setVisible(visible: Boolean)

    val loading: LiveData<Boolean>

    fun loadVideo(videoData: ProductVideoData)

    fun showLoading()

    val playing: MutableLiveData<Boolean>

}
