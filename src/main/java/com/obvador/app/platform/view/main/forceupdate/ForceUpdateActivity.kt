/*
 * Shows the screen that asks the user to update. onCreate inflates the layout and looks up the
 * button, image and message. It then fills each one from PoqAppCloudSettings strings keyed by
 * resource IDs. The button opens the store URL from those settings. bindViews must run before the
 * setup methods, because they only reach the views through the nullable fields. Without it, every
 * safe call would do nothing.
 */
package com.obvador.app.platform.view.main.forceupdate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.net.toUri
import app.application.R
import app.image.BaseActivity
import com.obvador.app.platform.model.PoqAppCloudSettings
import com.obvador.app.platform.view.common.ProgressImageView

class ForceUpdateActivity : BaseActivity() {
    /**
     * Nullable, so a view missing from the layout is skipped by the safe calls instead of failing.
     */
    private var updateButton: Button? = null
    private var productImage: ProgressImageView? = null
    private var messageView: TextView? = null

    private fun bindViews() {
        updateButton = findViewById(R.id.force_update_button)
        productImage = findViewById(R.id.force_update_image)
        messageView = findViewById(R.id.force_update_message)
    }

    private fun openStore() {
        // The store URL comes from the settings string, not a fixed address, and is opened with a
        // generic view intent.
        val uriPresent: Uri = PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateStoreUrl).toUri()
        val playStore = Intent(Intent.ACTION_VIEW, uriPresent)
        // open the store link in its own task, kept out of this activity's history
        playStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        startActivity(playStore)
    }

    private fun bindUpdateButton() {
        updateButton?.setText(PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateButtonText))
        updateButton?.setOnClickListener { openStore() }
    }
    private fun setupImage() {
        // Replaces the image's layout params so it fills its parent. CENTER_CROP then keeps the
        // aspect ratio and trims the overflow.
        productImage?.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        productImage?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        val imageUrl: String = PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateUrl_Android)
        productImage?.setImage(imageUrl)
    }

    private fun setupMessage() {
        messageView?.setText(PoqAppCloudSettings.getInstance().getString(R.string.forceUpdateMessage))
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
        // The view lookup must come first, since the three setup calls below read the fields it
        // assigns.
        bindViews()
        bindUpdateButton()
        setupImage()
        setupMessage()
    }
    companion object ForceUpdateCompanion {
        fun createIntent(context: Context?): Intent = Intent(context, ForceUpdateActivity::class.java)
    }
}
