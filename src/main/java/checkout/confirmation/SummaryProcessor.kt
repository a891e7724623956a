package checkout.confirmation

import api.ModelParser
import app.models.CheckoutOrderSummary
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/** Turns the cost script's result (the summary's JSON) into [CheckoutOrderSummary]s. */
class SummaryProcessor @Inject constructor(private val modelParser: ModelParser) {

    private val summaries = PublishSubject.create<CheckoutOrderSummary>()

    fun summaries(): Observable<CheckoutOrderSummary> = summaries

    fun processSummary(value: String) {
        summaries.onNext(modelParser.parseModel(value))
    }

    /** The page's title adds nothing to its amounts. */
    fun processSummaryWithTitle(value: String, pageTitle: String) {
        processSummary(value)
    }
}
