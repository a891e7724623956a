package app.payment.di

import org.koin.dsl.module

// The payment job's definitions come with the native checkout job.
val paymentModule = module { }
