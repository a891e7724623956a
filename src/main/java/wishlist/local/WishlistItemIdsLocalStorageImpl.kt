package wishlist.local

import app.catalog.AppProductRepository
import app.wishlist.models.ObserveWishlistItemCountRequest
import app.wishlist.settings.WishlistLevel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import wishlist.local.model.LocalWishlistItemIds

/**
 * [WishlistItemIdsLocalStorage] over the wishlistItemIds table of the app's Room database
 * ([AppProductRepository] is its DAO). The table's id columns are NOT NULL, so an id a level
 * does not carry is stored as an empty string and read back as null.
 */
internal class WishlistItemIdsLocalStorageImpl(
    private val appProductRepository: AppProductRepository
) : WishlistItemIdsLocalStorage {

    override fun clear(appIdentifier: String): Completable =
        appProductRepository.clearItems(appIdentifier)

    // Writes run off the main thread: the wishlist screen adds (Undo) and removes from its
    // main-thread clicks, and Room refuses main-thread writes.
    override fun storeItems(items: List<LocalWishlistItemIds>): Completable =
        appProductRepository.addItems(items.map { it.toStored() }).subscribeOn(Schedulers.io())

    override fun removeItems(items: List<LocalWishlistItemIds>): Completable =
        appProductRepository.removeItems(items.map { it.toStored() }).subscribeOn(Schedulers.io())

    override fun observeItemIds(appIdentifier: String): Observable<List<LocalWishlistItemIds>> =
        appProductRepository.fetchProducts(appIdentifier).map { items -> items.map { it.fromStored() } }

    // Compared on the ids as read back, so a missing listing or variant id (null or empty) matches
    // a missing one.
    override fun isInWishlist(item: LocalWishlistItemIds): Observable<Boolean> {
        val wanted = item.fromStored()
        return observeItemIds(item.appIdentifier).map { items ->
            items.any {
                it.productId == wanted.productId && it.listingId == wanted.listingId && it.variantId == wanted.variantId
            }
        }
    }

    override fun observeCount(
        appIdentifier: String,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int> =
        observeItemIds(appIdentifier).map { items ->
            when (observeWishlistItemCountRequest.wishlistLevel) {
                WishlistLevel.PRODUCT -> items.distinctBy { it.productId }
                WishlistLevel.LISTING -> items.distinctBy { it.productId to it.listingId }
                WishlistLevel.VARIANT -> items.distinctBy { Triple(it.productId, it.listingId, it.variantId) }
            }.size
        }

    private fun LocalWishlistItemIds.toStored() = copy(listingId = listingId ?: "", variantId = variantId ?: "")

    private fun LocalWishlistItemIds.fromStored() =
        copy(listingId = listingId?.ifEmpty { null }, variantId = variantId?.ifEmpty { null })
}
