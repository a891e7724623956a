package com.obvador.platform.view.account.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.application.R
import app.image.BaseActivity

/**
 * Login screen of the newer account screens: it hosts the login form ([PoqLoginView]), which
 * closes it once the user is logged in.
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pc_activity_login)
        findViewById<PoqLoginView>(R.id.loginView)!!.setUpViews()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
