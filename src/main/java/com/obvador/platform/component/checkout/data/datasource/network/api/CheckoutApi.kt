package com.obvador.platform.component.checkout.data.datasource.network.api

/**
 * The checkout endpoints. CheckoutRemoteSource holds it and declares no calls on it yet, so the
 * interface declares no endpoints.
 */
interface CheckoutApi
