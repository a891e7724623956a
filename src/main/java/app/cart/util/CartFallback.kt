package app.cart.util

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Spreads the fallback's values into parametersOf; with no fallback, or values null, calls parametersOf(context) alone.
 */
internal fun Context.cartOrDefault(parametersFallback: (() -> ParametersHolder)?) = object : () -> ParametersHolder {
    override fun invoke() = parametersFallback
        ?.invoke()
        ?.values
        ?.let { parametersOf(this@cartOrDefault, *it.toTypedArray()) }
        ?: parametersOf(this@cartOrDefault)
}
