package app.consent.di

import org.koin.dsl.module

// The consent job's definitions come with that job.
val consentModule = module { }
