package videoplayer

import android.content.Context
import a7.c_2
import r8.p_2
import r8.r_2
import java.io.File

internal class CacheFactory(private val context: Context): CacheProvider {

    override fun createCache(): r_2 {
        val evictor = p_2(MAX_SIZE)
        val databaseProvider = c_2(context)
        // Files go in a media folder under the app's cache directory.
        return r_2(File(context.cacheDir, "media"), evictor, databaseProvider)
    }
    private companion object {
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes; the L suffix makes the constant a Long.
         */
        const val MAX_SIZE = 50 * 1024 * 1024L
    }
}
