package app.theme2

/**
 * Class that contains different color state variants
 *
 * @param base color representation
 * @param darker color representation
 * @param lighter color representation
 */
data class PoqColorVariants(
    val base: PoqColor,
    val darker: PoqColor,
    val lighter: PoqColor,
)
