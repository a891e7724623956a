package com.obvador.platform.view.formselection.form.text.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.image.getFragmentActivity
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import di.parametersWithContext
import ui.stockform.FormWithStock
import viewmodel.getViewModel

/**
 * The size section: its title and one row per size; a size is chosen by a tap, through the screen's
 * coordinator (an out-of-stock one turns Add to bag into Notify me).
 */
open class PoqFormSectionTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val title = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setForms(forms: List<FormWithStock>?) {
        removeViews(1, childCount - 1)
        forms.orEmpty().forEach { item ->
            addView(TextView(context).apply {
                text = item.form.value
                isSelected = item.isSelected
                setOnClickListener { coordinator().selectionHandler.selectForm(item.form) }
            })
        }
        visibility = if (forms.isNullOrEmpty()) GONE else VISIBLE
    }

    private fun coordinator(): ProductDetailCoordinatorViewModel = getViewModel(
        context.getFragmentActivity(), null, ProductDetailCoordinatorViewModel::class,
        parametersWithContext(context, null)
    )
}
