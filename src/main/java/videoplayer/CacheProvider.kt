/*
 * Contract for supplying the SimpleCache that video playback reads and writes through.
 */
package videoplayer

import com.google.android.exoplayer2.upstream.cache.SimpleCache

interface CacheProvider {
    fun createCache(): SimpleCache
}
