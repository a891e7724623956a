/*
 * Stores bookmark counts in SharedPreferences under a key built from the app identifier and search
 * type. Both operations run lazily on the RxJava IO scheduler once subscribed, and saveBookmark
 * writes under the same key that loadCount reads.
 */
package app.wishlist.bookmark

import android.content.SharedPreferences
import app.config.putValue
import app.bookmark.CymeTiaBookmark
import kotlin.reflect.KClass
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Single

class SharedPreferencesBookmarkStore(private val preferences: SharedPreferences) : BookmarkStore {
    // Typed preference read resolved for Int; a missing key yields the default 0.
    private fun readPreferenceValue(appIdentifier: String, searchTypeId: String): Int {
        // The key is the two strings joined with no separator, so "ab" with "c" gives the same key
        // as "a" with "bc".
        val key = appIdentifier + searchTypeId
        val default: Int? = 0
        val type: KClass<*> = Int::class
        // Type is fixed to Int::class, so only the getInt branch runs, with a default of 0.
        return when (type) {
            String::class -> preferences.getString(key, default as? String)
            Int::class -> preferences.getInt(key, default ?: -1)
            Boolean::class -> preferences.getBoolean(key, (default as? Boolean) ?: false)
            Float::class -> preferences.getFloat(key, (default as? Float) ?: -1.0F)
            Long::class -> preferences.getLong(key, (default as? Long) ?: -1L)
            else -> default
        } as Int
    }

    /**
     * Nothing is read until subscription, and the read then runs on the IO scheduler.
     */
    override fun loadCount(appIdentifier: String, searchTypeId: String): Single<Int> =
        Single.fromCallable { readPreferenceValue(appIdentifier, searchTypeId) }
            .subscribeOn(Schedulers.io())

    override fun saveBookmark(bookmark: CymeTiaBookmark): Completable =
        Completable.fromAction {
            // Uses the same concatenated key as readPreferenceValue, so a later loadCount returns
            // this count.
            preferences.putValue(bookmark.appIdentifier + bookmark.searchTypeId, bookmark.count)
        }.subscribeOn(Schedulers.io())
}
