package style

/**
 * Holds one ButtonStyle per role: primary, secondary, tertiary and icon.
 */
data class ButtonSet(
    val primary: ButtonStyle,
    val secondary: ButtonStyle,
    val tertiary: ButtonStyle,
    val icon: ButtonStyle
) {
    // String form keeps the style's public type name.
    override fun toString(): String =
        "PoqButtons(primary=$primary, secondary=$secondary, tertiary=$tertiary, icon=$icon)"
}
