/*
 * Binds StringEncoder to app.resources2.Base64Encoder, imported as DefaultStringEncoder.
 * KeyedStoreDefinition resolves this type for its user mapper.
 */
package app.di18

import app.resources2.Base64Encoder as DefaultStringEncoder
import app.resources2.StringEncoder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve string encoder.
internal object DefaultSessionDefinition : Function2<Scope, ParametersHolder, StringEncoder> {

    override fun invoke(p1: Scope, p2: ParametersHolder): StringEncoder {
        return DefaultStringEncoder()
    }

}
