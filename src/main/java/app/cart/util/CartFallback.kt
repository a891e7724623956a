package app.cart.util

import android.content.Context
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.parameter.parametersOf as b

/**
 * Spreads the fallback's d() values into b; with no fallback, or d() null, calls b(context) alone.
 */
internal fun Context.cartOrDefault(parametersFallback: (() -> a_2)?) = object : () -> a_2 {
    override fun invoke() = parametersFallback
        ?.invoke()
        ?.values
        ?.let { b(this@cartOrDefault, *it.toTypedArray()) }
        ?: b(this@cartOrDefault)
}
