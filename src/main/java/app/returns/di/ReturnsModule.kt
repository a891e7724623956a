package app.returns.di

import org.koin.dsl.module

// The returns job's definitions come with that job.
val returnsModule = module { }
