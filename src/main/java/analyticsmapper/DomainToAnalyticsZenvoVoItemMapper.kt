package analyticsmapper

import analyticsmodel.AnalyticsCheckoutItem
import app.core.mapper.ObjectMapper
import checkoutmodel.DomainCheckoutItem

/**
 * Maps a line of the web checkout's analytics data to a domain order line. Missing text becomes
 * empty, a missing price 0 and a missing quantity 1.
 */
class DomainToAnalyticsZenvoVoItemMapper : ObjectMapper<DomainCheckoutItem, AnalyticsCheckoutItem> {

    override fun map(origin: AnalyticsCheckoutItem): DomainCheckoutItem = with(origin) {
        DomainCheckoutItem(
            productId = id.orEmpty(),
            variantId = variantId.orEmpty(),
            name = name.orEmpty(),
            price = price ?: 0.0,
            quantity = quantity ?: 1,
            currency = currency.orEmpty()
        )
    }
}
