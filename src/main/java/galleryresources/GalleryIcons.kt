package galleryresources

import app.ui.R

/**
 * Drawables of the product gallery.
 */
object GalleryIcons {
    val placeholder: Int = R.drawable.placeholder_image
}
