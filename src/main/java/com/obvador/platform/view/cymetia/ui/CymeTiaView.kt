package com.obvador.platform.view.cymetia.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.product.model.SearchType

/**
 * The swipe-to-like view: deals the cards of a search (setUp) and follows its screen being shown
 * or hidden.
 */
abstract class CymeTiaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    abstract fun onHidden()

    abstract fun onShown()

    abstract fun setUp(searchType: SearchType)
}
