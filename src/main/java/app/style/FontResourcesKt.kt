/*
 * Resolves a font resource id from the file name that the app style assigns to a font family.
 */
package app.style

import android.content.Context
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset

fun Context.getFontResourceId(
    assets: LocalAppStyleAsset,
    fontFamily: String
): Int = with(resources) {
    // Keeps the text before the first dot, so "Body.ttf" becomes "Body". getIdentifier returns 0
    // when no such font resource exists.
    val fontFilename = (assets.font[fontFamily] as String).substringBefore(".")
    getIdentifier(
        fontFilename,
        "font",
        packageName
    )
}
