/*
 * Builds the theme color palette. Each of the ten local color groups becomes ColorVariants through
 * the injected variant mapper, and eight of them also get a matching on-color, looked up by name
 * in a separate contrasting-color map.
 */
package app.appstyle.mapping

import app.theme2.PoqColor as HexColor
import app.theme2.PoqColors as ThemeColors
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColors

class DefaultLocalAppStyleColorsMapper(
    private val localToDomainAppStyleColorVariantMapper: LocalAppStyleColorVariantMapper
) : LocalAppStyleColorsMapper {
    /**
     * contrastingColor must hold the keys onPrimary, onSecondary, onSuccess, onInfo, onWarning,
     * onError, onDark and onLight. A missing key gives null, and !! then throws
     * NullPointerException, so a partial map yields no palette. Extra keys are ignored.
     */
    override fun map(
        color: LocalAppStyleColors,
        contrastingColor: Map<String, String>
    ): ThemeColors {
        // systemClear and systemRed are mapped without any on-color.
        return ThemeColors(
            primary = localToDomainAppStyleColorVariantMapper.map(color.primary),
            onPrimary = HexColor(contrastingColor["onPrimary"]!!),

            secondary = localToDomainAppStyleColorVariantMapper.map(color.secondary),
            onSecondary = HexColor(contrastingColor["onSecondary"]!!),

            success = localToDomainAppStyleColorVariantMapper.map(color.success),
            onSuccess = HexColor(contrastingColor["onSuccess"]!!),

            info = localToDomainAppStyleColorVariantMapper.map(color.info),
            onInfo = HexColor(contrastingColor["onInfo"]!!),

            warning = localToDomainAppStyleColorVariantMapper.map(color.warning),
            onWarning = HexColor(contrastingColor["onWarning"]!!),

            error = localToDomainAppStyleColorVariantMapper.map(color.error),
            onError = HexColor(contrastingColor["onError"]!!),

            dark = localToDomainAppStyleColorVariantMapper.map(color.dark),
            onDark = HexColor(contrastingColor["onDark"]!!),

            light = localToDomainAppStyleColorVariantMapper.map(color.light),
            onLight = HexColor(contrastingColor["onLight"]!!),

            systemClear = localToDomainAppStyleColorVariantMapper.map(color.systemClear),

            systemRed = localToDomainAppStyleColorVariantMapper.map(color.systemRed)
        )
    }
}
