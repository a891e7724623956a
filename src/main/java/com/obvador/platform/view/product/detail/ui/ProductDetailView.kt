/*
 * Sets out the contract for product detail views: a Koin-aware FrameLayout that also gets
 * lifecycle callbacks, which hosts start through initialize and whose scroll offset they save and
 * restore through scrollState.
 */
package com.obvador.platform.view.product.detail.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import productdetail.ProductDetailId
import app.ui.koin.KoinFrameLayout

abstract class ProductDetailView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    abstract var scrollState: Int

    abstract fun initialize(
        productDetailIds: ProductDetailId,
        toolbar: Toolbar,
        source: String,
        title: String?
    )
}
