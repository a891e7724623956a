package app.brands.di

import org.koin.dsl.module

// The brands job's definitions come with that job.
val brandsModule = module { }
