package com.obvador.platform.view.account.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.application.R
import app.home.TabFragment

/**
 * The account tab: hosts the account view, which loads and shows the account content.
 */
open class PoqAccountFragment : TabFragment() {

    private var accountView: AccountView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_account, container, false)

        // Observes the fragment view's lifecycle before it binds, so it sees the start that follows.
        accountView = view.findViewById<AccountView?>(R.id.account_view)?.apply {
            viewLifecycleOwner.lifecycle.addObserver(this)
            bind()
        }

        return view
    }

    override fun onTabReselected() {
        accountView?.release()
    }
}
