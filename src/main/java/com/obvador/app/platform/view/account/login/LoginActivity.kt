package com.obvador.app.platform.view.account.login

import account.login.LoginViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.view.ViewBinder
import injection.InjectionHelper
import javax.inject.Inject
import login.LoginFlowActivity

/**
 * The legacy login screen (email and password): its view binder renders the login form over the
 * login view model. A good login sets the result and closes it (the navigator's
 * setNotificationsEnabled).
 */
class LoginActivity : LoginFlowActivity() {

    @Inject
    lateinit var viewBinder: ViewBinder<LoginViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionHelper.inject(this)
        viewBinder.render()
    }

    override fun onDestroy() {
        viewBinder.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
