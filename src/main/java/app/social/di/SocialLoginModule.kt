/*
 * An empty Koin module that adds no definitions when loaded.
 */
package app.social.di

import org.koin.dsl.module

val socialLoginModule = module { }
