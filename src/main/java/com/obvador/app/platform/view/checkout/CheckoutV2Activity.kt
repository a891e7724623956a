package com.obvador.app.platform.view.checkout

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Checkout screen.
 */
class CheckoutV2Activity : BaseActivity() {

    companion object {
        const val EXTRA_PRICE = "price"

        fun createIntent(context: Context?, price: Float): Intent =
            Intent(context, CheckoutV2Activity::class.java).apply {
                putExtra(EXTRA_PRICE, price)
            }
    }
}
