package com.obvador.platform.view.content.onboarding.view

import android.content.Context
import android.content.Intent
import app.image.BaseActivity

/**
 * Onboarding screen of the newer onboarding.
 */
class OnboardingActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}
