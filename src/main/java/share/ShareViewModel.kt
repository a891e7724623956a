/*
 * Holds share content set by the caller, then on share() resolves it through the provider in
 * viewModelScope, publishing the resolved content or the error as one-shot events while toggling
 * isLoading.
 */
package share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.result2.Result
import app.result2.WishlistError
import app.share.ShareContent
import catalogue.tracking.PdpCatalogueTracker
import kotlinx.coroutines.launch
import livedata.SingleEventLiveData

class ShareViewModel internal constructor(
    private val pdpCatalogueTracker: PdpCatalogueTracker,
    private val shareLinkProvider: ShareLinkProvider
) : BaseViewModel(), ShareViewModelContract {

    override val shareContentEvent = SingleEventLiveData<ShareContent>()

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    override val error = SingleEventLiveData<WishlistError>()

    /**
     * share() does nothing until setShareContent has stored content here.
     */
    private var shareContent: ShareContent? = null

    override fun share() {
        shareContent?.let { shareContent ->
            isLoading.value = true
            viewModelScope.launch {
                val resolveShareLinkResult = shareLinkProvider.resolveShareLink(shareContent = shareContent)
                when (resolveShareLinkResult) {
                    is Result.Success -> shareContentEvent.value = resolveShareLinkResult.value
                    is Result.Failure -> error.value = resolveShareLinkResult.error
                }
                // Reached after either branch, so isLoading returns to false on both success and
                // failure.
                isLoading.value = false
            }
        }.also {
            // Tracking runs right away, before the launched resolution finishes, and reads the
            // field again rather than the captured value.
            shareContent?.let {
                pdpCatalogueTracker.trackShare(it.productId, it.clientId, it.title)
            }
        }
    }

    override fun setShareContent(shareContent: ShareContent) {
        this.shareContent = shareContent
    }
}
