/*
 * Builds a Moshi with KotlinJsonAdapterFactory added. Kotlin classes are then read and written by
 * reflection, honoring constructor defaults and nullability.
 */
package app.di18

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Resolve moshi instance.
internal object MoshiDefinition : Function2<Scope, ParametersHolder, Moshi> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Moshi {

        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

}
