package com.obvador.platform.view.account.login.ui

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Login screen of the newer account screens.
 */
class LoginActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
