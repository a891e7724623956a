/*
 * Contract that builds a gallery item view for one image URL.
 */
package app.holder.image

import android.view.ViewGroup
import app.imagegallery.GalleryItemView

interface ImageHolderFactory {
    fun createHolder(parent: ViewGroup, imageUrl: String): GalleryItemView
}
