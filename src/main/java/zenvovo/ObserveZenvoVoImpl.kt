package zenvovo

import app.checkout.CheckoutApi2
import io.reactivex.Observable
import zenvovo.model.ZenvoVoEvent as ZenvoVoState

/**
 * Default implementation of [ObserveZenvoVo].
 * Returns the current state of the web checkout from the repository.
 */
class ObserveZenvoVoImpl(
    private val zenvoVoRepository: CheckoutApi2
) : ObserveZenvoVo {
    /**
     * Passes the repository stream through with no scheduler or mapping added.
     */
    override operator fun invoke(): Observable<ZenvoVoState> {
        return zenvoVoRepository.observeCheckout()
    }
}
