/*
 * Koin module for reminders; it registers no definitions at all.
 */
package app.reminders.di

import org.koin.dsl.module

val reminderModule = module { }
