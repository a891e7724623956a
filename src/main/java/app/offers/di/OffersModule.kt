/*
 * An empty Koin module for offers; loading it adds no definitions.
 */
package app.offers.di

import org.koin.dsl.module

val offersModule = module { }
