/*
 * Keeps gallery state in LiveData: updateGallery publishes the new image list and gallery, and
 * resets the selected index only when the images change, so sending the same images again keeps
 * the user's current selection.
 */
package app.gallery

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.productgallery.ProductGallery

class ProductGalleryViewModel : BaseViewModel(), ProductGalleryState {
    override val imageUrls: MutableLiveData<List<String>> = MutableLiveData()
    override val selectedIndex: MutableLiveData<Int> = MutableLiveData()
    override val productGallery: MutableLiveData<ProductGallery> = MutableLiveData()

    init {
        // Starts at 0 so observers see a usable index before any gallery arrives.
        selectedIndex.value = 0
    }

    override fun updateGallery(productGallery: ProductGallery) {
        // List equality; on the first call imageUrls is still null, so null != [a, b] and the
        // index resets.
        if (imageUrls.value != productGallery.images) {
            selectedIndex.value = 0
        }
        imageUrls.value = productGallery.images
        this.productGallery.value = productGallery
    }
}
