package app.banner.di

import org.koin.dsl.module

// The banner data definitions (banner API and repository) come with the banner job.
val bannerDataModule = module { }
