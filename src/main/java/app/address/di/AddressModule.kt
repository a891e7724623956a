package app.address.di

import api.AddressApi
import api.AddressApiImpl
import api.AddressService
import api.CatalogApi
import api.CatalogApiImpl
import api.CatalogService
import org.koin.dsl.module
import retrofit2.Retrofit

// The address book's API and the address countries over the backend.
val addressModule = module {
    single<AddressApi> { AddressApiImpl(get<Retrofit>().create(AddressService::class.java)) }
    single<CatalogApi> { CatalogApiImpl(get<Retrofit>().create(CatalogService::class.java)) }
}
