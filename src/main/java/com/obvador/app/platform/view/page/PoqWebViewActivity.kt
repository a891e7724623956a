package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen showing a web page.
 */
class PoqWebViewActivity : BaseActivity() {

    companion object {
        const val EXTRA_TITLE = "keyTitle"
        const val EXTRA_URL = "keyUrl"

        fun createIntent(context: Context, title: String?, url: String): Intent =
            Intent(context, PoqWebViewActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, url)
            }
    }
}
