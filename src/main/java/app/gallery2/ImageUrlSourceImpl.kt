/*
 * Holds the URL given at construction, so observers see it from the start.
 */
package app.gallery2

import androidx.lifecycle.MutableLiveData

class ImageUrlSourceImpl(imageUrl: String): ImageUrlSource{

    override val imageUrl: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = imageUrl
    }
}
