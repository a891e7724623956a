/*
 * An empty Koin module for payment; loading it adds no definitions.
 */
package app.payment.di

import org.koin.dsl.module

val paymentModule = module { }
