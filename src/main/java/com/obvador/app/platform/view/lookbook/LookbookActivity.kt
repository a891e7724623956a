/*
 * Opens a lookbook from an intent that createIntent fills with its id and title; onCreate shows
 * the title and hosts LookbookFragment, which loads its images through this activity's repository
 * field, so that field must be set before the fragment's view is created.
 */
package com.obvador.app.platform.view.lookbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import api.LookbookApi
import app.application.R
import app.image.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import lookbook.ProductsByLookbookImage
import javax.inject.Inject

/**
 * Screen showing a lookbook: its title and the LookbookFragment with its images, which loads them
 * through [repository].
 */
class LookbookActivity : BaseActivity(), HasSupportFragmentInjector {

    /**
     * LookbookFragment.onViewCreated reads this field directly, by casting its host activity.
     */
    @Inject
    lateinit var repository: LookbookApi

    @Inject
    lateinit var useCase: ProductsByLookbookImage

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lookbook)
        val title = intent.getStringExtra(EXTRA_TITLE)
        setToolbarTitle(title)
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy; a missing id reaches the fragment as 0.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.lookbook_container, LookbookFragment.newInstance(intent.getIntExtra(EXTRA_LOOKBOOK_ID, 0), title))
                .commit()
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    companion object {
        const val EXTRA_LOOKBOOK_ID = "lookbookId"
        const val EXTRA_TITLE = "title"

        fun createIntent(context: Context, lookbookId: Int, title: String?): Intent =
            Intent(context, LookbookActivity::class.java).apply {
                putExtra(EXTRA_LOOKBOOK_ID, lookbookId)
                putExtra(EXTRA_TITLE, title)
            }
    }
}
