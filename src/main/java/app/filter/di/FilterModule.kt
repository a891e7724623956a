package app.filter.di

import org.koin.dsl.module

// The filters job's definitions come with that job.
val filterModule = module { }
