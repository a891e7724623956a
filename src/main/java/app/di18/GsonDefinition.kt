/*
 * Supplies a plain Gson with default settings and no extra type adapters.
 */
package app.di18

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve gson instance.
internal object GsonDefinition : Function2<Scope, ParametersHolder, Gson> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Gson {
        return Gson()
    }

}
