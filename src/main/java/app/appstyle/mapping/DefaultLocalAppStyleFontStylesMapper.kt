/*
 * Reduces the eleven local text styles, from largeTitle to caption2, to their size values in
 * AppStyleFontSizes. No other property of those styles is copied here.
 */
package app.appstyle.mapping

import font.AppStyleFontSizes
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleFontStyles

class DefaultLocalAppStyleFontStylesMapper : LocalAppStyleFontStylesMapper {
    override fun map(fontStyle: LocalAppStyleFontStyles): AppStyleFontSizes {
        // Fields match one to one by name, so fontStyle.body.size becomes body and
        // fontStyle.caption2.size becomes caption2.
        return AppStyleFontSizes(
            largeTitle = fontStyle.largeTitle.size,
            title1 = fontStyle.title1.size,
            title2 = fontStyle.title2.size,
            title3 = fontStyle.title3.size,
            headline = fontStyle.headline.size,
            callout = fontStyle.callout.size,
            subhead = fontStyle.subhead.size,
            body = fontStyle.body.size,
            footnote = fontStyle.footnote.size,
            caption1 = fontStyle.caption1.size,
            caption2 = fontStyle.caption2.size
        )
    }
}
