package app.di18

import app.metadata.MetadataAdapter
import com.squareup.moshi.Moshi
import org.koin.core.scope.Scope

// Resolve moshi instance.
internal object MoshiDefinition : Function2<Scope, sj0.a_2, Moshi> {

    override fun invoke(p1: Scope, p2: sj0.a_2): Moshi {

        // Adapters must be added before build(), because the built Moshi instance is immutable.
        return Moshi.Builder()
            .add(MetadataAdapter())
            .build()
    }

}
