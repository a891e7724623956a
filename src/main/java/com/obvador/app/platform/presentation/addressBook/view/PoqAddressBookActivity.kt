package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen listing the user's saved addresses.
 */
class PoqAddressBookActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, PoqAddressBookActivity::class.java)
    }
}
