/*
 * Coordinates a web checkout. Page title, URL and visibility events update the shared status in
 * CheckoutStatusManager, and once that status is ready two page scripts are evaluated. The URL
 * script's result goes to summaryProcessor and the title script's result goes to orderIdProcessor.
 * Their output streams, subscribed in init, write the summary or order URL back into the status
 * and then check for completion. When the status reports completion pending, the completion
 * processor runs, and each value it emits is pushed to resultSubject.
 */
package checkout.confirmation

import api.ShoppingCartSource
import app.models.CheckoutOrderSummary
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Checkout logic:
 *   First run the url script, then the title script to get the order id.
 */
class CheckoutPresenter @Inject constructor(
    private val checkoutConfigRepository: ShoppingCartSource,
    private val javascriptEvaluator: JavascriptEvaluator,
    private val javascriptProvider: JavascriptProvider,
    private val checkoutStatusManager: CheckoutStatusManager,
    private val summaryProcessor: SummaryProcessor,
    private val orderIdProcessor: OrderIdProcessor,
    private val checkoutCompleteProcessor: CheckoutCompleteProcessor
) {
    private val disposables = CompositeDisposable()

    /**
     * A PublishSubject does not replay, so observers must subscribe before completion to receive
     * values.
     */
    val resultSubject: PublishSubject<String> = PublishSubject.create()

    init {
        disposables.add(summaryProcessor.summaries().subscribe { this.submitSummary(it) })
        disposables.add(orderIdProcessor.orderIds().subscribe { this.submitUrl(it) })
    }

    /**
     * clear also disposes the init subscriptions, so after this call processor output no longer
     * updates the status. The composite still accepts new subscriptions.
     */
    fun dispose() {
        disposables.clear()
    }

    fun onPageTitle(pageTitle: String) {
        // Title and loaded state are stored first so that evaluateScripts reads the updated
        // status.
        checkoutStatusManager.updatePageTitle(pageTitle)
        checkoutStatusManager.onPageLoaded()
        evaluateScripts()
    }

    fun onVisible() {
        if (checkoutConfigRepository.getCart().shouldRunJavascriptOnProgressChanged) {
            evaluateScripts()
        }
    }

    fun setUrl(url: String) {
        checkoutStatusManager.updateUrl(url)
    }

    fun finishCheckout() {
        val checkoutStatus = checkoutStatusManager.currentStatus()
        // The pending check keeps this path from submitting alongside checkCompletion, which
        // handles the pending case and forwards its result. Here the emitted value is ignored.
        if (checkoutStatus.isReadyForEvaluation() && !checkoutStatus.isCompletionPending) {
            disposables.add(checkoutCompleteProcessor.completeCheckout(checkoutStatus.getOrderUrl()).subscribe())
        }
    }

    private fun evaluateScripts() {
        val checkoutStatus = checkoutStatusManager.currentStatus()
        // Each script is skipped once its matching status flag is set, so repeated page events
        // rerun only the script whose result is still missing.
        if (checkoutStatus.isReadyForEvaluation()) {
            this.evaluateUrlScript(checkoutStatus)
            this.evaluateTitleScript(checkoutStatus)
        }
    }

    private fun evaluateUrlScript(checkoutStatus: CheckoutStatus) {
        if (!checkoutStatus.isUrlSet) {
            javascriptEvaluator.evaluate(javascriptProvider.urlScript) { processSummaryTitle(it) }
        }
    }

    private fun evaluateTitleScript(checkoutStatus: CheckoutStatus) {
        if (!checkoutStatus.isTitleSet) {
            javascriptEvaluator.evaluate(javascriptProvider.titleScript) { processOrderId(it) }
        }
    }

    private fun processOrderId(value: String) {
        // Status is read when the script callback runs, so a title stored after evaluation began
        // is still used.
        val checkoutStatus = checkoutStatusManager.currentStatus()
        if (checkoutStatus.hasTitle()) {
            orderIdProcessor.processOrderIdWithTitle(value, checkoutStatus.getTitle())
        } else {
            orderIdProcessor.processOrderId(value)
        }
    }

    private fun processSummaryTitle(value: String) {
        val checkoutStatus = checkoutStatusManager.currentStatus()
        if (checkoutStatus.hasTitle()) {
            summaryProcessor.processSummaryWithTitle(value, checkoutStatus.getTitle())
        } else {
            summaryProcessor.processSummary(value)
        }
    }

    private fun checkCompletion() {
        val checkoutStatus = checkoutStatusManager.currentStatus()
        if (checkoutStatus.isCompletionPending) {
            disposables.add(checkoutCompleteProcessor.completeCheckout(checkoutStatus.getOrderUrl()).subscribe { this.emitUrl(it) })
        }
    }

    private fun emitUrl(orderUrl: String) {
        resultSubject.onNext(orderUrl)
    }

    private fun submitSummary(checkoutOrderSummary: CheckoutOrderSummary) {
        checkoutStatusManager.updateOrderSummary(checkoutOrderSummary)
        checkCompletion()
    }

    private fun submitUrl(orderUrl: String) {
        checkoutStatusManager.updateOrderUrl(orderUrl)
        checkCompletion()
    }
}
