/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package app.availability.di

import org.koin.dsl.module

val availabilityModule = module { }
