/*
 * Declares a Koin module for gift cards that holds no definitions yet.
 */
package app.giftcard.di

import org.koin.dsl.module

val giftCardModule = module { }
