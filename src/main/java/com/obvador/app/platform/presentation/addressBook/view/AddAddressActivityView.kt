package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.LayoutIds
import app.image.resolveLayoutResource
import app.image.setVariable
import app.view.ViewBinder
import javax.inject.Inject
import picker.AddAddressViewModel

/**
 * View binder of the add address activity
 *
 * @param activity   the activity
 */
internal class AddAddressActivityView @Inject constructor(
    private val activity: Activity
) : ViewBinder<AddAddressViewModel> {

    /**
     * Binds the [AddAddressViewModel] to the view
     *
     * @param viewModel the view model
     */
    override fun bindViewModel(viewModel: AddAddressViewModel) {
        val layout = LayoutIds.addAddressActivityLayout
        // This replaces the activity's whole content view, so bind once per activity after it has
        // been created. Binding again rebuilds the screen.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.resolveLayoutResource(layout)
        )
        // The layout must declare a viewModel variable, or the model never reaches the views.
        setVariable(binding, BR.viewModel, viewModel)
    }
}
