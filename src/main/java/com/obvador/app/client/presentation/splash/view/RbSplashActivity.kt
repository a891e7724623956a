/*
 * Splash screen that injects its startup contract and, when that object can also refresh the
 * locale, applies the locale before the base activity's onCreate, so the base setup already runs
 * under that locale.
 */
package com.obvador.app.client.presentation.splash.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvador.app.platform.presentation.splash.view.SplashActivity
import app.shell.LocaleRefresher
import injection.InjectionHelper
import javax.inject.Inject
import app.startup2.StartupContract

class RbSplashActivity : SplashActivity() {

    @Inject
    lateinit var splashCoordinatorViewModel: StartupContract

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        (splashCoordinatorViewModel as? LocaleRefresher)?.applyLocale()
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Builds an explicit intent that starts this activity.
         */
        fun newIntent(context: Context) = Intent(context, RbSplashActivity::class.java)
    }
}
