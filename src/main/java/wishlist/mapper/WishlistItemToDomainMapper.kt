/*
 * Turns a paired wishlist item into a domain wishlist item. The default variant id is resolved
 * first because the preselected form lookup needs it. Ids, forms, variants and custom data go
 * through injected mappers, and missing strings and lists become empty values.
 */
package wishlist.mapper

import app.core.mapper.ObjectMapper
import app.wishlist3.PaginationWishlistItem
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkFormList
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import selection.Form
import wishlist.domain.DomainWishlistItem
import wishlist.domain.DomainWishlistVariant
import app.wishlist.models.WishlistItemIds

internal class WishlistItemToDomainMapper(
    private val networkToDomainWishlistItemIdsMapper: ObjectMapper<WishlistItemIds, NetworkWishlistItemIds?>,
    private val networkToDomainFormListMapper: ObjectMapper<List<List<Form>>, List<NetworkFormList>?>,
    private val networkToDomainWishlistVariantListMapper: ObjectMapper<List<DomainWishlistVariant>, List<NetworkWishlistVariant?>?>,
    private val getPreselectedFormList: PreselectedFormListSource,
    private val customDataMapper: ObjectMapper<Any, Map<String, Any>>
) : ObjectMapper<DomainWishlistItem, PaginationWishlistItem> {

    override fun map(origin: PaginationWishlistItem): DomainWishlistItem {
        // Computed once and used both for the defaultVariantId field and for the preselected
        // forms, so the two stay consistent.
        val defaultVariantId = resolveDefaultVariantId(origin)

        return DomainWishlistItem(
            ids = networkToDomainWishlistItemIdsMapper.map(origin.id),
            id = origin.item.id ?: "",
            defaultVariantId = defaultVariantId,
            badges = origin.item.promotions?.badges ?: emptyList(),
            messages = origin.item.promotions?.messages ?: emptyList(),
            forms = networkToDomainFormListMapper.map(origin.item.forms),
            preselectedForms = getPreselectedFormList.findForms(
                defaultVariantId = defaultVariantId,
                paginationWishlistItem = origin
            ),
            variants = networkToDomainWishlistVariantListMapper.map(origin.item.variants?.values?.toList()),
            brandId = origin.item.details?.brand,
            customData = origin.item.customData?.let { customDataMapper.map(it) }
        )
    }

    /**
     * Falls back in order: a variant whose id equals the item's variant id, then the first variant
     * whose listing equals the item's listing id, then the meta default, then an empty string.
     * Example: with no variantId and listingId L shared by variants a and b, the result is
     * whichever comes first in the map's iteration.
     */
    private fun resolveDefaultVariantId(item: PaginationWishlistItem): String {
        return findVariantIdByVariantId(item)
            ?: findVariantIdByListingId(item)
            ?: item.item.meta?.defaultVariantId
            ?: ""
    }

    private fun findVariantIdByVariantId(item: PaginationWishlistItem): String? {
        // The null check in the predicate stops a missing variant id from matching variants whose
        // own id is null; the listing lookup below guards the same way.
        return item.item.variants?.values?.toList()?.firstOrNull {
            item.id.variantId != null && it?.id == item.id.variantId
        }?.id
    }

    private fun findVariantIdByListingId(item: PaginationWishlistItem): String? {
        return item.item.variants?.values?.toList()?.firstOrNull {
            item.id.listingId != null && it?.listingId == item.id.listingId
        }?.id
    }

}
