/*
 * Converts one local color entry into ColorVariants by wrapping its base, darker and lighter
 * strings in HexColor, with no checks or defaults added here.
 */
package app.appstyle.mapping

import app.theme2.PoqColorVariants as ColorVariants
import app.theme2.PoqColor as HexColor
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleColor

class DefaultLocalAppStyleColorVariantMapper : LocalAppStyleColorVariantMapper {
    override fun map(localAppStyleColor: LocalAppStyleColor): ColorVariants {
        return ColorVariants(
            base = HexColor(localAppStyleColor.base),
            darker = HexColor(localAppStyleColor.darker),
            lighter = HexColor(localAppStyleColor.lighter)
        )
    }
}
