package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen showing one store.
 */
class StoreDetailsActivity : BaseActivity() {

    companion object {
        const val EXTRA_STORE_ID = "storeId"

        fun createIntent(context: Context, storeId: Int): Intent =
            Intent(context, StoreDetailsActivity::class.java).apply {
                putExtra(EXTRA_STORE_ID, storeId)
            }
    }
}
