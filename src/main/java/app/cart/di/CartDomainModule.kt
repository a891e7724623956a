/*
 * Declares an empty Koin module, so loading it registers no definitions.
 */
package app.cart.di

import org.koin.dsl.module

val cartDomainModule = module { }
