/*
 * Gives each of eleven text roles, from largeTitle down to caption2, one LocalAppStyleFontStyle,
 * which holds nothing but a size.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

/**
 * The style's text styles by role.
 */
data class LocalAppStyleFontStyles(
    val largeTitle: LocalAppStyleFontStyle,
    val title1: LocalAppStyleFontStyle,
    val title2: LocalAppStyleFontStyle,
    val title3: LocalAppStyleFontStyle,
    val headline: LocalAppStyleFontStyle,
    val callout: LocalAppStyleFontStyle,
    val subhead: LocalAppStyleFontStyle,
    val body: LocalAppStyleFontStyle,
    val footnote: LocalAppStyleFontStyle,
    val caption1: LocalAppStyleFontStyle,
    val caption2: LocalAppStyleFontStyle
)

/**
 * A role's size as a whole number; no family or weight is tied to the role here.
 */
data class LocalAppStyleFontStyle(
    val size: Int
)
