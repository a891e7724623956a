/*
 * Shows the wishlist screen. It builds a wishlist fragment from an injected factory, places it in
 * the layout's container, and treats the toolbar home item as a back press. Dagger injects the
 * activity first in onCreate. The same dispatching injector is handed to hosted fragments through
 * supportFragmentInjector.
 */
package com.obvador.app.platform.presentation.wishlist.view

import app.image.BaseActivity
import app.image.setupToolbarClose
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import wishlistfragment.WishlistFragmentFactory
import app.ui.wishlist.BaseWishlistFragment
import wishlist.IdResources
import resources.LayoutResources
import javax.inject.Inject

class WishListActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var wishlistFragmentFactory: WishlistFragmentFactory

    private lateinit var wishlistFragment: BaseWishlistFragment

    /**
     * Performs the default back behaviour and returns true so the menu event counts as consumed.
     */
    private fun navigateBack(): Boolean {
        super.onBackPressed()

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory and injector are set before any restored
        // fragment asks for injection.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.wishlist)

        setupToolbarClose()

        wishlistFragment = wishlistFragmentFactory.create()

        supportFragmentManager
                .beginTransaction()
                .replace(IdResources.wishlistContainer, wishlistFragment)
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> navigateBack()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    companion object

}
