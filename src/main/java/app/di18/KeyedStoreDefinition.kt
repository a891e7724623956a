/*
 * Builds the ObjectMapper from String to User as a StringEncodedUserMapper. It is given the
 * StringEncoder resolved by type, and DefaultSessionDefinition produces that encoder as a
 * Base64Encoder.
 */
package app.di18

import app.auth.StringEncodedUserMapper
import app.core.mapper.ObjectMapper
import app.resources2.StringEncoder
import app.user.User
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve string encoded user mapper.
internal object KeyedStoreDefinition : Function2<Scope, ParametersHolder, ObjectMapper<String, User>> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ObjectMapper<String, User> {

        val encoder: StringEncoder = p1.get()

        return StringEncodedUserMapper(
            encoder = encoder
        )
    }

}
