package app.common.price

/**
 * A price range in whole units, as the filters' price row shows and picks it (its slider's bounds
 * or thumbs).
 */
typealias Price = IntRange
