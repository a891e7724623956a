package com.obvador.platform.view.account.login.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.R
import app.image.bindVariable
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import livedata2.observeWithContext
import app.login2.LoginViewModel
import app.result2.WishlistError
import account.auth.LoginError
import bs.SnackBarPresenter
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import validation2.validateAll

/**
 * The login form of the newer account screens: email and password fields that validate
 * themselves, the log-in button and a progress indicator, over [LoginViewModel]. A good login
 * closes the hosting screen with RESULT_OK; a failed one shows why in a snack bar.
 *
 * @param context Context instance
 * @param attrs AttributeSet instance
 */
open class PoqLoginView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    protected val binding: ViewDataBinding by lazy {
        inflateBinding(R.layout.pc_view_login)
    }

    protected val loginViewModel: LoginViewModel by lazy { get<LoginViewModel>() }

    private val customSnackBar: SnackBarPresenter by inject()

    /**
     * Binds the form to the view model and wires the button and the outcomes. The host calls it
     * once, after its content view is set.
     */
    open fun setUpViews() {
        binding.bindVariable(BR.viewModel, loginViewModel)
        binding.lifecycleOwner = context.getLifecycleOwner()
        binding.root.findViewById<View>(R.id.login_submit)!!.setOnClickListener {
            // Each field checks itself and shows its error; the view model logs in only when all pass.
            loginViewModel.login2((binding.root as ViewGroup).validateAll())
        }
        loginViewModel.loginSuccess.observeWithContext(context) {
            val activity = context.getFragmentActivity()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        loginViewModel.credentials.observeWithContext(context) { error ->
            customSnackBar.showShortSnackBar(binding.root, messageOf(error))
        }
    }

    private fun messageOf(error: LoginError): String = when (error) {
        is LoginError.Forbidden -> resources.getString(R.string.login_error_credentials)
        is LoginError.Error -> (error.error as? WishlistError.Message)?.message
            ?: resources.getString(R.string.login_error_generic)
    }
}
