package app.theme2

/**
 * Object that represents poq colors.
 *
 * @param primary is the primary [PoqColor]
 * @param onPrimary [PoqColor] displayed on top of [primary]
 * @param secondary is the secondary [PoqColor]
 * @param onSecondary [PoqColor] displayed on top of [secondary]
 * @param success is the success [PoqColor]
 * @param onSuccess [PoqColor] displayed on top of [success]
 * @param info is the info [PoqColor]
 * @param onInfo [PoqColor] displayed on top of [info]
 * @param warning is the warning [PoqColor]
 * @param onWarning [PoqColor] displayed on top of [warning]
 * @param error is the error [PoqColor]
 * @param onError [PoqColor] displayed on top of [error]
 * @param dark is the dark [PoqColor]
 * @param onDark [PoqColor] displayed on top of [dark]
 * @param light is the light [PoqColor]
 * @param onLight [PoqColor] displayed on top of [light]
 * @param systemClear is the system clear [PoqColor]
 * @param systemRed is the system red [PoqColor]
 */
data class PoqColors(
    val primary: PoqColorVariants,
    val onPrimary: PoqColor,
    val secondary: PoqColorVariants,
    val onSecondary: PoqColor,
    val success: PoqColorVariants,
    val onSuccess: PoqColor,
    val info: PoqColorVariants,
    val onInfo: PoqColor,
    val warning: PoqColorVariants,
    val onWarning: PoqColor,
    val error: PoqColorVariants,
    val onError: PoqColor,
    val dark: PoqColorVariants,
    val onDark: PoqColor,
    val light: PoqColorVariants,
    val onLight: PoqColor,
    val systemClear: PoqColorVariants,
    val systemRed: PoqColorVariants,
)
