package app.offers.di

import org.koin.dsl.module

// The offers job's definitions come with that job.
val offersModule = module { }
