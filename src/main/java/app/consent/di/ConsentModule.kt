/*
 * Registers no definitions, so loading it adds nothing to the Koin graph.
 */
package app.consent.di

import org.koin.dsl.module

val consentModule = module { }
