/*
 * Declares returnsModule, a Koin module without any definitions.
 */
package app.returns.di

import org.koin.dsl.module

/**
 * Loading it registers nothing, so nothing can be resolved through it.
 */
val returnsModule = module { }
