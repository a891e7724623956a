package com.obvador.platform.appstyle.data.datasource.local.model

/**
 * The body and header font families; each weight names a font of the style's assets.
 */
data class LocalAppStyleFontFamilies(
    val body: LocalAppStyleFontFamily,
    val header: LocalAppStyleFontFamily
)

data class LocalAppStyleFontFamily(
    val regular: String,
    val semibold: String,
    val bold: String
)
