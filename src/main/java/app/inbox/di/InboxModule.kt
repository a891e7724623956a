/*
 * An empty Koin module with no definitions for the inbox package.
 */
package app.inbox.di

import org.koin.dsl.module

val inboxModule = module { }
