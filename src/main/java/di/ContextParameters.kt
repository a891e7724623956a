package di

import android.content.Context
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters whose first value is [context], followed by the fallback's values when a
 * fallback is given. Definitions that need a Context read it as the first parameter.
 */
fun contextParameters(context: Context, parametersFallback: ParametersDefinition?): ParametersDefinition = {
    parametersFallback?.invoke()?.values
        ?.let { parametersOf(context, *it.toTypedArray()) }
        ?: parametersOf(context)
}

/** The same parameters as [contextParameters], under the name the web screen uses. */
fun parametersWithContext(context: Context, parametersFallback: ParametersDefinition?): ParametersDefinition =
    contextParameters(context, parametersFallback)
