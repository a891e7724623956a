package app.address.di

import org.koin.dsl.module

// The address book job's definitions (address repository, address API, view models) come with that job.
val addressModule = module { }
