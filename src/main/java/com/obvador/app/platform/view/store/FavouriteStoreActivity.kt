package com.obvador.app.platform.view.store

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen showing the user's favourite store.
 */
class FavouriteStoreActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, FavouriteStoreActivity::class.java)
    }
}
