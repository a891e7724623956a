package app.launch.di

import connection.ConnectionStateProvider
import connection.ConnectionStateProviderImpl
import locale.CountryLocaleSetter
import locale.SetLocale
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tracking.AnalyticsContentTracker
import tracking.ContentTracker

/**
 * What the app's launch needs beside the splash's setup: connectivity, the locale of the selected
 * country and launch tracking.
 */
val launchModule = module {
    factory<ConnectionStateProvider> { ConnectionStateProviderImpl(get()) }
    factory<SetLocale> { CountryLocaleSetter(androidContext(), get()) }
    factory<ContentTracker> { AnalyticsContentTracker(get()) }
}
