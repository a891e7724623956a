package com.obvador.app.platform.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A product's brand on a card; hidden when the product has none.
 */
class BrandTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setupBrand(brand: String?) {
        text = brand
        visibility = if (brand.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
