/*
 * Wires the settings stack into Koin as a chain: SettingsRepositoryImpl is built from a
 * SettingsLocalSource, which is built from a Preferences DataStore taken from the application
 * context. Each get in these definitions asks for the unqualified registration, so the qualified
 * variants are reached only when requested by name.
 */
package app.di28

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import settings.SettingsRepository
import settings.SettingsRepositoryImpl
import settingsstore.SettingsLocalSource
import settingsstore.SettingsLocalSourceImpl

// Each type is registered twice: once without a qualifier and once under a "Platform" qualifier.
public val settingsModule: Module = module {
    // Kept in a val so both registrations below run the same construction lambda.
    val settingsRepositoryDefinition: Definition<SettingsRepository> = {
        SettingsRepositoryImpl(get<SettingsLocalSource>())
    }
    listOf(
        factory(definition = settingsRepositoryDefinition),
        factory(named("Platform" + SettingsRepository::class.java.name), settingsRepositoryDefinition)
    )

    // Every local source resolves the unqualified store, which is a single, so all of them share
    // one DataStore.
    val settingsLocalSourceDefinition: Definition<SettingsLocalSource> = {
        SettingsLocalSourceImpl(get<DataStore<Preferences>>())
    }
    listOf(
        factory(definition = settingsLocalSourceDefinition),
        factory(named("Platform" + SettingsLocalSource::class.java.name), settingsLocalSourceDefinition)
    )

    // The unqualified data store is a singleton, the "Platform" one a factory.
    val dataStoreDefinition: Definition<DataStore<Preferences>> = {
        androidContext().dataStore
    }
    listOf(
        single(definition = dataStoreDefinition),
        factory(named("Platform" + DataStore::class.java.name), dataStoreDefinition)
    )
}

/**
 * The preferencesDataStore delegate keeps one DataStore per process for the file named settings,
 * so the factory above also yields that instance.
 */
public val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
