/*
 * Base type for views that render a UrlProductCarousel; as a Koin component, subclasses can inject
 * dependencies, and callers configure them through setUp.
 */
package com.obvador.platform.view.urlproductcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import product.carousel.UrlProductCarousel
import org.koin.core.component.KoinComponent

abstract class BaseUrlProductCarouselView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), KoinComponent {

    abstract fun setUp(urlProductCarousel: UrlProductCarousel)
}
