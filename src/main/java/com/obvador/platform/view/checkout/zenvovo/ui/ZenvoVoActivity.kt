package com.obvador.platform.view.checkout.zenvovo.ui

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Web checkout screen.
 */
class ZenvoVoActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ZenvoVoActivity::class.java)
    }
}
