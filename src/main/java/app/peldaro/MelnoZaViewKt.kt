@file:JvmName("MelnoZaViewKt")

package app.peldaro

import android.view.View
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import productform.Selectable as FormItem
import product.selection.ProductSelectionHandleContract
import product.selection.SelectionStore
import selection.R
import ui.stockform.FormWithStock

/**
 * Extension function used to set the content descriptions of form selection views
 */
fun View.setFormContentDescription(
    formContentDescriptionValue: String?,
    formContentDescriptionIsSelected: Boolean?,
    formContentDescriptionIsOutOfStock: Boolean?
) {
    // A null value leaves the existing description untouched. A null flag counts as false.
    formContentDescriptionValue?.let {
        var value = it
        if (formContentDescriptionIsSelected == true) {
            // For value "M", selected and out of stock, this gives "M", a space, the selected
            // text, a space, then the out-of-stock text.
            value += " ${resources.getString(R.string.selected)}"
        }

        contentDescription = if (formContentDescriptionIsOutOfStock == true) {
            value + " ${resources.getString(R.string.out_of_stock)}"
        } else {
            value
        }
    }
}

/**
 * Extension function used to set the list of form texts and the handler
 * that will be used for these forms selections
 */
fun <T : FormItem> MelnoZaView.bindFormSelection(
    list: List<FormWithStock>?,
    selectionHandler: ProductSelectionHandleContract<T>?
) {
    // If the list or handler is null, the picker keeps whatever forms it had. Nothing is cleared.
    if (list != null && selectionHandler != null) {
        setForms(list, selectionHandler::selectForm)
    }
}

/**
 * Extension function used to set the list of form texts and the handler
 * that will be used for these forms selections
 */
fun <T : FormItem> MelnoZaView.bindFormSelectionByKey(
    list: List<FormWithStock>?,
    key: String?,
    selectionStore: SelectionStore<T>?
) {
    if (list != null && key != null && selectionStore != null) {
        // Each pick is stored in the selection store under the given key.
        setForms(list) { selectionStore.selectForm(key, it) }
    }
}
