package style

import app.theme2.PoqColor as HexColor

/**
 * Here disabledColor may be null, unlike in the text style.
 */
data class ButtonStyle(
    val color: HexColor,
    val disabledColor: HexColor?,
    val cornerRadius: Int,
    val text: ButtonTextStyle
) {
    // String form keeps the style's public type name.
    override fun toString(): String =
        "PoqButton(color=$color, disabledColor=$disabledColor, cornerRadius=$cornerRadius, text=$text)"
}
