/*
 * Registers no definitions, so loading it adds nothing to the Koin graph.
 */
package app.dalvetro.di

import org.koin.dsl.module

val dalveTroModule = module { }
