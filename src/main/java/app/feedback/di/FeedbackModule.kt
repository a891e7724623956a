package app.feedback.di

import org.koin.dsl.module

// The feedback job's definitions come with that job.
val feedbackModule = module { }
