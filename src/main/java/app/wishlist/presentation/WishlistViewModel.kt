/*
 * Runs the add and remove use cases for wishlist items and tracks which item ids have a request in
 * flight. executeUseCase puts the ids into wishlistItemIds, subscribes to the use case, and hands
 * its Result to handleResult. handleResult fires the success callback or posts the error, then
 * takes the ids out again. Success callbacks post a one-shot event and report to
 * WishlistV3Tracker.
 */
package app.wishlist.presentation

import app.tracking.WishlistV3Tracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo
import livedata.SingleEventLiveData
import app.wishlist.models.WishlistItemIds
import app.result2.Result
import app.result2.WishlistError
import app.wishlist5.AddToWishlist
import app.wishlist5.RemoveFromWishlist

internal class WishlistViewModel(
    private val addToWishlistUseCase: AddToWishlist,
    private val removeFromWishlistUseCase: RemoveFromWishlist,
    private val wishlistV3Tracker: WishlistV3Tracker
) : BaseViewModel(), MainAddToWishlistViewModel {

    /**
     * Holds the ids with an unfinished request. For example, adding A and then removing B before A
     * completes gives {A, B}, and A's result leaves {B}.
     */
    private val wishlistItemIds = MutableLiveData<Set<WishlistItemIds>>(emptySet())
    /**
     * True while at least one request is pending.
     */
    private val isLoading: LiveData<Boolean> =
        getWishlistItemIds().map { it.isNotEmpty() }
    private val addedEvent = SingleEventLiveData<Unit>()
    private val removedEvent = SingleEventLiveData<Unit>()
    private val errorEvents = SingleEventLiveData<WishlistError>()

    override fun addToWishlist(
        wishlistItemIds: WishlistItemIds,
        name: String,
        price: Float
    ) {
        executeUseCase(
            wishlistItemIds,
            addToWishlistUseCase::invoke
        ) {
            addedEvent.postValue(Unit)
            wishlistV3Tracker.trackAddToWishlist(
                wishlistItemIds,
                name,
                price
            )
        }
    }

    override fun removeFromWishlist(wishlistItemIds: WishlistItemIds, name: String) {
        executeUseCase(
            wishlistItemIds,
            removeFromWishlistUseCase::invoke
        ) {
            removedEvent.postValue(Unit)
            wishlistV3Tracker.trackRemoveFromWishlist(
                wishlistItemIds,
                name
            )
        }
    }

    override fun observeErrors(): SingleEventLiveData<WishlistError> = errorEvents

    override fun getWishlistItemIds() = wishlistItemIds

    fun getAddedEvent(): SingleEventLiveData<Unit> = addedEvent

    fun getRemovedEvent(): SingleEventLiveData<Unit> = removedEvent

    /**
     * Copies the set, applies the change and assigns the copy, so observers receive a new set. The
     * Boolean returned by add or remove is ignored, and assigning value needs the main thread.
     */
    private fun updateItemIds(update: MutableSet<WishlistItemIds>.() -> Boolean) {
        val itemIds = getWishlistItemIds()
        itemIds.value =
            (itemIds.value ?: emptySet()).toMutableSet().apply { update() }
    }

    private fun handleResult(
        result: Result<Unit, WishlistError>,
        wishlistItemIds: WishlistItemIds,
        doOnSuccess: () -> Unit
    ) {
        when (result) {
            is Result.Success -> doOnSuccess()
            is Result.Failure -> observeErrors().postValue(result.error)
        }
        // Runs after success and failure alike, ending the pending state for these ids.
        updateItemIds { remove(wishlistItemIds) }
    }

    private fun executeUseCase(
        wishlistItemIds: WishlistItemIds,
        useCase: (WishlistItemIds) -> Single<Result<Unit, WishlistError>>,
        doOnSuccess: () -> Unit
    ) {
        // The ids are marked pending before subscribing, on the caller's thread, which must
        // therefore be the main thread.
        updateItemIds { add(wishlistItemIds) }
        // The use case runs on the io scheduler (it writes the Room ids); results are delivered on
        // the main thread, where handleResult can call setValue and run the callbacks.
        useCase.invoke(wishlistItemIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                handleResult(result, wishlistItemIds, doOnSuccess)
            }
            .addTo(disposables)
    }
}
