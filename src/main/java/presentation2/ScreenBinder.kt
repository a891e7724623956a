/*
 * Binds the screen's view model to its layout. bind resolves the screen layout id to a resource,
 * sets it as the activity's content view through data binding, and assigns the view model to the
 * binding's variable. root, render and onDestroy defer to the ViewBinder defaults.
 */
package presentation2

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.AppIds
import app.application.LayoutIds
import app.image.bindVariable
import app.image.resolveLayoutResource
import app.view.ViewBinder
import javax.inject.Inject

internal class ScreenBinder @Inject constructor(
    private val activity: Activity
) : ViewBinder<ScreenViewModel> {

    override val root: View?
        get() = super.root

    override fun bind(viewModel: ScreenViewModel) {
        // Each call replaces the activity's whole content with a freshly inflated binding.
        val activityBinding: ViewDataBinding = DataBindingUtil.setContentView(
            activity,
            activity.resources.resolveLayoutResource(LayoutIds.screenActivityLayout)
        )
        activityBinding.bindVariable(AppIds.viewModel, viewModel)
    }

    override fun render() {
        super.render()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
