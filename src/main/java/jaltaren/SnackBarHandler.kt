/*
 * Shows a short snackbar asking for a size choice when the first required selection item is a size
 * form. The snackbar presenter is supplied through the constructor.
 */
package jaltaren

import android.view.View
import androidx.fragment.app.FragmentManager
import bs.SnackBarPresenter
import formtype.SizeForm
import productdetail.R
import selection.SelectionItem

internal class SnackBarHandler(
    private val customSnackBar: SnackBarPresenter,
) : SelectionRequiredHandler {
    override fun show(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<SelectionItem>,
    ) {
        // An empty list or a non-size first item leaves the screen unchanged, and the fragment
        // manager is never used here.
        if (formSelectionRequired.isNotEmpty() && formSelectionRequired[0].form is SizeForm) {
            customSnackBar.showShortSnackBar(
                view,
                view.context.getString(R.string.form_size_selection_required)
            )
        }
    }
}
