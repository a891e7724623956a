package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.LayoutIds
import app.image.resolveLayoutResource
import app.view.ViewBinder
import javax.inject.Inject
import picker.AddAddressViewModel

/**
 * View binder of the USAddAddressActivity
 *
 * @param activity   the activity
 */
internal class UsAddAddressActivityView @Inject constructor(
    private val activity: Activity
) : ViewBinder<AddAddressViewModel> {

    /**
     * Binds the [AddAddressViewModel] to the view
     *
     * @param viewModel the view model
     */
    override fun bindViewModel(viewModel: AddAddressViewModel) {
        // This is the same binding flow as the generic add screen, but with the US-specific
        // add-address layout.
        val layout = LayoutIds.addUSAddressActivityLayout
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.resolveLayoutResource(layout)
        )
        // If the layout declares no viewModel variable, setVariable returns false and the model is
        // silently ignored.
        binding.setVariable(BR.viewModel, viewModel)
    }
}
