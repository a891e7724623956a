/*
 * Registers no definitions, so loading it adds nothing to the Koin graph.
 */
package app.config.di

import org.koin.dsl.module

val remoteConfigModule = module { }
