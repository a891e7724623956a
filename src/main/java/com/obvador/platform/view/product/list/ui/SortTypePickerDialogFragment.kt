/*
 * Shows a radio-button dialog for choosing the product list's sort order and applies the choice to
 * ProductListViewModel. onCreateDialog inflates the layout and gets the view model. It then binds
 * the views, refills the radio group, observes the current sort type to keep the checked button in
 * sync, and wires the buttons. Confirming a different sort type reports its mapped label to the
 * tracker, then asks the view model to apply it. Either button dismisses the dialog. onStart sets
 * the window to a fixed width.
 */
package com.obvador.platform.view.product.list.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import app.cart.util.cartOrDefault
import app.feature.listing.ProductListViewModel
import app.di10.sortTypeMapperName
import app.image.getFragmentActivity
import livedata2.observeWithOwner
import app.core.mapper.ObjectMapper
import app.product.model.SortType
import viewmodel.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import app.feature.product.SortTypeIdentifierMapper
import resources.DimenIds
import app.application.LayoutIds
import app.productlist.ids.ProductCardIds
import tracking.ProductListTracker
import kotlin.reflect.KClass

@Suppress("TooManyFunctions")
open class SortTypePickerDialogFragment : DialogFragment(), KoinComponent {

    /**
     * Despite its name, this is the tracker, and it is used only to report a changed sort
     * selection.
     */
    private val sortTypeViewModel: ProductListTracker by inject()
    private val sortTypeLabels: ObjectMapper<String, SortType> by inject(
        qualifier = named(sortTypeMapperName)
    )
    /**
     * Converts between SortType values and radio button ids in both directions.
     */
    private val radioIdMapper: SortTypeIdentifierMapper by inject()

    /**
     * Assigned in onCreateDialog, so subclasses must not read it before the dialog is created.
     */
    protected lateinit var productListViewModel: ProductListViewModel
    private lateinit var radioGroup: RadioGroup
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    @Suppress("SwallowedException", "UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val view = requireActivity().layoutInflater.inflate(LayoutIds.dialog_sort_type_picker, null)
        builder.setView(view)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)

        val context = requireContext()

        // Falls back to the global Koin container when the activity-scoped view model can't be obtained
        productListViewModel = try {
            context.getFragmentActivity().getViewModel(
                clazz = ProductListViewModel::class as KClass<ViewModel>,
                parameters = context.cartOrDefault(null)
            ) as ProductListViewModel
        } catch (e: Exception) {
            org.koin.core.context.GlobalContext.get().get<ProductListViewModel>(parameters = context.cartOrDefault(null))
        }

        // bindViews must run first because the later steps use the lateinit views. Observing comes
        // after populating so the button to be checked already exists.
        bindViews(view)
        populateRadioGroup()
        observeSelectedSortType()
        bindClickListeners()

        return dialog
    }

    private fun bindViews(view: View) {
        radioGroup = view.findViewById<RadioGroup>(ProductCardIds.sort_radio_group)!!
        positiveButton = view.findViewById<Button>(ProductCardIds.positive_button)!!
        negativeButton = view.findViewById<Button>(ProductCardIds.negative_button)!!
    }

    private fun populateRadioGroup() {
        // Clearing first means a recreated dialog does not stack a second set of buttons in the
        // group.
        radioGroup.removeAllViews()
        requireActivity().layoutInflater.inflate(LayoutIds.sort_type_radio_buttons, radioGroup, true)
    }

    private fun observeSelectedSortType() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        productListViewModel.sortType.observeWithOwner(this) {
            radioGroup.check(radioIdMapper.toIdentifier(sortType = it))
        }
    }

    private fun bindClickListeners() {
        positiveButton.setOnClickListener {
            val selectedSortType = radioIdMapper.fromIdentifier(radioGroup.checkedRadioButtonId)

            // If the selection matches the current sort type, nothing is tracked or applied and
            // the dialog only closes.
            if (selectedSortType != this@SortTypePickerDialogFragment.productListViewModel.sortType.value) {
                this@SortTypePickerDialogFragment.sortTypeViewModel.trackSortType(
                    sortTypeLabels.map(selectedSortType)
                )
                this@SortTypePickerDialogFragment.productListViewModel.applySortType(sortType = selectedSortType)
            }

            dismiss()
        }

        negativeButton.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()

        // This code enlarges the dialog window to a custom width
        val layoutParams = dialog?.window?.attributes
        // Width is set in onStart because the dialog window exists by then. The value comes from a
        // dimension resource in pixels.
        layoutParams?.width = requireContext().resources.getDimensionPixelSize(DimenIds.sort_type_dialog_width)
        // Assigning the attributes back is what makes the window apply the changed width.
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
    }
}
