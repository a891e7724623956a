package app.vouchers.di

import org.koin.dsl.module

// The vouchers job's definitions come with the bag job.
val vouchersModule = module { }
