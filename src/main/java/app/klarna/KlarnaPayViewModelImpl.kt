/*
 * Loads the Klarna info page once, when the view model is built, and publishes it through
 * pageResult, or signals navigationEvent if the load fails. setAmount can be called at any time
 * after that. It divides the bag total into instalments and reads the current currency sign.
 */
package app.klarna

import androidx.lifecycle.MutableLiveData
import app.country3.CountryConfigSource
import app.models.RepositoryResult
import content.ContentCard
import io.reactivex.rxkotlin.addTo
import page.sources.PageProvider
import util.roundAmount

class KlarnaPayViewModelImpl(
    private val countryConfigSource: CountryConfigSource,
    klarnaPageId: Int,
    pageProvider: PageProvider
) : KlarnaPayViewModel() {

    override val installmentAmount = MutableLiveData<Float>()
    override val currencySign = MutableLiveData<String>()
    override val navigationEvent = MutableLiveData<Unit>()
    override val pageResult = MutableLiveData<ContentCard>()

    // Klarna splits the total into three payments.
    override fun setAmount(amount: Float) {
        // For example, a total of 90 gives 30 before roundAmount is applied.
        installmentAmount.value = (amount / 3).roundAmount()
        // The config source is called on every setAmount, and a null config leaves the sign null.
        currencySign.value = countryConfigSource()?.currencySign
    }

    // Without its info page the banner has nowhere to go, which navigationEvent tells the view.
    private fun onPageLoaded(result: RepositoryResult<ContentCard>) {
        if (result.isSuccess)
            pageResult.value = result.data
        else
            navigationEvent.value = Unit
    }

    init {
        // addTo ties the subscription to the base class's disposables.
        pageProvider.getPage(klarnaPageId, false)
            .subscribe(::onPageLoaded)
            .addTo(disposables)
    }
}
