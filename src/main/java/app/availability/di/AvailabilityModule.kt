package app.availability.di

import org.koin.dsl.module

// The stock availability job's definitions come with that job.
val availabilityModule = module { }
