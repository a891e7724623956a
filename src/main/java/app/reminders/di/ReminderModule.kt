package app.reminders.di

import org.koin.dsl.module

// The reminders job's definitions come with that job.
val reminderModule = module { }
