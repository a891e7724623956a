/*
 * Runs the wishlist navigation graph in an activity with a toolbar; back presses go up the graph
 * before the default handling, and finish applies overrideTransitionUp.
 */
package com.obvador.platform.view.wishlistv3.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.image.BaseActivity
import app.image.overrideTransitionDown
import app.image.overrideTransitionUp
import app.image.setupToolbar as setupActionBar
import wishlist.R
import androidx.navigation.Navigation
import androidx.navigation.NavController

open class WishlistActivity : BaseActivity() {

    /**
     * Resolved lazily because nav_host_fragment exists only after setContentView in onCreate.
     */
    protected val presenter: NavController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideTransitionDown()
        setContentView(R.layout.activity_wishlist)
        setupToolbar()

        presenter.setGraph(R.navigation.wishlist_navigation)
    }

    override fun handleBackPress() {
        // The default back handling runs only when navigateUp finds nothing to go up to.
        if (!presenter.navigateUp()) super.handleBackPress()
    }

    override fun finish() {
        super.finish()
        overrideTransitionUp()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupActionBar()
    }

    companion object
}
