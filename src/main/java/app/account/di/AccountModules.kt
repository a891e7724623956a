package app.account.di

import app.di.account.AccountModule
import org.koin.core.module.Module

/**
 * The account screen's Koin module (view models, row view models, mappers and view holder
 * factories), as PoqApplication loads it.
 */
val accountModule: Module
    get() = AccountModule.getModule()
