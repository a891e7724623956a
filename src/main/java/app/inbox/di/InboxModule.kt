package app.inbox.di

import org.koin.dsl.module

// The inbox job's definitions come with that job.
val inboxModule = module { }
