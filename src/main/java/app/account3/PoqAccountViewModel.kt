/*
 * Drives the account screen by combining the link badge stream with the account content stream.
 * For each pair it maps the content into NavItem rows, sums the link badges into count and updates
 * the loading state. Failures go to accountError, and deep link results go to deepLink or
 * linkError. Refresh and retry only emit events, and logout records tracking before it runs the
 * use case.
 */
package app.account3

import domain.AccountContent
import account.ui.mapper.AccountContentListMapper
import account.usecases.AccountScreenUseCase
import account.usecases.ItemCountsSource
import account.usecases.LogoutUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.menu.NavItem
import app.result2.Result
import app.result2.WishlistError
import app.user.GetUser
import deeplink3.DeepLink
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import livedata.SingleEventLiveData
import resource.Resource
import account.tracking.AccountTracker

class PoqAccountViewModel(
    private val observeAccountContent: AccountScreenUseCase,
    private val domainToUiAccountContentListMapper: AccountContentListMapper,
    private val logoutUseCase: LogoutUseCase,
    private val accountTracker: AccountTracker,
    private val getUser: GetUser,
    private val observeAccountLinkBadges: ItemCountsSource
) : BaseViewModel(), AccountViewModel {

    override val accountContents: MutableLiveData<List<NavItem>> = MutableLiveData()
    override val accountError: SingleEventLiveData<WishlistError> = SingleEventLiveData()
    override val linkError: SingleEventLiveData<WishlistError> = SingleEventLiveData()
    override val count: MutableLiveData<Int?> = MutableLiveData()

    override val deepLink: SingleEventLiveData<DeepLink> = SingleEventLiveData()

    override val retryEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    override val refreshEvent: SingleEventLiveData<Unit> = SingleEventLiveData()
    override val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read through isLoading. It turns true when loading starts and false once a Resource.Success
     * arrives, whether that holds content or an error.
     */
    private var loading: Boolean = false

    /**
     * combine waits for one value from each stream and then emits again whenever either one
     * changes, so a badge update re-renders the last content. Each call starts another collection
     * in viewModelScope, which ends when that scope is cancelled.
     */
    override fun loadAccountContent() {
        setLoading(true)
        loadingState.value = true
        // Pairs the latest link badges with each account content emission
        observeAccountLinkBadges()
            .combine(observeAccountContent().asFlow(), LoadAccountContentCombiner::combine)
            .onEach { (badges, result) -> handleAccountResult(badges, result) }
            .launchIn(viewModelScope)
    }

    override fun refresh() {
        // This only sends a signal; whoever observes refreshEvent does the reload, and nothing is
        // fetched here.
        refreshEvent.value = Unit
    }

    override fun setDeepLinkResult(poqResultDeepLink: Result<DeepLink, WishlistError>) {
        // A Success becomes a deepLink event and a Failure becomes a linkError, so only one of the
        // two is set per call.
        when (poqResultDeepLink) {
            is Result.Failure -> linkError.value = poqResultDeepLink.error
            is Result.Success -> deepLink.value = poqResultDeepLink.value
        }
    }

    override fun isLoading(): Boolean = loading

    override fun onRetry() {
        retryEvent.value = Unit
    }

    override fun logout() {
        // Tracking runs first, so the logout is recorded whatever the use case does; the
        // Disposable joins the inherited disposables.
        accountTracker.trackLogout()
        logoutUseCase().subscribe().addTo(disposables)
    }

    fun setLoading(value: Boolean) {
        loading = value
    }

    private fun handleAccountResult(
        badges: Map<DeepLink, Int>,
        result: Resource<Result<List<AccountContent>, WishlistError>>
    ) {

        // Resource.Loading only raises loadingState and leaves the flag as it is; Resource.Success
        // ends loading whatever the inner Result is.
        when (result) {
            is Resource.Loading -> loadingState.value = true
            is Resource.Success -> {
                when (val res = result.value) {
                    is Result.Success -> showAccountContent(res, badges)
                    is Result.Failure -> showError(res)
                }
                // This runs after either branch, so a failed load also clears loading.
                setLoading(false)
                loadingState.value = false
            }
        }

    }

    private fun showError(result: Result.Failure<WishlistError>) {
        setLoading(false)
        accountError.value = result.error
    }

    /**
     * The badge map goes to the mapper along with the content; count is then read back from the
     * LinkItem rows it returns.
     */
    private fun showAccountContent(result: Result.Success<List<AccountContent>>, badges: Map<DeepLink, Int>) {
        val content = domainToUiAccountContentListMapper.map(result.value, badges)
        // Total of the badge counts of all link items
        val sum = content.sumOf {
            // For example, LinkItems with badges 2 and 3 plus a TitleItem give 2 + 3 + 0 = 5, and
            // an empty list gives 0.
            when (it) {
                is NavItem.LinkItem -> {
                    it.badgeCount
                }
                else -> 0
            }
        }
        count.value = sum
        accountContents.value = content
    }
}
