/*
 * Koin module filled by ModuleInitializer, not created eagerly at start.
 */
package app.di18

import org.koin.core.module.Module
import org.koin.dsl.module

val dataModules: Module = module(false, ModuleInitializer)
