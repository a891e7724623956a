package com.obvador.app.platform.model

/**
 * Values of the app's cloud (remote setup) settings.
 */
class AppCloudSettings {

    companion object {
        /**
         * The productListFilterType value that selects the dynamic (alternate) product list filters.
         */
        const val FILTER_TYPE_DYNAMIC: Float = 1f
    }
}
