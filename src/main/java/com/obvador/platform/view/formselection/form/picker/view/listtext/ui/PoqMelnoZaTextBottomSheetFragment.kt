/*
 * Bottom sheet that hosts a text form picker and routes the chosen form back into add-to-cart.
 * onCreateView inflates the sheet, sets the title from its navigation arguments and fetches
 * MainAddToCartViewModel to hand the pending forms to the picker. Picking a form fetches the view
 * model again, resumes add-to-cart with that form and closes the sheet.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import selection.Form
import app.cart.form.MainAddToCartViewModel
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaView
import di.contextParameters
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import selection.R
import app.image.getFragmentActivity
import viewmodel.getViewModel

open class PoqMelnoZaTextBottomSheetFragment : BaseBottomSheetFragment(), KoinComponent {

    private val navArgs by navArgs<MelnoZaTextArgs>()

    private lateinit var melnoZaView: MelnoZaView

    private fun selectForm(form: Form) {
        val context = requireContext()
        // The view model is first requested with the fragment's activity as owner.
        val addToCart = try {
            getViewModel(
                context.getFragmentActivity(),
                null,
                MainAddToCartViewModel::class,
                parameters = contextParameters(context, null)
            ) as MainAddToCartViewModel
        } catch (e: Exception) {
            // Falls back to the root scope when the owner cannot provide the view model.
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(parameters = contextParameters(context, null))
        }
        // If no selection is pending, or it carries no callback, nothing is resumed, yet the sheet
        // is still dismissed.
        addToCart.formSelectionRequired.value?.continueAddToCart?.invoke(form)
        dismiss()
    }

    private fun bindMelnoZaView(view: View) {
        melnoZaView = view.requireViewById(R.id.poq_form_picker_text_view)
    }

    open fun setSheetTitle(title: String) {
        // Replaces the whole arguments bundle with one holding only the title, which onCreateView
        // later reads through navArgs.
        arguments = MelnoZaTextArgs(title = title).toBundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.form_picker_text_bottom_sheet, container, false)
        bindMelnoZaView(view)

        // The view must be bound first, since melnoZaView is lateinit.
        melnoZaView.setTitle(navArgs.title)

        val context = requireContext()
        val addToCart = try {
            getViewModel(
                context.getFragmentActivity(),
                null,
                MainAddToCartViewModel::class,
                parameters = contextParameters(context, null)
            ) as MainAddToCartViewModel
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<MainAddToCartViewModel>(parameters = contextParameters(context, null))
        }

        // formToSelect is the list handed to setForms, with selectForm as the select action. When
        // it is null, the picker gets no forms.
        addToCart.formSelectionRequired.value?.formToSelect?.let { form ->
            melnoZaView.setForms(form, ::selectForm)
        }

        return view
    }
}
