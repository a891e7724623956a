/*
 * Registers a Koin factory that supplies a CreatedAtFormatter, under a named qualifier, as a
 * mapper from any object to a string-keyed map.
 */
package app.reviewdetail

import app.core.mapper.ObjectMapper
import app.format.CreatedAtFormatter
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Define our module
val reviewDetailModule = module {
    // A factory builds a new formatter on every lookup of this qualifier.
    factory<ObjectMapper<Any, Map<String, Any>>>(named("reviewDetailCustomMapToAnyMapperName")) {
        @Suppress("UNCHECKED_CAST")
        CreatedAtFormatter() as ObjectMapper<Any, Map<String, Any>>
    }
}

// Expose the module to be loaded
fun getModule() = reviewDetailModule
