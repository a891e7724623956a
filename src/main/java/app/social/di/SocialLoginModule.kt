package app.social.di

import org.koin.dsl.module

// The social login job's definitions come with that job.
val socialLoginModule = module { }
