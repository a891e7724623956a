package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.application.R
import app.image.BaseActivity
import com.obvador.app.platform.view.account.MyAccountPageWebView

/**
 * Screen showing one content page: its name as the title, its body in the page web view (which
 * loads the page from the backend; its links open as deep links).
 */
class PageDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page_detail)
        setToolbarTitle(intent.getStringExtra(EXTRA_PAGE_NAME))
        requireViewById<MyAccountPageWebView>(R.id.page_detail_web_view).setPageId(intent.getIntExtra(EXTRA_PAGE_ID, 0))
    }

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
