/*
 * Resolves the body and header font families into font resource ids. Each family's regular,
 * semibold and bold font names are looked up through Context.getFontResourceId against the same
 * asset set.
 */
package app.appstyle.mapping

import android.content.Context
import app.style.getFontResourceId
import font.AppStyleFontFamilies
import font.AppStyleFontFamily
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontFamilies

class DefaultLocalAppStyleFontFamiliesMapper(
    private val context: Context
) : LocalAppStyleFontFamiliesMapper {
    override fun map(
        assets: LocalAppStyleAsset,
        fontFamily: LocalAppStyleFontFamilies
    ): AppStyleFontFamilies {
        // Six lookups run in a fixed order, body before header. Nothing is cached, so a font name
        // shared by several weights is resolved once for each use.
        return AppStyleFontFamilies(
            body = AppStyleFontFamily(
                regular = context.getFontResourceId(assets, fontFamily.body.regular),
                semibold = context.getFontResourceId(assets, fontFamily.body.semibold),
                bold = context.getFontResourceId(assets, fontFamily.body.bold)
            ),
            header = AppStyleFontFamily(
                regular = context.getFontResourceId(assets, fontFamily.header.regular),
                semibold = context.getFontResourceId(assets, fontFamily.header.semibold),
                bold = context.getFontResourceId(assets, fontFamily.header.bold)
            )
        )
    }
}
