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
 * View binder of the edit address activity
 *
 * @param activity   the activity
 */
internal class EditAddressActivityView @Inject constructor(
    private val activity: Activity
) : ViewBinder<EditAddressViewModel> {

    /**
     * Binds the [EditAddressViewModel] to the view
     *
     * @param viewModel the view model
     */
    override fun bindViewModel(viewModel: EditAddressViewModel) {
        val layout = LayoutIds.editAddressActivityLayout
        // This replaces the activity's whole content view, so bind once per activity after it has
        // been created. Binding again rebuilds the screen.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(
            activity,
            activity.resources.resolveLayoutResource(layout)
        )
        // If the layout declares no viewModel variable, setVariable returns false and the model is
        // silently ignored.
        binding.setVariable(BR.viewModel, viewModel)
    }
}
