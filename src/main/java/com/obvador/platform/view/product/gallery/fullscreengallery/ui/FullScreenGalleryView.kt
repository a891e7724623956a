/*
 * Declares a Koin-backed FrameLayout that can observe a lifecycle; subclasses do their setup in
 * initialize, which the fragment calls once after inflation.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleObserver
import app.ui.koin.KoinFrameLayout

abstract class FullScreenGalleryView(
    context: Context,
    attrs: AttributeSet?
) : KoinFrameLayout(context, attrs), LifecycleObserver {

    abstract fun initialize()
}
