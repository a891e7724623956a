/*
 * Shows the edit-profile navigation graph inside an activity, animating transitions on entry and
 * on finish.
 */
package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.image.BaseActivity
import app.image.overrideTransitionDown
import app.image.overrideTransitionUp
import resources.R
import androidx.navigation.NavController
import androidx.navigation.Navigation

class EditProfileActivity : BaseActivity() {

    protected val presenter: NavController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    override fun handleBackPress() {
        // Defers to the base back handling only when the navigation controller has nothing left to
        // pop.
        if (!presenter.navigateUp()) {
            super.handleBackPress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionDown()
        setContentView(R.layout.activity_edit_profile)
        // The lazy controller is first read here, after setContentView, so the nav_host_fragment
        // it looks up already exists.
        presenter.setGraph(R.navigation.edit_profile_navigation)
    }

    override fun finish() {
        super.finish()
        overrideTransitionUp()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EditProfileActivity::class.java)
    }
}
