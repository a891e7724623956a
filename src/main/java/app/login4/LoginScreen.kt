/*
 * Inflates the login layout into the activity, binds the login view model and message handler to
 * it, sets the account web view's page id from cloud settings, and shows a merge dialog for each
 * message the view model emits. Call render before reading root, since render assigns the binding;
 * onDestroy clears the subscription that render adds.
 */
package app.login4

import account.login.LoginViewModel
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.R
import app.image.resolveLayoutResource
import app.image.setVariable
import app.view.ViewBinder
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.view.account.MyAccountPageWebView
import bs.DialogPresenter
import bs.MessageBinder
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginScreen @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageBinder,
    private val customDialog: DialogPresenter,
    private val loginViewModel: LoginViewModel
) : ViewBinder<LoginViewModel> {

    private val disposables = CompositeDisposable()
    /**
     * Assigned only in render, so reading root before render throws an uninitialized property
     * error.
     */
    private lateinit var binding: ViewDataBinding

    override fun onDestroy() {
        // Disposes the message subscription so no merge dialog opens after the screen is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }

    override val root: View get() = binding.root

    override fun render() {
        binding = DataBindingUtil.setContentView(activity, resolveLayoutResource(activity.resources, R.layout.loginActivityLayout))
        setVariable(binding, BR.viewModel, loginViewModel)
        setVariable(binding, BR.systemMessageHandler, systemMessageHandler)

        val webView = binding.root.findViewById<MyAccountPageWebView>(R.id.myAccountWebView)
        // The view may be missing from the resolved layout, so the call is skipped on null; the
        // float setting is truncated, so 12.9 gives page 12.
        webView?.setPageId(PoqAppCloudSettings.getInstance().getFloat(R.string.my_account_page_id).toInt())

        observeMergeMessage()
    }

    private fun observeMergeMessage() {
        disposables.add(
            loginViewModel.showMessage
                .subscribe { message ->
                    showMergeDialog(this, message)
                }
        )
    }

    private fun showMergeDialog(screen: LoginScreen, message: String) {
        val title = screen.activity.getString(R.string.title_bag_merged)
        // An empty message falls back to the default merge text.
        val text = if (message.isNotEmpty()) message else screen.activity.getString(R.string.dialog_merged_default_message)
        val okText = screen.activity.getString(R.string.action_ok)

        // The fourth dialog argument keeps its default value.
        screen.customDialog.showDialog(title, text, okText) {
            screen.loginViewModel.openRegistration()
        }
    }
}
