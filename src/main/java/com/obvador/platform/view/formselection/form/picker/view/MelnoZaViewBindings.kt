@file:JvmName("MelnoZaViewKt")

package com.obvador.platform.view.formselection.form.picker.view

import app.image.getFragmentActivity
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import di.parametersWithContext
import melvalor.MelvaLorSource
import selection.Form
import ui.stockform.FormWithStock
import viewmodel.getViewModel
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** One select action per picker, so a picker keeps its list when its forms are bound again. */
private val selectActions = WeakHashMap<MelnoZaView, (Form) -> Unit>()

/**
 * Shows [forms] (of the screen's forms [source]) in [view]; a picked form is selected through the
 * screen's coordinator.
 */
fun bindFormSelection(view: MelnoZaView, forms: List<FormWithStock>?, source: MelvaLorSource?) {
    if (forms == null || source == null) return
    val viewRef = WeakReference(view)
    val select = selectActions.getOrPut(view) {
        { form: Form ->
            viewRef.get()?.let { boundView ->
                getViewModel(
                    boundView.context.getFragmentActivity(), null, ProductDetailCoordinatorViewModel::class,
                    parametersWithContext(boundView.context, null)
                ).selectionHandler.selectForm(form)
            }
        }
    }
    view.setForms(forms, select)
}
