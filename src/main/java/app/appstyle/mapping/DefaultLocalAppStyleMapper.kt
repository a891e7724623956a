/*
 * Assembles the full AppStyle from a LocalAppStyle by handing its parts to four injected mappers:
 * colors with their contrasting colors, font sizes, font families and buttons.
 */
package app.appstyle.mapping

import app.style2.AppStyle
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle

class DefaultLocalAppStyleMapper(
    private val localToDomainAppStyleColorsMapper: LocalAppStyleColorsMapper,
    private val localToDomainAppStyleFontStylesMapper: LocalAppStyleFontStylesMapper,
    private val localToDomainAppStyleFontFamiliesMapper: LocalAppStyleFontFamiliesMapper,
    private val localToDomainAppStylePoqButtonsMapper: LocalAppStyleButtonsMapper
) : LocalAppStyleMapper {
    override fun map(localAppStyle: LocalAppStyle): AppStyle {
        // Colors, font styles, font families and the asset set come from data.element, while
        // buttons come from data.component.
        val appStyleData = localAppStyle.data
        // The same element.asset object goes to both the font-family mapper and the button mapper,
        // so font names in both places must resolve against one asset set.
        return AppStyle(
            poqColors = localToDomainAppStyleColorsMapper.map(
                color = appStyleData.element.color,
                contrastingColor = appStyleData.element.contrastingColor
            ),
            poqFontStyles = localToDomainAppStyleFontStylesMapper.map(appStyleData.element.fontStyle),
            poqFontFamilies = localToDomainAppStyleFontFamiliesMapper.map(
                assets = appStyleData.element.asset,
                fontFamily = appStyleData.element.fontFamily
            ),
            poqButtons = localToDomainAppStylePoqButtonsMapper.map(
                localPoqButtons = appStyleData.component.button,
                assets = appStyleData.element.asset
            )
        )
    }
}
