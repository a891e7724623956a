package app.di32

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import service.Service
import service.ServiceImpl

// Registers the service as a factory, once plain and once under the "Platform" qualifier.
val serviceModule = module {
    // Each lookup builds a new ServiceImpl from two injected dependencies.
    val definition: Definition<Service> = {
        ServiceImpl(get(), get())
    }
    factory(definition = definition)
    factory(named("Platform" + Service::class.java.name), definition)
}
