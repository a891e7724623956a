package app.di18

import app.resources2.DefaultStringEncoder
import app.resources2.StringEncoder
import org.koin.core.scope.Scope

// Resolve string encoder.
internal object DefaultSessionDefinition : Function2<Scope, sj0.a_2, StringEncoder> {

    override fun invoke(p1: Scope, p2: sj0.a_2): StringEncoder {
        // Needs nothing from the scope; every call returns a new encoder.
        return DefaultStringEncoder()
    }

}
