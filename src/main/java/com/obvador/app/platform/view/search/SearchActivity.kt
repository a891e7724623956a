package com.obvador.app.platform.view.search

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Product search screen.
 */
class SearchActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }
}
