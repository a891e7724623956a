/*
 * Mutable country configuration record in which every field is nullable, read and written as JSON
 * by a Moshi adapter; Keep stops code shrinking from removing it.
 */
package com.obvador.app.platform.data.memory.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class MemoryCountryConfig(

    var id: String?,

    var appId: Int?,

    var appIdentifier: String?,

    var versionCode: String?,

    var countryName: String?,

    var countryIsoCode: String?,

    var currencySign: String?,

    var currencyCode: String?,

    var gaTrackingId: String?,

    var fbAppId: String?,

    var myAccountEnabled: Boolean?,

    var loginGateEnabled: Boolean?
)
