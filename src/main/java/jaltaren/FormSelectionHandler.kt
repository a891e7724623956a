/*
 * Contract for prompting a choice among forms with stock, given a fragment manager and a view.
 */
package jaltaren

import android.view.View
import androidx.fragment.app.FragmentManager
import ui.stockform.FormWithStock

interface FormSelectionHandler {
    fun show(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<FormWithStock>,
    )
}
