package app.dalvetro.di

import org.koin.dsl.module

// The Dalve-Tro country select job's definitions come with that job.
val dalveTroModule = module { }
