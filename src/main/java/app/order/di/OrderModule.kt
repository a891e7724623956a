package app.order.di

import org.koin.dsl.module

// The order details job's definitions come with that job.
val orderModule = module { }
