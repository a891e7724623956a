package app.sizeguide.di

import org.koin.dsl.module

// The size guide job's definitions come with that job.
val sizeGuideModule = module { }
