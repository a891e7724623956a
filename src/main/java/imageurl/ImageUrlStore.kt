/*
 * Holds one image URL, set at construction, as live data.
 */
package imageurl

import androidx.lifecycle.MutableLiveData

class ImageUrlStore(imageUrl: String): ImageUrlSource {
    override val imageUrl = MutableLiveData<String>().apply {
        value = imageUrl
    }
}
