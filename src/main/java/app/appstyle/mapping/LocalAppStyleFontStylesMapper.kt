/*
 * Contract for reducing local text styles to AppStyleFontSizes.
 */
package app.appstyle.mapping

import font.AppStyleFontSizes
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontStyles

interface LocalAppStyleFontStylesMapper {
    fun map(fontStyle: LocalAppStyleFontStyles): AppStyleFontSizes
}
