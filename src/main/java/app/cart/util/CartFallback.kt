package app.cart.util

import android.content.Context
import sj0.a_2
import sj0.b

/**
 * Spreads the fallback's d() values into b; with no fallback, or d() null, calls b(context) alone.
 */
internal fun Context.cartOrDefault(parametersFallback: (() -> a_2)?) = object : () -> a_2 {
    override fun invoke() = parametersFallback
        ?.invoke()
        ?.d()
        ?.let { b(this@cartOrDefault, *it.toTypedArray()) }
        ?: b(this@cartOrDefault)
}
