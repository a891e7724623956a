/*
 * Builds the video disk cache: a least-recently-used SimpleCache kept in a media folder under the
 * app cache directory and indexed by a standalone database.
 */
package videoplayer

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

internal class CacheFactory(private val context: Context): CacheProvider {

    override fun createCache(): SimpleCache {
        val evictor = LeastRecentlyUsedCacheEvictor(MAX_SIZE)
        val databaseProvider = StandaloneDatabaseProvider(context)
        return SimpleCache(File(context.cacheDir, "media"), evictor, databaseProvider)
    }
    private companion object {
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes; past this size the evictor drops the least recently
         * used content.
         */
        const val MAX_SIZE = 50 * 1024 * 1024L
    }
}
