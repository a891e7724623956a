/*
 * Hosts the categories navigation graph under a toolbar and adds a cart menu from a
 * CartMenuHandler resolved in the activity's Koin scope. onCreate must set the layout before
 * setting the graph, because the NavController is looked up in that layout's container view. Menu
 * selections go to the base class first and reach the cart handler only when the base does not
 * consume them. Back presses pop the navigation stack before falling back to the default handling.
 */
@file:OptIn(KoinInternalApi::class)

package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.image.BaseActivity
import app.image.overrideTransitionDown
import app.image.overrideTransitionUp
import app.image.setupToolbar
import categories.R
import cart.menu.CartMenuHandler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import androidx.navigation.Navigation
import androidx.navigation.NavController

/**
 * Activity for Categories.
 */
open class CategoriesActivity : BaseActivity() {
    companion object;

    /**
     * Resolved once, on first use, with this activity as its parameter.
     */
    private val viewModel: CartMenuHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CartMenuHandler> {
            parametersOf(this@CategoriesActivity)
        }
    }

    /**
     * Helper used to manage the Categories Navigation.
     */
    protected val helper: NavController by lazy { Navigation.findNavController(this, R.id.container) }

    /**
     * Activity Implementation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening uses the down transition and finish uses the up one.
        overrideTransitionDown()
        setContentView(R.layout.activity_categories)
        setUpToolbar()
        helper.setGraph(R.navigation.categories)
    }

    /**
     * See [AppCompatActivity.onCreateOptionsMenu]
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            viewModel.inflateMenu(it)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Activity Implementation.
     */
    override fun finish() {
        super.finish()
        overrideTransitionUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Inverted, so true means the base class did not handle the item.
        val callSuperClass: Boolean = !super.onOptionsItemSelected(item)
        if (callSuperClass) {
            return viewModel.onMenuItemSelected(item)
        }
        return true
    }

    override fun handleBackPress() {
        // navigateUp returns false at the graph's start destination, which leaves the default back
        // handling.
        if (!helper.navigateUp()) {
            super.handleBackPress()
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupToolbar()
    }
}
