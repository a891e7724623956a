package app.storedetail.di

import org.koin.dsl.module

// The store details job's definitions come with the store finder job.
val storeDetailModule = module { }
