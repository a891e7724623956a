package app.di.koin

import android.content.Context
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * The parameters a view passes when it gets its view model: its context, then [extra] if any.
 */
fun withContextParameters(context: Context, extra: Any?): ParametersDefinition = {
    if (extra == null) parametersOf(context) else parametersOf(context, extra)
}
