/*
 * Builds fullscreen gallery item holders from image URLs, giving each holder an image model and
 * the optional ready action, which is passed on as given, null included.
 */
package gallery.fullscreen

import android.view.ViewGroup
import app.gallery2.ImageUrlSource
import app.gallery2.ImageUrlSourceImpl
import app.holder.image.ImageHolderFactory
import app.imagegallery.GalleryItemView
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.GalleryItemViewHolder

open class FullscreenGalleryFactory(
    private val imageReadyAction: (() -> Unit)?
) : ImageHolderFactory {

    override fun createHolder(parent: ViewGroup, imageUrl: String): GalleryItemView {
        return GalleryItemViewHolder(
            parent, createImageModel(imageUrl), imageReadyAction
        )
    }

    /**
     * Subclasses can override this to return a different ImageUrlSource for the same URL;
     * createHolder calls it once per holder.
     */
    protected open fun createImageModel(imageUrl: String): ImageUrlSource {
        return ImageUrlSourceImpl(imageUrl = imageUrl)
    }
}
