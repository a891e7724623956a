/*
 * Contract for resolving local body and header font family names against an asset set into
 * AppStyleFontFamilies.
 */
package app.appstyle.mapping

import font.AppStyleFontFamilies
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontFamilies

interface LocalAppStyleFontFamiliesMapper {
    fun map(assets: LocalAppStyleAsset, fontFamily: LocalAppStyleFontFamilies): AppStyleFontFamilies
}
