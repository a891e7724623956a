/*
 * Declares the contract for product info views: a one-time setup from a toolbar, scroll view and
 * optional product id, and a hook that sizes content to a parent view.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import app.ui.koin.KoinFrameLayout

abstract class BaseProductInfoView(
    context: Context, attrs: AttributeSet?,
) : KoinFrameLayout(context, attrs) {

    abstract fun initialize(toolbar: Toolbar, scrollView: NestedScrollView, productId: String?)

    abstract fun setParentHeight(parent: View)
}
