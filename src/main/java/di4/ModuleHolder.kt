/*
 * Registers a Koin module where each InjectedService lookup creates a fresh
 * DefaultInjectedService.
 */
@file:JvmName("ModuleHolder")

package di4

import contracts.InjectedService
import org.koin.core.module.Module
import org.koin.dsl.module
import services.DefaultInjectedService

val module: Module = module {
        factory<InjectedService> { DefaultInjectedService() }
}
