package app.order.di

import api.OrderApi2
import api.OrderApi2Impl
import api.OrderService
import org.koin.dsl.module
import retrofit2.Retrofit

// The orders' API over the backend (order history, order details).
val orderModule = module {
    single<OrderApi2> { OrderApi2Impl(get<Retrofit>().create(OrderService::class.java)) }
}
