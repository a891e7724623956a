package com.obvador.platform.view.content.onboarding.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.application.R
import app.image.BaseActivity
import app.navigation5.AppNavigator
import app.onboarding.view.OnboardingPagesAdapter
import app.onboarding2.OnboardingViewModel
import app.registry.RegistryHolder
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Onboarding screen of the newer onboarding: the country's pages (onboarding2.OnboardingViewModel,
 * shared with the page fragments) in a pager. Skipping, or the get-started page, lands on the home
 * shell, or on the pending deep link; the account page routes by itself (AccountOnboardingFragment).
 */
class OnboardingActivity : BaseActivity() {

    private val viewModel: OnboardingViewModel by inject()
    private val navigator: AppNavigator by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_pages)
        val adapter = OnboardingPagesAdapter(supportFragmentManager)
        requireViewById<ViewPager>(R.id.viewPager).adapter = adapter

        viewModel.getSlides().observe(this) { adapter.setPages(it) }
        viewModel.getNavigationEvents().observe(this) {
            navigator.startHome(this, null, null)
            navigator.goToTerms(this)
        }
        viewModel.getLinksViewModel().deepLinkResult.observe(this, ::onLinkResult)
        viewModel.getLinksViewModel().poqResult.observe(this) {
            navigator.startHome(this, resources.getString(R.string.error), null)
            navigator.goToTerms(this)
        }
        // A link the app was opened with waits for the end of onboarding.
        RegistryHolder.registry?.let {
            RegistryHolder.registry = null
            viewModel.setLinkResult(it)
        }
        if (savedInstanceState == null) {
            viewModel.start()
        }
    }

    private fun onLinkResult(deepLink: DeepLink) {
        if (deepLink !is DeepLink.Preview) {
            navigator.startHome(this, null, null)
        }
        get<DeepLinkNavigator> { parametersOf(this) }.navigate(this, deepLink)
        navigator.goToTerms(this)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
