/*
 * An empty Koin module; loading it registers nothing.
 */
package app.sort.di

import org.koin.dsl.module

val sortModule = module { }
