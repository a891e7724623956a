/*
 * Exposes a product gallery's image URLs, selected index and gallery as LiveData, where only the
 * selected index is writable by holders of this interface.
 */
package app.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.productgallery.ProductGallery

interface ProductGalleryState {
    val imageUrls: LiveData<List<String>>
    val selectedIndex: MutableLiveData<Int>
    val productGallery: LiveData<ProductGallery>

    fun updateGallery(productGallery: ProductGallery)
}
