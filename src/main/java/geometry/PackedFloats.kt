package geometry

class PackedFloats {
    companion object {
        /**
         * Both floats zero, packed into a 64-bit Long as X,Y.
         */
        private val ZERO: Long = FloatPacker.pack(0f, 0f)

        fun packed(packedValue: Long): Long = packedValue

        /**
         * X occupies the high 32 bits; toInt() keeps only the low 32 bits after the shift, so sign
         * extension is discarded.
         */
        fun unpackX(packedValue: Long): Float =
            Float.fromBits((packedValue shr 32).toInt())

        fun unpackY(packedValue: Long): Float =
            Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    }
}
