package com.obvador.app.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.application.PoqApplication
import app.application.FeatureFlags
import app.cart.settings.CartSettings
import app.resources2.AppResources
import app.wishlist.settings.WishlistComponentSettings
import com.obvador.app.platform.model.PoqAppCloudSettings
import dagger.android.support.HasSupportFragmentInjector
import com.obvador.app.platform.view.login.LoginGateActivity
import injection.InjectionHelper

/**
 * The client app's Application: the platform's start-up (Koin with every module, crash
 * reporting, web debugging, the wishlist start-up task).
 */
class RbApplication : PoqApplication() {

    override fun onCreate() {
        // Wishlist v3 follows the app's flag, read on each use; set first, as the platform's
        // start-up task reads it.
        app.wishlist.settings.settingsFactory = {
            WishlistComponentSettings(isWishlistV3Enabled = AppResources.getInstance().getBoolean(this, FeatureFlags.WISHLIST_V3))
        }
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityInjector)
        // The bag's vouchers follow the app's cloud setting (the backend's setup), read on each use.
        app.cart.settings.settingsFactory = {
            CartSettings(isVouchersEnabled = PoqAppCloudSettings.getInstance().getString(R.string.isVouchersEnabled).toBoolean())
        }
    }

    /**
     * Fills the @Inject fields of the activities that host injected fragments (dagger-android's
     * HasSupportFragmentInjector activities, such as the home shells), which call no injector
     * themselves, and of the login gate, which calls none either. onActivityCreated runs inside
     * the activity's super.onCreate, before the activity reads its fields.
     */
    private object ActivityInjector : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is HasSupportFragmentInjector || activity is LoginGateActivity) {
                InjectionHelper.inject(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
