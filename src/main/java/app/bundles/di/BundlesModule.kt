/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package app.bundles.di

import org.koin.dsl.module

val bundlesModule = module { }
