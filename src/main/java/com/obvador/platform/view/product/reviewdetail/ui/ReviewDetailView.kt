/*
 * Defines the contract for review detail views: a FrameLayout that observes a lifecycle, can fetch
 * Koin dependencies, and loads content by product and listing id.
 */
package com.obvador.platform.view.product.reviewdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

abstract class ReviewDetailView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), DefaultLifecycleObserver, KoinComponent {

    abstract fun load(productId: String, listingId: String)
}
