package com.obvador.app.platform.view.account.register

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Account registration screen.
 */
class RegisterAccountActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RegisterAccountActivity::class.java)
    }
}
