package app.storedetail.di

import app.di.poqFactory
import app.store2.StoreByIdUseCase
import org.koin.dsl.module

/** The store details screen's use case (its StoreApi2 comes with storeFinderModule). */
val storeDetailModule = module {
    poqFactory { StoreByIdUseCase(get()) }
}
