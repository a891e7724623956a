package util

import kotlin.math.roundToInt

/**
 * The amount rounded to two decimals (pence).
 */
fun Float.roundAmount(): Float = (this * 100).roundToInt() / 100f
