package com.obvador.app.platform.presentation.addressBook.view

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.LayoutIds
import app.image.resolveLayoutResource
import app.view.ViewBinder
import javax.inject.Inject
import picker.EditAddressViewModel

/**
 * View binder of the USEditAddressActivity
 *
 * @param activity   the activity
 */
internal class UsEditAddressActivityView @Inject constructor(
    private val activity: Activity
) : ViewBinder<EditAddressViewModel> {

    /**
     * Binds the [EditAddressViewModel] to the view
     *
     * @param viewModel the view model
     */
    override fun bindViewModel(viewModel: EditAddressViewModel) {
        // This is the same binding flow as the generic edit screen, but with the US-specific
        // edit-address layout.
        val layout = LayoutIds.editUSAddressActivityLayout
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.resolveLayoutResource(layout)
        )
        // If the layout declares no viewModel variable, setVariable returns false and the model is
        // silently ignored.
        binding.setVariable(BR.viewModel, viewModel)
    }
}
