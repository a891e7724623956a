package analytics

import analyticsmodel.AnalyticsCheckoutItem
import app.auth.GetAuthentication
import app.core.mapper.ObjectMapper
import checkoutmodel.DomainCheckoutItem

/**
 * Maps each line with [checkoutItemListMapper]; a line without a currency gets the currency of
 * the current country config.
 */
class AnalyticsMapperImpl(
    private val getAuthentication: GetAuthentication,
    private val checkoutItemListMapper: ObjectMapper<List<DomainCheckoutItem>, List<AnalyticsCheckoutItem>>
) : AnalyticsMapper {

    override fun map(items: List<AnalyticsCheckoutItem>): List<DomainCheckoutItem> {
        val mapped = checkoutItemListMapper.map(items)
        if (mapped.none { it.currency.isEmpty() }) return mapped
        val currency = getAuthentication().countryConfig.currencyCode
        return mapped.map { if (it.currency.isEmpty()) it.copy(currency = currency) else it }
    }
}
