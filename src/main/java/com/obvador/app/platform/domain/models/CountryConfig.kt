package com.obvador.app.platform.domain.models

import java.io.Serializable

/**
 * One country the app can run in, as the bundled country list describes it. The app id and
 * identifier select the backend's configuration for that country.
 */
data class CountryConfig(
    val id: String? = null,
    val appId: Int = 0,
    val appIdentifier: String = "",
    val versionCode: String = "",
    val countryName: String = "",
    val countryIsoCode: String = "",
    val currencySign: String = "",
    val currencyCode: String = "",
    val gaTrackingId: String = "",
    val fbAppId: String = "",
    val myAccountEnabled: Boolean = false,
    val loginGateEnabled: Boolean = false
) : Serializable {

    val isoCode: String get() = countryIsoCode

    val countryCode: String get() = countryIsoCode

    val code: String get() = countryIsoCode

    companion object {
        private val EMPTY = CountryConfig()

        /**
         * The value that stands for "no country selected".
         */
        fun empty(): CountryConfig = EMPTY
    }
}
