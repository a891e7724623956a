/*
 * Holds the button styling, which Moshi reads and writes through
 * LocalAppStyleComponentJsonAdapter.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class LocalAppStyleComponent(
    val button: LocalAppStylePoqButtons
)
