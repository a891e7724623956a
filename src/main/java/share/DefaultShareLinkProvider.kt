/*
 * Passes share content through unchanged as a success and never produces a failure.
 */
package share

import app.result2.Result
import app.result2.WishlistError
import app.share.ShareContent

class DefaultShareLinkProvider() : ShareLinkProvider {

    override suspend fun resolveShareLink(shareContent: ShareContent): Result<ShareContent, WishlistError> {
        return Result.Success(shareContent)
    }
}
