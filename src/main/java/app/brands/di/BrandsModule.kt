/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package app.brands.di

import org.koin.dsl.module

val brandsModule = module { }
