/*
 * Inflates the edit-profile layout, installs its toolbar as the activity's action bar, then
 * registers the embedded EditProfileView with the fragment lifecycle before asking it to bind.
 */
package com.obvador.platform.view.account.editprofile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.image.setupToolbar
import resources.R

public open class PoqEditProfileFragment : BaseProfileFragment() {

    private var editProfileView: EditProfileView? = null

    private fun setupToolbar(toolbar: Toolbar) {
        // Requires an AppCompatActivity host, and the cast throws otherwise.
        val hostActivity = requireActivity() as AppCompatActivity
        hostActivity.setSupportActionBar(toolbar)
        hostActivity.setupToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)

        setupToolbar(view.findViewById<Toolbar>(R.id.toolbar)!!)

        // If the layout has no edit_profile_view, nothing is observed or bound and the field stays
        // null.
        val editProfileView = view.findViewById<EditProfileView>(R.id.edit_profile_view)?.apply {
            lifecycle.addObserver(this)
            bind()
        }

        this.editProfileView = editProfileView

        return view
    }
}
