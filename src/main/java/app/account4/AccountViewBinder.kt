/*
 * Puts the account screen layout into the activity as its content and passes the given form view
 * model to the binding. It does this under the viewModel variable that the layout binds against.
 */
package app.account4

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.LayoutIds
import app.image.bindVariable
import app.image.resolveLayoutResource
import app.view.ViewBinder
import javax.inject.Inject

class AccountViewBinder @Inject constructor(private val activity: Activity) :
    ViewBinder<AccountFormView> {

    override fun bind(viewModel: AccountFormView) {
        val layoutId = activity.resources.resolveLayoutResource(LayoutIds.accountActivityLayout)
        // setContentView replaces the activity's content with the resolved layout and returns the
        // binding that then receives the view model.
        val viewDataBinding = DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutId)
        viewDataBinding.bindVariable(BR.viewModel, viewModel)
    }
}
