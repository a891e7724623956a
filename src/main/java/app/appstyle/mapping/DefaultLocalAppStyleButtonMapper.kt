/*
 * Turns one locally stored button description into a ButtonStyle. Each color string is wrapped in
 * HexColor, and the label font name is resolved to a font resource through getFontResourceId
 * against the supplied asset set.
 */
package app.appstyle.mapping

import android.content.Context
import app.style.getFontResourceId
import app.theme2.PoqColor as HexColor
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyleAsset
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStylePoqButton
import style.ButtonStyle
import style.ButtonTextStyle

/**
 * The Context is used only for the font resource lookup.
 */
class DefaultLocalAppStyleButtonMapper(
    private val context: Context
) : LocalAppStyleButtonMapper {
    override fun map(
        localPoqButton: LocalAppStylePoqButton,
        assets: LocalAppStyleAsset
    ): ButtonStyle {
        // The normal background color is required, because !! throws on null. A null disabled
        // background only leaves disabledColor null.
        return ButtonStyle(
            color = HexColor(localPoqButton.state.normal.backgroundColor!!),
            disabledColor = localPoqButton.state.disabled.backgroundColor?.let { HexColor(it) },
            cornerRadius = localPoqButton.cornerRadius,
            text = ButtonTextStyle(
                size = localPoqButton.label.font.size,
                fontRes = context.getFontResourceId(assets, localPoqButton.label.font.name),
                color = HexColor(localPoqButton.label.color),
                disabledColor = HexColor(localPoqButton.state.disabled.color)
            )
        )
    }
}
