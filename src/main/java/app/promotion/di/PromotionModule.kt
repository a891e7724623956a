package app.promotion.di

import org.koin.dsl.module

// The promotions job's definitions come with that job.
val promotionModule = module { }
