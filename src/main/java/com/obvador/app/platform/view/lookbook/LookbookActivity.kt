package com.obvador.app.platform.view.lookbook

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen showing a lookbook.
 */
class LookbookActivity : BaseActivity() {

    companion object {
        const val EXTRA_LOOKBOOK_ID = "lookbookId"
        const val EXTRA_TITLE = "title"

        fun createIntent(context: Context, lookbookId: Int, title: String?): Intent =
            Intent(context, LookbookActivity::class.java).apply {
                putExtra(EXTRA_LOOKBOOK_ID, lookbookId)
                putExtra(EXTRA_TITLE, title)
            }
    }
}
