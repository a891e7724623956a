/*
 * Hosts a DeepLinkFragment in a container under a toolbar titled from the launching intent, and
 * gives Dagger's fragment injector to the fragments it hosts. createIntent stores the page id and
 * title under the same keys that getPageTitle and getPageId read back, so those keys must match.
 */
package com.obvador.app.platform.view.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import app.application.LayoutIds
import application.StringIds
import application.ViewIds
import app.image.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import app.deeplink.DeepLinkFragment
import javax.inject.Inject

class ModularPageListActivity : BaseActivity(), HasSupportFragmentInjector {

    companion object {

        fun createIntent(context: Context, pageId: Int, pageTitle: String): Intent {
            val intent = Intent(context, ModularPageListActivity::class.java)
            intent.putExtra("keyPageId", pageId)
            intent.putExtra("keyPageTitle", pageTitle)
            return intent
        }
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_modular_page_list)

        // This runs on every onCreate, including after recreation, so any fragment restored by
        // super.onCreate is swapped for a fresh DeepLinkFragment.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragment_container, DeepLinkFragment())
            .commit()

        setToolbarTitle(getPageTitle())
    }

    /**
     * With no title extra, the toolbar falls back to the action_more string.
     */
    private fun getPageTitle(): String = intent.getStringExtra("keyPageTitle") ?: getString(StringIds.action_more)

    /**
     * Returns 0 when the launching intent has no page id extra.
     */
    fun getPageId(): Int = intent.getIntExtra("keyPageId", 0)

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = getFragmentDispatcher()

    fun getFragmentDispatcher(): DispatchingAndroidInjector<Fragment> = fragmentInjector

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The base class's result is returned as is, so it alone decides whether the menu is
        // shown; the item below is set up either way.
        val parent = super.onCreateOptionsMenu(menu)

        setupMenuItem(menu, ViewIds.page_list_menu_item)

        return parent
    }
}
