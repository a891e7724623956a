/*
 * Registers the PlatformViewModelImpl definition twice as a Koin factory.
 */
package app.di16

import app.platform.viewmodel.PlatformViewModel
import app.platform.viewmodel.PlatformViewModelImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val module: Module = module {

    // Platform View Model
    val platformViewModel: Definition<PlatformViewModel> = { PlatformViewModelImpl(get()) }
    factory(definition = platformViewModel)
    // This second registration is keyed by a name built from the interface's class name, so both
    // lookups get a fresh instance.
    factory(named("Platform" + PlatformViewModel::class.java.name), platformViewModel)
}
