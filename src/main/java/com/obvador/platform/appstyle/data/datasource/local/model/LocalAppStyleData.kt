/*
 * Top-level style model that pairs element and component, read by Moshi through
 * LocalAppStyleDataJsonAdapter.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class LocalAppStyleData(
    val element: LocalAppStyleElement,
    val component: LocalAppStyleComponent
)
