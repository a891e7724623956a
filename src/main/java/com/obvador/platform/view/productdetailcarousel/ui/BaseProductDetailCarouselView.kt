/*
 * Declares the contract for a Koin-aware product detail carousel: a click action for product
 * cards, an optional title, the product detail ids to load, and a button configuration.
 */
package com.obvador.platform.view.productdetailcarousel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.product.card.ProductCard
import org.koin.core.component.KoinComponent
import product.carousel3.ProductCarouselButtonConfig
import productdetail.ProductDetailId

abstract class BaseProductDetailCarouselView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs), KoinComponent {
    abstract fun setUpCarouselAction(action: (ProductCard, View) -> Unit)
    abstract fun setTitle(title: String?)
    abstract fun setUp(productDetailIdsList: List<ProductDetailId>)
    abstract fun setUpButton(buttonConfig: ProductCarouselButtonConfig)
}
