package app.splash.di

import app.config.processor.AppCloudConfigProcessor
import app.di18.DefaultClockDefinition
import app.di18.MightyBotApiDefinition
import app.di18.MightyBotServiceDefinition
import app.events.presentation.AppEventStatusProvider
import app.events.presentation.EventStatusProvider
import app.network.AndroidClientConfigProvider
import app.network.ClientConfigProvider
import com.obvador.app.platform.model.AppConfig
import network.NetworkOptionFactory
import network.RefreshNetworkOptionFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the splash's start-up resolves: the app's remote setup (MightyBot) and where it is stored.
 */
val splashModule = module {
    factory(definition = MightyBotApiDefinition)
    factory(definition = MightyBotServiceDefinition)
    factory(definition = DefaultClockDefinition)
    factory<NetworkOptionFactory> { RefreshNetworkOptionFactory() }
    factory<ClientConfigProvider> { AndroidClientConfigProvider(androidContext()) }
    factory { AppConfig(get()) }
    factory { AppCloudConfigProcessor(get()) }
    // Whether this is the app's first launch (the onboarding has not been seen yet).
    factory<EventStatusProvider> { AppEventStatusProvider(get()) }
}
