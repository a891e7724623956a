/*
 * Remembers seen story ids as one string set in SharedPreferences. save reads the whole set, adds
 * the id and writes the set back, while contains2 reads the stored set afresh on each call.
 */
package app.config

import android.content.SharedPreferences
import app.contract.Storage
import javax.inject.Inject

class SeenStoryStorage @Inject constructor(
    private val preferences: SharedPreferences
) : Storage {

    companion object {
        private const val KEY = "seenStoryIds"
    }

    /**
     * Saving an id that is already present leaves the set as it was, but the set is still written.
     */
    override fun save(id: String) =
        loadSeenStoryIds().apply { add(id) }
            .run(::saveSeenStoryIds)

    override fun contains2(id: String) =
        loadSeenStoryIds().contains(id)

    /**
     * A mutable copy is taken so that the set held by preferences is never changed in place.
     */
    private fun loadSeenStoryIds() =
        preferences.getStringSet(KEY, HashSet())?.toMutableSet() ?: mutableSetOf()

    private fun saveSeenStoryIds(seenStoryIds: Set<String>) {
        val editor = preferences.edit()
        editor.putStringSet(KEY, seenStoryIds)
        editor.apply()
    }
}
