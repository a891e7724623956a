/*
 * Extends the platform login view with a forgot-password action that opens a web page through the
 * navigator. Koin resolves the navigator lazily on first use, and LoginParamsProvider builds its
 * parameter from this view's context at that point.
 */
package com.obvador.app.client.presentation.account.login.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvador.platform.view.account.login.ui.PoqLoginView
import com.revolutionbeauty.revolutionbeauty.R
import app.navigation5.AppNavigator
import org.koin.core.component.inject
import app.account.settings.settingsFactory

class RbLoginView(
    context: Context,
    attrs: AttributeSet?
) : PoqLoginView(
    context,
    attrs
) {
    private val navigator: AppNavigator by inject(
        parameters = LoginParamsProvider(this)
    )

    private fun onForgotPasswordClicked(view: View) {
        this.navigator.goToWeb(
            this.context,
            settingsFactory().forgotPasswordUrl,
            this.resources.getString(R.string.reset_password_title)
        )
    }

    private fun bindForgotPasswordListener() {
        this.binding.root.requireViewById<View>(R.id.forgot_password)
            .setOnClickListener { view2: View ->
                onForgotPasswordClicked(
                    view2
                )
            }
    }

    /**
     * Runs after super.setUpViews, so the listener is attached to the views the superclass has set
     * up; requireViewById throws if forgot_password is missing from the binding root.
     */
    override fun setUpViews() {
        super.setUpViews()

        bindForgotPasswordListener()
    }
}
