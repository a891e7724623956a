package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import app.image.BaseActivity
import checkout.address.Address

/**
 * Screen to edit an address of the address book.
 */
class EditAddressActivity : BaseActivity() {

    companion object {
        const val EXTRA_ADDRESS = "address"

        fun createIntent(context: Context, address: Address): Intent =
            Intent(context, EditAddressActivity::class.java).apply {
                putExtra(EXTRA_ADDRESS, address)
            }
    }
}
