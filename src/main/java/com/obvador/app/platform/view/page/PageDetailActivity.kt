package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen showing one content page.
 */
class PageDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_PAGE_ID = "keyPageId"
        const val EXTRA_PAGE_NAME = "keyPageTitle"

        fun createIntent(context: Context, pageId: Int, pageName: String?): Intent =
            Intent(context, PageDetailActivity::class.java).apply {
                putExtra(EXTRA_PAGE_ID, pageId)
                putExtra(EXTRA_PAGE_NAME, pageName)
            }
    }
}
