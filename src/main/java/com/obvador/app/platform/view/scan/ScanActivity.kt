package com.obvador.app.platform.view.scan

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Barcode scan screen.
 */
class ScanActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ScanActivity::class.java)
    }
}
