/*
 * Style element model that Moshi reads through LocalAppStyleElementJsonAdapter. contrastingColor
 * comes from a JSON object of string keys mapped to string values.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(
    generateAdapter = true
)
data class LocalAppStyleElement(
    val asset: LocalAppStyleAsset,
    val color: LocalAppStyleColors,
    val contrastingColor: Map<String, String>,
    val fontFamily: LocalAppStyleFontFamilies,
    val fontStyle: LocalAppStyleFontStyles
)
