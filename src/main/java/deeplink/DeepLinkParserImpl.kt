/*
 * Returns the intent's data URI as a successful string result, or null when it carries no data.
 */
package deeplink

import android.content.Intent
import app.result2.Result
import app.result2.WishlistError

class DeepLinkParserImpl : DeepLinkParser {
    override suspend fun parse(intent: Intent): Result<String, WishlistError>? =
        intent.data?.toString()?.let { Result.Success(it) }
}
