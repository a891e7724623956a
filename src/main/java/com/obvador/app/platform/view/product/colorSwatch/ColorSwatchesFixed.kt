package com.obvador.app.platform.view.product.colorSwatch

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.colorswatches.ColorSwatchesSelection
import app.rewards.ProductColor
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A row with one swatch per colour of a product, the selected one marked; tapping a swatch
 * reports its colour.
 */
class ColorSwatchesFixed(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val colorSubject = PublishSubject.create<ProductColor>()

    fun getColorObservable(): Observable<ProductColor> = colorSubject.hide()

    fun setColorSwatchesSelection(selection: ColorSwatchesSelection) {
        removeAllViews()
        selection.productColors.forEach { color ->
            addView(TextView(context).apply {
                text = color.name
                isSelected = color.id == selection.selectedColorId
                setOnClickListener { colorSubject.onNext(color) }
            })
        }
    }
}
