/*
 * Turns each filter the user applies into one analytics event and hands it to the injected
 * AnalyticsApi. Every method builds its event the same way: builder argument 1, category "Apply
 * Filters", an action naming the filter kind, and the selection as a string value. List selections
 * are joined with semicolons, and prices are written as decimal text.
 */
package analytics2

import api.AnalyticsApi
import app.models.AnalyticsEvent
import app.rewards.Colour
import app.rewards.Size
import javax.inject.Inject

/**
 * Gets its AnalyticsApi by constructor injection and keeps no state of its own, so each call sends
 * exactly one event.
 */
class AnalyticsFilterTracker @Inject constructor(private val analytics: AnalyticsApi) :
    FilterAnalyticsTracker {

    /**
     * Colours go into the value by their name property, so two colours named RED and BLUE give
     * "RED;BLUE". An empty list gives an empty value, and the event is still sent.
     */
    override fun trackColourFilter(selectedColours: List<Colour>) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Apply Filters")
                .action("Colours")
                .value(selectedColours.joinToString(";") { it.name })
                .build()
        )
    }

    /**
     * The minimum is sent separately from the maximum, so a price range produces two events; a
     * minimum of 50 becomes the value "50".
     */
    override fun trackMinPriceFilter(minPrice: Int) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Apply Filters")
                .action("MinPrice")
                .value(minPrice.toString())
                .build()
        )
    }

    override fun trackSizeFilter(selectedSizes: List<Size>) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Apply Filters")
                .action("Sizes")
                .value(selectedSizes.joinToString(";") { it.name })
                .build()
        )
    }

    /**
     * Strings are joined as given, so a semicolon inside a category name can't be told apart from
     * the separator.
     */
    override fun trackCategoryFilter(selectedCategories: List<String>) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Apply Filters")
                .action("Categories")
                .value(selectedCategories.joinToString(";"))
                .build()
        )
    }

    override fun trackStyleFilter(selectedStyles: List<String>) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Apply Filters")
                .action("Styles")
                .value(selectedStyles.joinToString(";"))
                .build()
        )
    }

    override fun trackBrandFilter(selectedBrands: List<String>) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Apply Filters")
                .action("Brands")
                .value(selectedBrands.joinToString(";"))
                .build()
        )
    }

    /**
     * No range check is made here; a negative price such as -5 is sent as "-5".
     */
    override fun trackMaxPriceFilter(maxPrice: Int) {
        analytics.trackEvent(
            AnalyticsEvent.builder(1)
                .category("Apply Filters")
                .action("MaxPrice")
                .value(maxPrice.toString())
                .build()
        )
    }
}
