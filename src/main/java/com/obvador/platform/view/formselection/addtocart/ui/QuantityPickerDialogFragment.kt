/*
 * Shows a dialog with a number picker for the quantity of one SKU. It reads the SKU, the current
 * quantity and the maximum from navigation arguments. onCreateDialog inflates the layout, binds
 * the views, configures the picker and attaches the button listeners, in that order. Confirming
 * writes the picked value to the add-to-cart view model and closes the dialog, while cancelling or
 * tapping outside only closes it.
 */
package com.obvador.platform.view.formselection.addtocart.ui

import addtocart.QuantityPickerArgs
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.cart.form.MainAddToCartViewModel
import app.image.getFragmentActivity
import app.account.di.getViewModel
import org.koin.java.KoinJavaComponent
import di.contextParameters
import selection.R

/**
 * Controller to display quantity picker for selected product sku
 */
open class QuantityPickerDialogFragment : DialogFragment() {

    private val args: QuantityPickerArgs by navArgs()

    private lateinit var numberPicker: NumberPicker
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val rootView = requireActivity().layoutInflater.inflate(
            R.layout.quantity_picker_dialog, null
        )
        builder.setView(rootView)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        // Views must be bound first because the picker setup and the listeners read the lateinit
        // fields, which throw if read before assignment.
        bindViews(rootView)
        setUpNumberPicker()
        attachListeners()
        return dialog
    }

    private fun setUpNumberPicker() {
        numberPicker.apply {
            // The range runs from 1 to maxQuantity. With maxQuantity 5 and quantity 3 the picker
            // opens on 3, and with wrapping off, scrolling past 5 stops there instead of returning
            // to 1.
            minValue = 1
            maxValue = args.maxQuantity
            value = args.quantity
            wrapSelectorWheel = false
        }
    }

    private fun bindViews(rootView: View) {
        numberPicker = rootView.requireViewById(R.id.number_picker)
        positiveButton = rootView.requireViewById(R.id.positive_button)
        negativeButton = rootView.requireViewById(R.id.negative_button)
    }

    private fun attachListeners() {
        positiveButton.setOnClickListener {
            val context = requireContext()
            // Falls back to the root Koin scope when the activity view model cannot be resolved
            val viewModel = try {
                context.getFragmentActivity().getViewModel<MainAddToCartViewModel>(parameters = contextParameters(context, null))
            } catch (e: Exception) {
                KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(parameters = contextParameters(context, null))
            }
            viewModel
                .setQuantity(args.sku, numberPicker.value)
            dismiss()
        }
        negativeButton.setOnClickListener {
            dismiss()
        }
    }
}
