/*
 * Abstract carousel contract: subclasses supply the products, title, button and click listener,
 * and receive lifecycle callbacks as a DefaultLifecycleObserver. This class does not register
 * itself as an observer.
 */
package com.obvador.platform.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import product.carousel3.ProductCarouselButtonConfig
import app.ui.koin.KoinFrameLayout
import app.product.card.ProductCard

abstract class ProductCarouselView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    abstract fun setOnProductClickListener(listener: ((ProductCard, View) -> Unit)?)

    /**
     * Property form of [setOnProductClickListener]: the click listener last set.
     */
    var listener: ((ProductCard, View) -> Unit)? = null
        set(value) {
            // Stores the value before forwarding it, so reading listener returns the last value
            // assigned through the property; direct calls to setOnProductClickListener do not
            // update it.
            field = value
            setOnProductClickListener(value)
        }

    abstract fun setUp(productCardList: List<ProductCard>)

    abstract fun setUpButton(button: ProductCarouselButtonConfig?)

    abstract fun setUpTitle(title: String?)
}
