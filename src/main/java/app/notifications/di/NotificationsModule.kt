package app.notifications.di

import org.koin.dsl.module

// The push notifications job's definitions come with that job.
val notificationsModule = module { }
