/*
 * Packs x's float bits into the high 32 bits and y's into the low 32.
 */
package geometry

object FloatPacker {
    fun pack(x: Float, y: Float): Long =
        PackedFloats.packed(
            (x.toBits().toLong() shl 32) or
                (y.toBits().toLong() and 0xffffffffL)
        )
}
