/*
 * Holds the banner's state as LiveData. On creation it requests one page by id without refresh,
 * then either stores the content or fires an error event. updateAmount splits a cart amount into
 * quarters and records the current country's currency sign. The view reads all four values through
 * the contract.
 */
package app.jallanix.banner

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.country3.CountryConfigSource
import app.models.RepositoryResult
import content.ContentCard
import io.reactivex.rxkotlin.addTo
import page.sources.PageProvider
import util.roundAmount

class JallaNixBannerViewModel(
    private val getCurrentCountryConfig: CountryConfigSource,
    jallaNixPageId: Int,
    getPageUseCase: PageProvider
) : BaseViewModel(), JallaNixBannerContract {

    companion object

    private val _installmentAmount = MutableLiveData<Float>()
    override fun getInstallmentAmount(): MutableLiveData<Float> = _installmentAmount

    private val _currencySign = MutableLiveData<String>()
    override fun getCurrencySign(): MutableLiveData<String> = _currencySign

    private val _page = MutableLiveData<ContentCard>()
    override fun getPage(): MutableLiveData<ContentCard> = _page

    private val _errorEvent = MutableLiveData<Unit>()
    override fun getErrorEvent(): MutableLiveData<Unit> = _errorEvent

    override fun updateAmount(amount: Float) {
        // Amount of each of the four instalments
        val installmentAmount = (amount / 4).roundAmount()
        _installmentAmount.value = installmentAmount
        // Posts null when the config source returns no config.
        _currencySign.value = getCurrentCountryConfig()?.currencySign
    }

    private fun onPageLoaded(result: RepositoryResult<ContentCard>) {
        // Each failed load sets the error event again, so observers get one signal per failure.
        if (result.isSuccess)
            _page.value = result.data
        else
            _errorEvent.value = Unit
    }

    /**
     * Runs once, at construction. Adding the subscription to disposables ties its lifetime to the
     * view model.
     */
    init {
        getPageUseCase
            .getPage(
                pageId = jallaNixPageId,
                refresh = false
            )
            .subscribe(::onPageLoaded)
            .addTo(disposables)
    }
}
