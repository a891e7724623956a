package app.theme2

/**
 * POQ color definition.
 *
 * @param value color value
 */
@JvmInline
value class PoqColor(val value: String)
