/*
 * Contract for prompting a choice among required selection items, given a fragment manager and a
 * view.
 */
package jaltaren

import android.view.View
import androidx.fragment.app.FragmentManager
import selection.SelectionItem

interface SelectionRequiredHandler {
    fun show(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<SelectionItem>,
    )
}
