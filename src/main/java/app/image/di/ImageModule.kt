/*
 * An empty Koin module with no definitions for the image package.
 */
package app.image.di

import org.koin.dsl.module

val imageModule = module { }
