/*
 * An empty Koin module with no definitions for the messages package.
 */
package app.messages.di

import org.koin.dsl.module

val messagesModule = module { }
