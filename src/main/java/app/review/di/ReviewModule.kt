package app.review.di

import org.koin.dsl.module

// The reviews job's definitions come with that job.
val reviewModule = module { }
