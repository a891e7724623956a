package app.search.di

import org.koin.dsl.module

// The search job's definitions come with that job.
val searchModule = module { }
