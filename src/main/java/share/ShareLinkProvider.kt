/*
 * Suspending contract that turns share content into resolved content or a WishlistError.
 */
package share

import app.result2.Result
import app.result2.WishlistError
import app.share.ShareContent

interface ShareLinkProvider {
    suspend fun resolveShareLink(shareContent: ShareContent): Result<ShareContent, WishlistError>
}
