package app.di.parameters

import android.content.Context
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * Parameters for a view model definition that takes the Context first: the context, followed by
 * the fallback's values when a fallback is given.
 */
fun viewModelParameters(context: Context, parametersFallback: ParametersDefinition?): ParametersDefinition = {
    val extra = parametersFallback?.invoke()?.values.orEmpty()
    parametersOf(context, *extra.toTypedArray())
}
