/*
 * Opens a size picker sheet when the first required form is a size form. It prefers to navigate
 * through the current nav controller, and otherwise shows the sheet directly on the supplied
 * fragment manager. Both routes give the sheet the same localized title.
 */
package jaltaren

import android.view.View
import androidx.fragment.app.FragmentManager
import app.image.getCurrentNavFragment
import app.navigation9.navigateIfCurrentDestination
import androidx.navigation.fragment.NavHostFragment
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.formselection.form.picker.view.listtext.ui.PoqMelnoZaTextBottomSheetFragment
import formtype.SizeForm
import productdetail.R
import ui.stockform.FormWithStock

class SizePickerHandler : FormSelectionHandler {
    override fun show(
        supportFragmentManager: FragmentManager,
        view: View,
        formSelectionRequired: List<FormWithStock>,
    ) {
        // Only the first entry decides. An empty list, or a first entry of another form type,
        // shows nothing, and later entries are never inspected.
        if (formSelectionRequired.isNotEmpty() && formSelectionRequired[0].form is SizeForm) {
            val fragment = view.context.getCurrentNavFragment()
            // productDetailFragment is passed as the expected current destination. Outside a
            // navigation graph (the wishlist), the sheet is shown on the given fragment manager.
            fragment?.let { NavHostFragment.findNavController(it) }?.navigateIfCurrentDestination(
                R.id.productDetailFragment,
                ProductDetailFragmentDirections.actionToMelnoZaTextBottomSheetFragment(
                    view.context.getString(R.string.form_size_picker_title),
                )
            ) ?: PoqMelnoZaTextBottomSheetFragment().apply {
                // The fallback sheet gets its title through a setter rather than navigation
                // arguments, and it is shown with no tag.
                setSheetTitle(view.context.getString(R.string.form_size_picker_title))
            }.show(supportFragmentManager, null)
        }
    }
}
