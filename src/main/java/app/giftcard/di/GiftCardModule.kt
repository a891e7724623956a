package app.giftcard.di

import org.koin.dsl.module

// The gift card job's definitions come with that job.
val giftCardModule = module { }
