/*
 * Runs checkout inside a WebView. onCreate requests a cart transfer; a successful one stores the
 * transfer, builds the presenter and loads the checkout page, while a failure shows its message.
 * Page starts, finishes, titles and progress go to the presenter, and the transfer's two tracking
 * scripts are exposed through JavascriptProvider. When the view model gets an order number, the
 * confirmation panel replaces the web page. Continue leads to the view model's success event,
 * which returns home and closes the screen.
 */
package com.obvador.app.platform.view.checkout

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import api.CartTransferApi
import app.R
import app.cart.transfer.CartTransfer
import app.cart.transfer.CartTransferPostBody
import app.navigation5.AppNavigator
import app.order2.Order
import app.orderconfirmation.OrderConfirmationViewModel
import checkout.base.BaseCheckoutActivity
import checkout.confirmation.CheckoutPresenter
import checkout.confirmation.JavascriptProvider
import injection.InjectionHelper
import javax.inject.Provider

/**
 * Checkout screen: hands the bag over to the checkout site (the backend's cart transfer) and loads
 * its page. On the confirmation page (the checkout's URL or title matcher) the page's scripts give
 * the order's number and cost; the order is reported to the backend, and the order confirmation
 * shows, whose Continue returns to the home shell.
 */
class CheckoutV2Activity : BaseCheckoutActivity(), JavascriptProvider {

    lateinit var checkoutRepository: CartTransferApi

    /** Builds the checkout's presenter; asked once the transfer's order is in. */
    lateinit var presenterProvider: Provider<CheckoutPresenter>

    lateinit var viewModel: OrderConfirmationViewModel

    lateinit var navigator: AppNavigator

    private var transfer: CartTransfer? = null

    private var presenter: CheckoutPresenter? = null

    private var placedOrder: Order? = null

    /**
     * Both scripts are empty until a transfer has arrived, and also when the transfer carries
     * none.
     */
    override val urlScript: String get() = transfer?.orderCostTrackingJs.orEmpty()

    override val titleScript: String get() = transfer?.orderNumberTrackingJs.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.checkout_v2_activity)
        // Injection must run before the lateinit fields are read below, or reading them throws.
        InjectionHelper.inject(this)
        webView = findViewById<WebView>(R.id.checkoutWebView)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The presenter is null until the transfer succeeds, so page events before then are
            // dropped.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                presenter?.setUrl(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                presenter?.setUrl(url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                presenter?.onPageTitle(title.orEmpty())
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                presenter?.onVisible()
            }
        }
        // The confirmation appears only through the view model's order number, which onOrderPlaced
        // sets.
        viewModel.orderNumber.observe(this) { showConfirmation(it) }
        viewModel.successEvent.observe(this) {
            navigator.goBackToHome(this, false)
            finish()
        }
        findViewById<View>(R.id.orderConfirmationContinue)!!.setOnClickListener { viewModel.confirm() }
        // take(1) keeps only the first transfer result, so start runs at most once per creation of
        // the screen.
        disposables.add(checkoutRepository.transferCart(CartTransferPostBody()).take(1).subscribe { result ->
            if (result.isSuccess) start(result.data) else showMessage(result.message)
        })
    }

    private fun start(transfer: CartTransfer) {
        this.transfer = transfer
        // originalOrder is set from the transfer's order before the presenter is built.
        originalOrder = transfer.order
        presenter = presenterProvider.get().also { disposables.add(it.resultSubject.subscribe { message -> showMessage(message) }) }
        loadCheckout(transfer)
    }

    /** The backend took the order: the confirmation shows its number and total. */
    fun onOrderPlaced(order: Order) {
        placedOrder = order
        // The external id is used when present; otherwise the numeric id is shown as text, so an
        // order with id 42 and no external id shows 42.
        viewModel.setOrderNumber(order.externalOrderId ?: order.id.toString())
    }

    private fun showConfirmation(orderNumber: String) {
        webView.visibility = View.GONE
        findViewById<View>(R.id.orderConfirmation)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.orderConfirmationNumber)!!.text = getString(R.string.order_confirmation_number, orderNumber)
        // The total is formatted to two decimals in the default locale, e.g. 12.5 becomes 12.50;
        // with no placed order it reads 0.00.
        findViewById<TextView>(R.id.orderConfirmationTotal)!!.text =
            getString(R.string.order_confirmation_total, String.format("%.2f", placedOrder?.totalPrice ?: 0f))
    }

    private fun showMessage(message: String) {
        findViewById<TextView>(R.id.checkoutMessage)!!.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        presenter?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PRICE = "price"

        fun createIntent(context: Context?, price: Float): Intent =
            Intent(context, CheckoutV2Activity::class.java).apply {
                putExtra(EXTRA_PRICE, price)
            }
    }
}
