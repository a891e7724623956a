package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen to add a new address to the address book.
 */
class AddAddressActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, AddAddressActivity::class.java)
    }
}
