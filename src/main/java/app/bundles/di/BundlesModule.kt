package app.bundles.di

import org.koin.dsl.module

// The product set (bundle) job's definitions come with that job.
val bundlesModule = module { }
