package recentlyviewedusecase

import recentlyvieweddata.ApiClient

/**
 * Observes the products the user viewed recently, as product cards.
 */
interface GetProductDetailList : ApiClient
