package app.address.di

import api.AddressApi
import api.AddressApiImpl
import api.AddressService
import org.koin.dsl.module
import retrofit2.Retrofit

// The address book's API over the backend.
val addressModule = module {
    single<AddressApi> { AddressApiImpl(get<Retrofit>().create(AddressService::class.java)) }
}
