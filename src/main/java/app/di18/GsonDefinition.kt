package app.di18

import com.google.gson.Gson
import org.koin.core.scope.Scope

// Resolve gson instance.
internal object GsonDefinition : Function2<Scope, sj0.a_2, Gson> {

    override fun invoke(p1: Scope, p2: sj0.a_2): Gson {
        // Default Gson configuration: no custom type adapters and no naming policy.
        return Gson()
    }

}
