package app.orderhistory.di

import org.koin.dsl.module

// The order history job's definitions come with that job.
val orderHistoryModule = module { }
