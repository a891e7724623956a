package videoplayer

import r8.r_2

/**
 * Builds the cache that video media sources read through.
 */
interface CacheProvider {
    fun createCache(): r_2
}
