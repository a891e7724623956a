package app.home.di

import org.koin.dsl.module

// The home job's definitions come with that job.
val homeModule = module { }
