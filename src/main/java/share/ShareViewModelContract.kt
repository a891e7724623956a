/*
 * Defines the share screen's observable loading, content and error state plus the calls that drive
 * sharing.
 */
package share

import androidx.lifecycle.LiveData
import app.result2.WishlistError
import app.share.ShareContent

interface ShareViewModelContract {

    val isLoading: LiveData<Boolean>
    val shareContentEvent: LiveData<ShareContent>
    val error: LiveData<WishlistError>

    fun share()
    fun setShareContent(shareContent: ShareContent)
}
