/*
 * Gives implementers a koin property backed by Koin's default global context.
 */
package app.di.koin

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

interface KoinComponentHolder {
    val koin: Koin
        get() = KoinPlatformTools.defaultContext().get()
}
