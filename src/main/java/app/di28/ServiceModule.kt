/*
 * Registers the config, sync and cart use cases and their repositories with Koin.
 * ConfigUseCaseImpl and SyncUseCaseImpl both take the SettingsRepository defined in settingsModule
 * plus a ConfigRepository; CartUseCaseImpl builds on ConfigUseCase, and CartRepositoryImpl on
 * LocalStore. Both modules must be loaded together, or resolving SettingsRepository fails when a
 * use case is created.
 */
package app.di28

import cartdata.CartRepository
import cartdata.CartRepositoryImpl
import org.koin.android.ext.koin.androidContext
import domain.CartUseCase
import domain.CartUseCaseImpl
import domain.ConfigRepository
import domain.ConfigUseCase
import domain.ConfigUseCaseImpl
import domain.DefaultConfigRepository
import domain.LocalStore
import domain.LocalStoreImpl
import domain.SyncUseCase
import domain.SyncUseCaseImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import settings.SettingsRepository

// Each type is registered twice: once without a qualifier and once under a "Platform" qualifier.
public val serviceModule: Module = module {
    // Has no dependencies; being a factory, each use case receives its own DefaultConfigRepository
    // instance.
    val configRepositoryDefinition: Definition<ConfigRepository> = {
        DefaultConfigRepository()
    }
    listOf(
        factory(definition = configRepositoryDefinition),
        factory(named("Platform" + ConfigRepository::class.java.name), configRepositoryDefinition)
    )

    val configUseCaseDefinition: Definition<ConfigUseCase> = {
        ConfigUseCaseImpl(get<SettingsRepository>(), get<ConfigRepository>())
    }
    listOf(
        factory(definition = configUseCaseDefinition),
        factory(named("Platform" + ConfigUseCase::class.java.name), configUseCaseDefinition)
    )

    // Takes the same two dependencies as ConfigUseCaseImpl, each resolved fresh per call.
    val syncUseCaseDefinition: Definition<SyncUseCase> = {
        SyncUseCaseImpl(get<SettingsRepository>(), get<ConfigRepository>())
    }
    listOf(
        factory(definition = syncUseCaseDefinition),
        factory(named("Platform" + SyncUseCase::class.java.name), syncUseCaseDefinition)
    )

    // androidContext() needs the context given to Koin at start-up; both the cart use case and the
    // cart repository depend on it.
    val cartUseCaseDefinition: Definition<CartUseCase> = {
        CartUseCaseImpl(androidContext(), get<ConfigUseCase>())
    }
    listOf(
        factory(definition = cartUseCaseDefinition),
        factory(named("Platform" + CartUseCase::class.java.name), cartUseCaseDefinition)
    )

    // A new repository per request, but all of them share the one unqualified LocalStore single.
    val cartRepositoryDefinition: Definition<CartRepository> = {
        CartRepositoryImpl(androidContext(), get<LocalStore>())
    }
    listOf(
        factory(definition = cartRepositoryDefinition),
        factory(named("Platform" + CartRepository::class.java.name), cartRepositoryDefinition)
    )

    // The unqualified local store is a singleton, the "Platform" one a factory.
    val localStoreDefinition: Definition<LocalStore> = {
        LocalStoreImpl(androidContext())
    }
    listOf(
        single(definition = localStoreDefinition),
        factory(named("Platform" + LocalStore::class.java.name), localStoreDefinition)
    )
}
