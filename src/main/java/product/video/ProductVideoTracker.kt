/*
 * Handles a shown product video by passing its product id, client id and title to the catalogue
 * tracker as a video event.
 */
package product.video

import app.base.BaseViewModel
import com.obvador.platform.view.video.model.ProductVideo
import catalogue.tracking.PdpCatalogueTracker

class ProductVideoTracker(private val pdpCatalogueTracker: PdpCatalogueTracker) : BaseViewModel(),
    ProductVideoObserver {

    override fun showVideo(productVideo: ProductVideo) =
        pdpCatalogueTracker.trackVideo(productVideo.productId, productVideo.clientId, productVideo.productTitle)

}
