package com.obvador.app.platform.view.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.application.R
import app.image.BaseActivity
import app.scan.presenter.ScanPresenterView
import app.scan.presenter.ScanView
import injection.InjectionHelper
import javax.inject.Inject

/**
 * Barcode scan screen. A code read by the camera (a device, not part of this screen's views) goes
 * to [scanner]; a found product opens its detail, an unknown code shows the not-found message.
 */
class ScanActivity : BaseActivity(), ScanView {

    @Inject
    lateinit var scanner: ScanPresenterView

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        scanner.attachView(this)
    }

    override fun onDestroy() {
        scanner.detachView()
        super.onDestroy()
    }

    override fun showLoading() {
        requireViewById<View>(R.id.scan_progress).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireViewById<View>(R.id.scan_progress).visibility = View.GONE
    }

    override fun onProductFound() {
        requireViewById<View>(R.id.scan_message).visibility = View.GONE
    }

    override fun showError(description: String) {
        requireViewById<TextView>(R.id.scan_message).apply {
            text = description.ifEmpty { getString(R.string.scan_product_not_found) }
            visibility = View.VISIBLE
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ScanActivity::class.java)
    }
}
