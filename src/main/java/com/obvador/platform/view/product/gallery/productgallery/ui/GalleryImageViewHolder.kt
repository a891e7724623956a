/*
 * Builds one gallery page from the gallery_image_item layout and binds the given ImageUrlSource as
 * its viewModel. All wiring happens in init: a click on the image passes the image and the current
 * URL to navigateAction, and every imageUrl emission sets the transition name and reloads the
 * image.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.image.getLifecycleOwner2
import app.image.inflateBinding
import app.image.setVariable
import app.imagegallery.GalleryItemView
import app.ui.extensions.loadImage
import com.obvador.platform.BR
import com.obvador.platform.R
import imageurl.ImageUrlSource
import livedata2.observeWithContext

/**
 * View holder for a gallery image element.
 */
open class GalleryImageViewHolder(
    private val parent: ViewGroup,
    viewModelProduct: ImageUrlSource,
    private val navigateAction: (view: ImageView, image: String) -> Unit,
    imageReadyAction: (() -> Unit)?
) : GalleryItemView {

    private val binding: ViewDataBinding = inflateBinding(parent, R.layout.gallery_image_item)
    private val root: View = binding.root

    final override val view: View get() = root

    init {
        binding.setVariable(BR.viewModel, viewModelProduct)

        val image = binding.root.requireViewById<ImageView>(R.id.image)
        image.setOnClickListener {
            // Before any URL has been emitted, the click still navigates, with an empty string.
            val imageUrl = viewModelProduct.imageUrl.value ?: ""
            navigateAction(image, imageUrl)
        }

        viewModelProduct.imageUrl.observeWithContext(image.context) {
            // The URL doubles as the transition name, so it matches the name that navigateAction
            // receives on click.
            image.transitionName = it
            image.loadImage(
                url = it,
                animate = false,
                imageReadyAction = imageReadyAction
            )
        }

        binding.executePendingBindings()
        binding.lifecycleOwner = root.context.getLifecycleOwner2()
    }
}
