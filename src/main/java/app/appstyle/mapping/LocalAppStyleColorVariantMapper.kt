/*
 * Contract for turning one local color entry into ColorVariants.
 */
package app.appstyle.mapping

import app.theme2.PoqColorVariants as ColorVariants
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColor

interface LocalAppStyleColorVariantMapper {
    fun map(localAppStyleColor: LocalAppStyleColor): ColorVariants
}
