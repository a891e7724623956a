package app.wishlist.local

import androidx.room.RxRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import app.product.models.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Reads and writes the wishlist table; writes run in a transaction, so observers of the table
 * are told of them.
 */
class WishlistLocalStorageImpl(
    private val database: WishlistDatabase,
) : WishlistLocalStorage {

    override fun addWishlistItem(item: RoomWishlistItem): Completable = insertWishlistItems(listOf(item))

    override fun deleteWishlistItem(item: RoomWishlistItem): Completable = write {
        execSQL("DELETE FROM wishlist WHERE listing_id = ?", arrayOf(item.listingId))
    }

    override fun deleteAllWishlistItems(): Completable = write { execSQL("DELETE FROM wishlist") }

    override fun insertWishlistItems(items: List<RoomWishlistItem>): Completable = write {
        items.forEach {
            execSQL(
                "INSERT OR REPLACE INTO wishlist (product_id, listing_id) VALUES (?, ?)",
                arrayOf(it.productId, it.listingId)
            )
        }
    }

    override fun retrieveWishlistItemsByListingId(listingId: String): Observable<List<RoomWishlistItem>> =
        RxRoom.createObservable(database, false, arrayOf(TABLE)) {
            query("SELECT product_id, listing_id FROM wishlist WHERE listing_id = ?", arrayOf(listingId))
        }

    override fun retrieveWishlistItemsCount(): Observable<Int> =
        RxRoom.createObservable(database, false, arrayOf(TABLE)) { query("SELECT product_id, listing_id FROM wishlist", arrayOf()).size }

    override fun retrieveAllWishlistItems(): Single<List<RoomWishlistItem>> =
        Single.fromCallable { query("SELECT product_id, listing_id FROM wishlist", arrayOf()) }.subscribeOn(Schedulers.io())

    private fun write(block: androidx.sqlite.db.SupportSQLiteDatabase.() -> Unit): Completable =
        Completable.fromAction {
            database.runInTransaction { database.openHelper.writableDatabase.block() }
        }.subscribeOn(Schedulers.io()) // Room refuses the main thread (a card's heart is tapped there)

    private fun query(sql: String, args: Array<Any?>): List<RoomWishlistItem> =
        database.query(SimpleSQLiteQuery(sql, args)).use { cursor ->
            val items = ArrayList<RoomWishlistItem>(cursor.count)
            while (cursor.moveToNext()) {
                items.add(RoomWishlistItem(productId = cursor.getString(0), listingId = cursor.getString(1)))
            }
            items
        }

    companion object {
        private const val TABLE = "wishlist"
    }
}
