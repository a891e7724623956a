package app.klarna

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import content.ContentCard

/**
 * The Klarna banner of the bag: the instalment for the bag's total and the info page it opens.
 */
abstract class KlarnaPayViewModel : BaseViewModel() {
    abstract val navigationEvent: LiveData<Unit>
    abstract val pageResult: LiveData<ContentCard>
    abstract val installmentAmount: LiveData<Float>
    abstract val currencySign: LiveData<String>

    abstract fun setAmount(amount: Float)
}
