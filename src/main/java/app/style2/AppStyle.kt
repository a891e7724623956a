/*
 * Groups the colors, font sizes, font families and button set that make up one app style.
 */
package app.style2

import app.theme2.PoqColors
import font.AppStyleFontFamilies
import font.AppStyleFontSizes
import style.ButtonSet

data class AppStyle(
    val poqColors: PoqColors,
    val poqFontStyles: AppStyleFontSizes,
    val poqFontFamilies: AppStyleFontFamilies,
    val poqButtons: ButtonSet
)
