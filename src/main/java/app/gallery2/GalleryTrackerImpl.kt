/*
 * Sends the gallery's current product to the catalogue tracker; does nothing while the gallery
 * holds no product.
 */
package app.gallery2

import app.gallery.ProductGalleryState
import catalogue.tracking.PdpCatalogueTracker

class GalleryTrackerImpl(
    private val galleryViewModel: ProductGalleryState,
    private val pdpCatalogueTracker: PdpCatalogueTracker,
): GalleryTracker{

    override fun trackCurrentImage() {
        galleryViewModel.productGallery.value?.let {
            pdpCatalogueTracker.trackImage(it.productId, it.clientProductId, it.productName)
        }
    }
}
