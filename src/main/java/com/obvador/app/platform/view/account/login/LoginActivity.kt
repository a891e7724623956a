package com.obvador.app.platform.view.account.login

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Login screen.
 */
class LoginActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
    }
}
