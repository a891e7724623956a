package com.obvador.app.platform.view.product.filters

import android.content.Context
import android.content.Intent
import app.image.BaseActivity
import app.rewards.Filter

/**
 * Screen listing the options of one filter.
 */
class FiltersActivity : BaseActivity() {

    companion object {
        const val EXTRA_FILTER = "filter"

        fun createIntent(context: Context, filter: Filter): Intent =
            Intent(context, FiltersActivity::class.java).apply {
                putExtra(EXTRA_FILTER, filter)
            }
    }
}
