package app.image.di

import org.koin.dsl.module

// The image gallery job's definitions come with that job.
val imageModule = module { }
