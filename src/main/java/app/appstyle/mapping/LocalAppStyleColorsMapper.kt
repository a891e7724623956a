/*
 * Contract for building the theme palette from local color groups and a name-keyed
 * contrasting-color map.
 */
package app.appstyle.mapping

import app.theme2.PoqColors as ThemeColors
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColors

interface LocalAppStyleColorsMapper {
    fun map(
        color: LocalAppStyleColors,
        contrastingColor: Map<String, String>
    ): ThemeColors
}
