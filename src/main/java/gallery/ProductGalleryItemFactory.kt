package gallery

import android.view.ViewGroup
import android.widget.ImageView
import app.holder.image.ImageHolderFactory
import app.imagegallery.GalleryItemView
import com.obvador.platform.view.product.gallery.productgallery.ui.GalleryImageViewHolder
import imageurl.ImageUrlSource
import imageurl.ImageUrlStore

/**
 * Factory to create [GalleryItemView] of Product gallery
 */
open class ProductGalleryItemFactory(
    private val navigate: (ImageView, String) -> Unit,
    private val imageReadyAction: (() -> Unit)?
) : ImageHolderFactory {
    /**
     * The URL always goes through createImageModel, so a subclass can override that hook to change
     * image URL handling without rebuilding the holder.
     */
    override fun createHolder(parent: ViewGroup, imageUrl: String): GalleryItemView = GalleryImageViewHolder(
        parent = parent,
        viewModelProduct = createImageModel(imageUrl),
        navigateAction = navigate,
        imageReadyAction = imageReadyAction
    )

    /**
     * Method to create [ImageUrlSource] from image url.
     *
     * @param imageUrl image url to be used as base.
     */
    protected open fun createImageModel(imageUrl: String): ImageUrlSource = ImageUrlStore(imageUrl)
}
