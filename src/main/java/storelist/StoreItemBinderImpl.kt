/*
 * Attaches a store item view model to an existing view through the generated layout binding. The
 * layout's expressions then read the model's observable fields.
 */
package storelist

import android.view.View
import app.ui.extensions.StoreItemLayoutBinding
import javax.inject.Inject

internal class StoreItemBinderImpl @Inject constructor() : StoreItemBinder {

    override fun bind(view: View, viewModel: StoreItemViewModel2) {
        val binding = StoreItemLayoutBinding.bind(view)
        binding.setViewModel(viewModel)
    }
}
