package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen listing the recently viewed products.
 */
class RecentlyViewedDetailActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RecentlyViewedDetailActivity::class.java)
    }
}
