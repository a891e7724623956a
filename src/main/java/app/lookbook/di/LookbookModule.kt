package app.lookbook.di

import org.koin.dsl.module

// The lookbook job's definitions come with that job.
val lookbookModule = module { }
