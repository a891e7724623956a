/*
 * Holds product list paging and grid span settings, with span defaults read from integer
 * resources.
 */
package app.productlist2

import android.content.res.Resources

/**
 * Each span default fetches Resources from the global Koin context at construction, so Koin must
 * already be started or building with defaults throws; pageSize defaults to 48.
 */
data class ProductListSettings(
    val pageSize: Int = 48,
    val productListSpanCount: Int = org.koin.core.context.GlobalContext.get().get<Resources>().getInteger(R.integer.pt_productlist_default_list_pdp_span_count),
    val listingSpanCount: Int = org.koin.core.context.GlobalContext.get().get<Resources>().getInteger(R.integer.pt_products_list_default_span_count),
    val numberOfItemsSpanCount: Int = org.koin.core.context.GlobalContext.get().get<Resources>().getInteger(R.integer.pt_products_nb_item_default_span_count),
    val customSpanCount: Int = org.koin.core.context.GlobalContext.get().get<Resources>().getInteger(R.integer.pt_products_default_span_count),
    val loadStateSpanCount: Int = org.koin.core.context.GlobalContext.get().get<Resources>().getInteger(R.integer.pt_products_load_state_default_span_count)
)
