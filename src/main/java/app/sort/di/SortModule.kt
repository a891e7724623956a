package app.sort.di

import org.koin.dsl.module

// The sort job's definitions come with that job.
val sortModule = module { }
