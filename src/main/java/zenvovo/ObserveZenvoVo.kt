package zenvovo

import io.reactivex.Observable
import zenvovo.model.ZenvoVoEvent as ZenvoVoState

/**
 * Use case interface for observing the current ZenvoVoState.
 */
interface ObserveZenvoVo {
    /**
     * Emits checkout state changes for as long as subscribed.
     */
    operator fun invoke(): Observable<ZenvoVoState>
}
