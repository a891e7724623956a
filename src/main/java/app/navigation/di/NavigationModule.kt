package app.navigation.di

import app.navigation5.NavigatorFactory
import app.navigation5.NavigatorFactoryImpl
import org.koin.dsl.module

/**
 * Navigation between the app's screens. The AppNavigator each activity gets through
 * NavigatorFactory is app.navigation5.ActivityNavigator, defined here once it compiles (it opens
 * every screen of the app, several of which are not written yet).
 */
val navigationModule = module {
    factory<NavigatorFactory> { NavigatorFactoryImpl() }
}
