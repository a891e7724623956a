package app.config.di

import org.koin.dsl.module

// The remote config definitions come with the app-config job.
val remoteConfigModule = module { }
