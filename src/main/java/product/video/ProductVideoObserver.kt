/*
 * Lets a listener react when a product video is shown.
 */
package product.video

import com.obvador.platform.view.video.model.ProductVideo

interface ProductVideoObserver {
    fun showVideo(productVideo: ProductVideo)
}
