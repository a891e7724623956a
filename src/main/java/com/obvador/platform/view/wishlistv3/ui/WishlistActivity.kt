package com.obvador.platform.view.wishlistv3.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.image.BaseActivity
import common.overrideTransitionDown
import common.overrideTransitionUp
import common.setupToolbar
import wishlist.R
import v3.b_2
import v3.n_2

open class WishlistActivity : BaseActivity() {

    /**
     * Lazy and first used in onCreate after setContentView, so nav_host_fragment already exists in
     * the content view.
     */
    protected val presenter: n_2 by lazy { b_2.a(this, R.id.nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionDown(this)
        setContentView(R.layout.activity_wishlist)
        setupToolbar()

        presenter.h0(R.navigation.wishlist_navigation)
    }

    override fun handleBackPress() {
        // Default back handling runs only when presenter.S() returns false.
        if (!presenter.S()) super.handleBackPress()
    }

    override fun onDestroy() {
        overrideTransitionUp(this)
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupToolbar(this)
    }

    companion object
}
