package app.di32

import app.resources2.PreferencesHelper as Preferences
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Registers the preferences as a singleton and, under the "Platform" qualifier, as a factory.
val preferencesModule = module {
    // One shared definition, so both registrations build the same kind of object.
    val definition: Definition<Preferences> = {
        Preferences(get())
    }
    single(definition = definition)
    // The qualifier is "Platform" plus the class's fully qualified name. This factory builds a new
    // instance on every lookup.
    factory(named("Platform" + Preferences::class.java.name), definition)
}
