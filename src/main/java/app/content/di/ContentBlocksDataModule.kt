/*
 * Registers no definitions, so loading it adds nothing to the Koin graph.
 */
package app.content.di

import org.koin.dsl.module

val contentBlocksDataModule = module { }
