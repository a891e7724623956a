package deeplink

import android.content.Intent
import app.result2.Result
import app.result2.WishlistError

/**
 * Parses a deep link from an [Intent]
 */
interface DeepLinkParser {

    /**
     * Parses a deep link from an [Intent].
     * @param intent [Intent] to use.
     * @return a [Result] with the deep link, or null if the intent has no data.
     */
    suspend fun parse(intent: Intent): Result<String, WishlistError>?
}
