/*
 * Shows an alert dialog of radio buttons for picking a product list sort type and applies the
 * choice to a ProductListViewModel. onCreateDialog obtains the view model first, then binds the
 * views, inflates the radio buttons and wires the observer and listeners; each later step reads
 * lateinit fields set by the steps before it. The view model's sortType decides which radio is
 * checked and bolded. The positive button maps the checked radio id back to a SortType through
 * sortOptionResolver and applies it only when it differs from the current value.
 */
package sortdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import app.cart.util.cartOrDefault
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getFragmentActivity
import livedata2.observeWithOwner
import app.core.mapper.ObjectMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import app.feature.listing.ProductListViewModel
import qualifiers.sortLabelsQualifierName
import app.product.model.SortType
import app.feature.product.SortTypeIdentifierMapper
import tracking.ProductListTracker
import viewmodel.getViewModel

class SortPickerDialogFragment : DialogFragment(), KoinComponent {
    private val analytics: ProductListTracker by inject()
    private val sortLabels: ObjectMapper<String, SortType> by inject(named(sortLabelsQualifierName()))
    private val sortOptionResolver: SortTypeIdentifierMapper by inject()
    private lateinit var productListViewModel: ProductListViewModel
    private lateinit var radioGroup: RadioGroup
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    /**
     * Children that are not RadioButtons are skipped by the safe cast. The values 1 and 0 match
     * Typeface.BOLD and Typeface.NORMAL.
     */
    private fun highlightSelectedRadio(selectedId: Int) {
        for (view in radioGroup.children) {
            // Bold typeface for the checked option, normal for the others
            val style = if (view.id == selectedId) 1 else 0
            val radioButton = view as? RadioButton
            radioButton?.setTypeface(null, style)
        }
    }

    private fun populateRadioButtons() {
        // Clearing first stops a repeated call from adding a second set of buttons. attachToRoot
        // true puts the inflated layout inside radioGroup.
        radioGroup.removeAllViews()
        requireActivity().layoutInflater.inflate(R.layout.sort_picker_search_radio_buttons, radioGroup, true)
    }

    /**
     * requireViewById throws at once if an id is missing from the layout, instead of leaving a
     * null for later.
     */
    private fun bindViews(dialogView: View) {
        radioGroup = dialogView.requireViewById(R.id.sort_radio_group)
        positiveButton = dialogView.requireViewById(R.id.positive_button)
        negativeButton = dialogView.requireViewById(R.id.negative_button)
    }

    private fun bindClickListeners() {
        positiveButton.setOnClickListener {
            // Comparing with the current sortType means confirming the option that is already
            // active only closes the dialog, without tracking or re-applying it.
            val sortTypeFromIdentifier = sortOptionResolver.fromIdentifier(radioGroup.checkedRadioButtonId)
            if (sortTypeFromIdentifier != productListViewModel.sortType.value) {
                analytics.trackSortType(sortLabels.map(sortTypeFromIdentifier))
                productListViewModel.applySortType(sortType = sortTypeFromIdentifier)
            }
            // The dialog closes whether or not the sort changed.
            dismiss()
        }
        negativeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun observeSortOptions() {
        // Each emitted SortType is mapped to a radio id, which is both bolded and checked. Once
        // setRadioCheckListener has run, check() also fires that listener.
        productListViewModel.sortType.observeWithOwner(this) { sortType: SortType ->
            val identifier = sortOptionResolver.toIdentifier(sortType)
            highlightSelectedRadio(identifier)
            radioGroup.check(identifier)
        }
    }

    private fun setRadioCheckListener() {
        // Keeps the bold highlight on the option the user taps, before it is confirmed.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            highlightSelectedRadio(checkedId)
        }
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        // Only the width is changed. The value is sort_dialog_width, converted to pixels.
        attributes?.width = requireContext().resources.getDimensionPixelSize(R.dimen.sort_dialog_width)
        // Assigning the attributes back is what makes the window apply the new width.
        dialog?.window?.attributes = attributes as WindowManager.LayoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.sort_type_picker_dialog, null)
        builder.setView(dialogView)
        val alertDialogCreate: Dialog = builder.create()
        // Touching outside cancels the dialog without applying a sort.
        alertDialogCreate.setCanceledOnTouchOutside(true)
        val context = requireContext()
        // Prefer the activity-scoped view model, fall back to the root Koin scope
        productListViewModel = try {
            // Any Exception thrown here, not only a missing view model, sends control to the Koin
            // fallback.
            getFragmentActivity(context).getViewModel(
                null,
                ProductListViewModel::class as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>,
                parameters = context.cartOrDefault(null)
            ) as ProductListViewModel
        } catch (e: Exception) {
            // The fallback uses the global Koin instance with the same cart parameters from
            // cartOrDefault(null).
            val koin = GlobalContext.get()
            val parameters = context.cartOrDefault(null)
            koin.get<ProductListViewModel>(ProductListViewModel::class, null, parameters)
        }
        // Must run before the following calls, which all use the bound lateinit views.
        bindViews(dialogView)
        populateRadioButtons()
        observeSortOptions()
        setRadioCheckListener()
        bindClickListeners()
        return alertDialogCreate
    }
}
