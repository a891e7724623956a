/*
 * Returns the forms LiveData when the source is a FormListViewModel, else null.
 */
package app.forms.viewmodel

import androidx.lifecycle.LiveData
import melvalor.MelvaLorSource
import ui.stockform.FormWithStock

fun MelvaLorSource.formsOf(): LiveData<List<FormWithStock>>? =
    (this as? FormListViewModel)?.forms
