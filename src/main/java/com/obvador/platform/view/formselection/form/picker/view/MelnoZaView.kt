package com.obvador.platform.view.formselection.form.picker.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import selection.Form
import ui.stockform.FormWithStock
import app.ui.koin.KoinFrameLayout

/**
 * A view that displays stock forms as pickable options to select a product variant.
 */
abstract class MelnoZaView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs), DefaultLifecycleObserver {
    /**
     * Updates the displayed title
     */
    abstract fun setTitle(
        title: String
    )

    /**
     * Binds the stock forms and the action run when a form is selected
     */
    abstract fun setForms(
        formList: List<FormWithStock>,
        selectFormAction: ((Form) -> Unit)
    )
}
