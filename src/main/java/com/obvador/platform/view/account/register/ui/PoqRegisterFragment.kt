package com.obvador.platform.view.account.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.image.setupToolbarClose

/**
 * Register screen.
 *
 * Delegates form rendering to the [RegisterView] found in its layout, kept in [registerView].
 */
open class PoqRegisterFragment : RegisterBaseFragment() {

    private var registerView: RegisterView? = null

    private fun setupToolbar(toolbar: Toolbar) {
        // The host activity must be an AppCompatActivity. Any other host makes this cast throw
        // ClassCastException when the view is created.
        val navFragment = requireActivity() as AppCompatActivity
        navFragment.setSupportActionBar(toolbar)
        navFragment.setupToolbarClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pc_fragment_register, container, false)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        setupToolbar(toolbar)

        // If the layout has no view with this id, registerView stays null and the view is neither
        // registered with the lifecycle nor initialized.
        registerView = view
            .findViewById<RegisterView>(R.id.registerView)
            ?.also {
                // Registers the view as an observer of this fragment's view lifecycle
                viewLifecycleOwner.lifecycle.addObserver(it)
                it.initialize()
            }

        return view
    }
}
