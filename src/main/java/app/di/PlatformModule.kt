package app.di

import app.platform.Platform
import app.platformimpl.PlatformImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

val platformModule = module {
    // The database and its DAOs (app.di18.PlatformModuleDeclaration).
    includes(app.di18.PlatformModule.module)
    // The product card adapter and its view holders (app.platformmodule).
    includes(app.platformmodule.platformModule)

    // factory builds a new PlatformImpl on every lookup, and its first two arguments are resolved
    // by type alone.
    factory<Platform> {
        PlatformImpl(
            get(),
            get(),
            // the platform-specific instance is bound under "<qualifier>Platform<class name>"
            get(named("${StringQualifier("").value ?: ""}Platform${Platform::class.java.name}"))
        )
    }
}
