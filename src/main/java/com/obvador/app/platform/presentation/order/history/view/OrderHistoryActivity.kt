package com.obvador.app.platform.presentation.order.history.view

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen listing the user's past orders.
 */
class OrderHistoryActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OrderHistoryActivity::class.java)
    }
}
