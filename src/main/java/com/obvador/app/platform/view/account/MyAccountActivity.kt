/*
 * Hosts a content-blocks fragment as the account screen and updates the title through a
 * Koin-provided TitleHandler when a content block is clicked. onCreate creates the fragment and
 * places it in the account container. onActivityResult then forwards every result to that same
 * fragment, so the fragment field must be set in onCreate before any result arrives. Hosted
 * fragments are injected through the Dagger dispatching injector this activity exposes.
 */
package com.obvador.app.platform.view.account

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import app.application.LayoutIds
import application.R
import app.image.BaseActivity
import app.view.contentblocks.ContentBlocksView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import app.contentblocks2.ContentBlocksFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import title.TitleHandler
import javax.inject.Inject

class MyAccountActivity : BaseActivity(), HasSupportFragmentInjector, ContentBlocksView.Listener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Resolved lazily on first use, with this activity passed to Koin as the handler's parameter.
     */
    private val titleHandler by inject<TitleHandler> { parametersOf(this) }
    private lateinit var myAccountFragment: ContentBlocksFragment

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onContentBlockClick(contentBlock: UIContentBlock) {
        titleHandler.setTitle(contentBlock.title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.myAccount)

        myAccountFragment = ContentBlocksFragment()

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.myAccountContainer, myAccountFragment as Fragment)
                .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns the base class's result, so whether the menu is shown is left to it; the account
        // menu item is set up in between.
        val inflated = super.onCreateOptionsMenu(menu)
        setupMenuItem(menu, R.id.myAccountMenu)
        return inflated
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        myAccountFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object

}
