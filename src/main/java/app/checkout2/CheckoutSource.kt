package app.checkout2

/**
 * Remote source of the checkout calls; CheckoutRemoteSource implements it over CheckoutApi.
 */
interface CheckoutSource
