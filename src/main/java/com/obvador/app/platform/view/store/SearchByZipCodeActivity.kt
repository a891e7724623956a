package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen to search stores by zip code.
 */
class SearchByZipCodeActivity : BaseActivity() {

    companion object {
        const val EXTRA_ENABLED = "enabled"

        fun createIntent(context: Context, enabled: Boolean): Intent =
            Intent(context, SearchByZipCodeActivity::class.java).apply {
                putExtra(EXTRA_ENABLED, enabled)
            }
    }
}
