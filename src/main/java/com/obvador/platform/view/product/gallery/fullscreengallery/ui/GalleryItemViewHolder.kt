/*
 * Builds one gallery page. It inflates the item layout into a binding, binds the image source as
 * the layout's view model, and reloads the photo view each time the source's URL changes. Each
 * load is zoomed and passes the ready callback on. The URL also becomes the view's transition
 * name, so shared-element transitions can match it.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.gallery2.ImageUrlSource
import app.imagegallery.GalleryItemView
import images.loadImage
import livedata2.observeWithContext
import platform.BR
import platform.R
import app.image.bindVariable
import app.image.getLifecycleOwner
import app.image.inflateBinding

open class GalleryItemViewHolder(
    private val parentView: ViewGroup,
    viewModelProduct: ImageUrlSource,
    imageReadyAction: (() -> Unit)?
) : GalleryItemView {

    private val binding: ViewDataBinding = inflateBinding(parentView, R.layout.item_gallery_image)
    final override val view: View = binding.root

    init {
        binding.bindVariable(BR.viewModel, viewModelProduct)
        val photoView = binding.root.requireViewById<ImageView>(R.id.photo_view).apply {

            viewModelProduct.imageUrl
                .observeWithContext(context) { imageStringUrl ->
                    loadImage(
                        imageStringUrl,
                        isZoomed = true,
                        imageReadyAction = imageReadyAction
                    )
                    // The transition name follows the latest URL, so it always matches the image
                    // currently loaded.
                    transitionName = imageStringUrl
                }
        }
        // Flushes the bound view model into the views right away. The lifecycle owner is assigned
        // only after that.
        binding.executePendingBindings()
        binding.lifecycleOwner = view.context.getLifecycleOwner()
    }
}
