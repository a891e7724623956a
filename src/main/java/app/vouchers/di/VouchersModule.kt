/*
 * A Koin module that declares no definitions.
 */
package app.vouchers.di

import org.koin.dsl.module

val vouchersModule = module { }
