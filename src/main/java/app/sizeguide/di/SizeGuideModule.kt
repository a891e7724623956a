/*
 * An empty Koin module: including it registers no definitions.
 */
package app.sizeguide.di

import org.koin.dsl.module

val sizeGuideModule = module { }
