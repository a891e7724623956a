package app.messages.di

import org.koin.dsl.module

// The messaging job's definitions come with that job.
val messagesModule = module { }
