package app.stories.di

import org.koin.dsl.module

// The stories job's definitions come with that job.
val storiesModule = module { }
