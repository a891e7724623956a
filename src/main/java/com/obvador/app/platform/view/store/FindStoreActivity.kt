package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Store finder screen.
 */
class FindStoreActivity : BaseActivity() {

    companion object {
        const val EXTRA_VISIBLE = "visible"

        fun createIntent(context: Context, visible: Boolean): Intent =
            Intent(context, FindStoreActivity::class.java).apply {
                putExtra(EXTRA_VISIBLE, visible)
            }
    }
}
