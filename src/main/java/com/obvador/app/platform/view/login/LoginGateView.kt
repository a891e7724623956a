/*
 * A FrameLayout that inflates view_login_gate into itself as a data binding when it is built. It
 * binds the AccountEntryActions passed in as the layout's viewModel variable.
 */
package com.obvador.app.platform.view.login

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.application.BR
import app.application.R
import app.image.bindVariable
import app.image.inflateBinding
import account.login.AccountEntryActions

class LoginGateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    protected val binding: ViewDataBinding

    /**
     * Safe to call right after construction, because init has already created the binding.
     */
    fun setViewModel(viewModel: AccountEntryActions) {
        binding.bindVariable(BR.viewModel, viewModel)
    }

    init {
        this.binding = inflateBinding(this, R.layout.view_login_gate)
    }
}
