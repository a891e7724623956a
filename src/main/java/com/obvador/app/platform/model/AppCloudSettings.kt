package com.obvador.app.platform.model

import androidx.annotation.StringRes

/**
 * Values of the app's cloud (remote setup) settings.
 */
class AppCloudSettings {

    /** A setting named by its string resource, as the splash stored it (or the resource's default). */
    fun getString(@StringRes setting: Int): String? = PoqAppCloudSettings.getInstance().getString(setting)

    companion object {
        /**
         * The productListFilterType value that selects the dynamic (alternate) product list filters.
         */
        const val FILTER_TYPE_DYNAMIC: Float = 1f
    }
}
