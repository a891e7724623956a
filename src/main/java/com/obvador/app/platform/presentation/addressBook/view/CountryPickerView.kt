package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.LayoutIds
import app.image.inflateBinding
import app.image.setVariable
import picker.CountryPickerViewModel

/**
 * This view inflates the country picker related layout and maps all the required methods
 */
class CountryPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Binding for this view
     */
    protected val binding: ViewDataBinding = inflateBinding(this, LayoutIds.countryPicker)

    /**
     * Sets the view model behaviour on this view
     *
     * @param viewModel the view model
     */
    fun setViewModel(viewModel: CountryPickerViewModel) {
        // The layout receives the model through its viewModel variable. The binding is inflated at
        // construction, so this can be called at any time afterwards, and a later call replaces
        // the earlier model.
        setVariable(binding, BR.viewModel, viewModel)
    }
}
