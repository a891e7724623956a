package style

import app.theme2.PoqColor as HexColor

/**
 * Data class equality compares size, font and both colours.
 */
data class ButtonTextStyle(
    val size: Int,
    val fontRes: Int,
    val color: HexColor,
    val disabledColor: HexColor
) {
    // String form keeps the style's public type name.
    override fun toString(): String =
        "PoqAppStyleButtonText(size=$size, fontRes=$fontRes, color=$color, disabledColor=$disabledColor)"
}
