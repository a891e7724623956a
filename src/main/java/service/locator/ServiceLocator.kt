/*
 * Resolves dependencies from the default Koin context for callers outside Koin injection,
 * including Java code through the static accessors. get simply forwards to resolve without a
 * qualifier or parameters.
 */
package service.locator

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

object ServiceLocator {
    @JvmStatic
    val koin: Koin
        get() = KoinPlatformTools.defaultContext().get()

    @JvmStatic
    fun <T> get(clazz: Class<*>): T =
        resolve(clazz)

    @JvmStatic
    fun <T> resolve(clazz: Class<*>, qualifier: Qualifier? = null, parameters: (() -> ParametersHolder)? = null): T =
        koin.get(clazz.kotlin, qualifier, parameters)
}
