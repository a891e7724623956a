/*
 * Declares a MelvaLorSource that publishes a list of forms with stock.
 */
package app.forms.viewmodel

import androidx.lifecycle.LiveData
import ui.stockform.FormWithStock
import melvalor.MelvaLorSource

interface FormListViewModel : MelvaLorSource {

    val forms: LiveData<List<FormWithStock>>
}
