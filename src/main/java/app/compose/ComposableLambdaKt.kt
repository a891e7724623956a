/*
 * Creates or reuses ComposableLambdaImpl instances through a Composer slot, compares a1_2 values,
 * and derives slot-based bit shifts.
 */
package app.compose

import androidx.compose.runtime.Composer
import b0.a1_2
import b0.b1_2

/**
 * shl binds looser than arithmetic, so the shift is (slot % 10) * 3 + 1; slot 12 shifts by 7.
 */
fun shiftSlotBits(bits: Int, slot: Int) = bits shl (slot % 10) * 3 + 1

fun rememberComposableLambda(
    composer: Composer,
    key: Int,
    tracked: Boolean,
    block: Any
): ComposableLambda {
    composer.x(key)
    val slot: Any? = composer.y()
    return if (slot === Composer.a.a()) {
        val new = ComposableLambdaImpl(key, tracked)
        composer.p(new)
        new
    } else {
        // Throws ClassCastException if the slot holds another type.
        slot as ComposableLambdaImpl
    }.apply {
        h(block)
        composer.O()
    }
}

fun composableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda {
    return ComposableLambdaImpl(key, tracked).also {
        it.h(block)
    }
}

fun shiftForTwo(slot: Int) = shiftSlotBits(2, slot)

fun a1_2?.isEquivalent(other: a1_2): Boolean {
    // A null receiver always counts as equivalent.
    if (this == null) return true
    if (this is b1_2 && other is b1_2) {
        if (!s() || this == other || j() == other.j()) {
            return true
        }
    }
    return false
}

fun shiftForOne(slot: Int) = shiftSlotBits(1, slot)
