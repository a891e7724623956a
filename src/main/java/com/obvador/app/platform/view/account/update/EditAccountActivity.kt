package com.obvador.app.platform.view.account.update

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Screen to edit the user's account details.
 */
class EditAccountActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EditAccountActivity::class.java)
    }
}
