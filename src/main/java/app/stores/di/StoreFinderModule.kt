package app.stores.di

import org.koin.dsl.module

// The store finder job's definitions come with that job.
val storeFinderModule = module { }
