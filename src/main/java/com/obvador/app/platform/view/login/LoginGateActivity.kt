/*
 * Shows the login gate screen. onCreate inflates the layout, installs the toolbar and hands the
 * injected AccountEntryActions to the LoginGateView, so its bound layout can call into it. The
 * activity closes itself when an activity it started with request code 0 returns RESULT_OK. Back
 * navigation is turned off.
 */
package com.obvador.app.platform.view.login

import account.login.AccountEntryActions
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import app.application.R
import app.image.BaseActivity
import app.image.setUpToolbar
import com.obvador.app.platform.view.common.ProgressImageView
import javax.inject.Inject

class LoginGateActivity : BaseActivity() {

    @Inject
    lateinit var loginGateViewModel: AccountEntryActions

    companion object LoginGateCompanion {

        fun createIntent(origin: Context): Intent =
            Intent(origin, LoginGateActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0 with RESULT_OK closes the gate. A cancelled result or any other code
        // keeps the gate open.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true without adding items, so the menu is allowed but stays empty.
        return true
    }

    @Override
    override fun isBackNavigationEnabled() = false

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_gate)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setUpToolbar()
        // The !! makes a layout without login_gate_view fail here at creation rather than later.
        val rootElement: LoginGateView = findViewById<LoginGateView>(R.id.login_gate_view)!!
        rootElement.setViewModel(loginGateViewModel)
        // The safe call skips the scale type when the layout has no background_image.
        findViewById<ProgressImageView>(R.id.background_image)?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }
}
