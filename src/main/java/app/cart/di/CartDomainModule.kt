package app.cart.di

import org.koin.dsl.module

// The cart domain definitions beyond cartModule's use cases come with the bag job.
val cartDomainModule = module { }
