package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import app.image.BaseActivity
import checkout.address.Address

/**
 * Screen to edit an address in the US address format.
 */
class USEditAddressActivity : BaseActivity() {

    companion object {
        const val EXTRA_ADDRESS = "address"

        fun createIntent(context: Context, address: Address): Intent =
            Intent(context, USEditAddressActivity::class.java).apply {
                putExtra(EXTRA_ADDRESS, address)
            }
    }
}
