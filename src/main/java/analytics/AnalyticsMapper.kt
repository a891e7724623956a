package analytics

import analyticsmodel.AnalyticsCheckoutItem
import checkoutmodel.DomainCheckoutItem

/**
 * Maps the order lines the web checkout reports to domain order lines.
 */
interface AnalyticsMapper {
    fun map(items: List<AnalyticsCheckoutItem>): List<DomainCheckoutItem>
}
