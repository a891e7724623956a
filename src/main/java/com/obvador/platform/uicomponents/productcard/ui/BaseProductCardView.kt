/*
 * Abstract card view that subclasses fill with a product through setUp; implementing KoinComponent
 * lets subclasses inject their dependencies.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import org.koin.core.component.KoinComponent
import app.product.card.ProductCard

abstract class BaseProductCardView : CardView, KoinComponent {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr)

    /**
     * Reached through setProductCard only when the card is non-null.
     */
    abstract fun setUp(productCard: ProductCard)
}
