/*
 * Wraps an ImageView and a centred ProgressBar in a FrameLayout and loads images into the view
 * with Glide. loadImage shows the spinner while a request runs and hides it on either outcome. It
 * reports the outcome to an optional LoadCallback, and isLoaded records whether the latest request
 * succeeded. setImage makes the same load without a callback.
 */
package com.obvador.app.platform.view.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * An image loaded from a URL, with a progress spinner shown until the image arrives.
 */
open class ProgressImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told when a [loadImage] call ends.
     */
    interface LoadCallback {
        fun onSuccess()
        fun onError()
    }

    private val imageView = ImageView(context)
    private val progressBar = ProgressBar(context)

    /**
     * True once the last requested image has been shown.
     */
    var isLoaded: Boolean = false
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // The spinner starts hidden and shows only while a request is running.
        progressBar.visibility = View.GONE
    }

    fun getImageView(): ImageView = imageView

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
    }

    fun setImageSize(width: Int, height: Int) {
        // Replaces the image's layout params, centring it in the frame at the given size.
        imageView.layoutParams = LayoutParams(width, height, Gravity.CENTER)
    }

    fun setImage(url: String?) {
        loadImage(url, null)
    }

    /**
     * Loads [url] into the image; an empty URL clears it and counts as an error.
     */
    fun loadImage(url: String?, callback: LoadCallback?) {
        // Reset first, so a view reused for a new URL never reports the previous image as loaded.
        isLoaded = false
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            progressBar.visibility = View.GONE
            callback?.onError()
            return
        }
        progressBar.visibility = View.VISIBLE
        // Glide ties the request to the image view, so a new load into the same view replaces any
        // earlier one.
        Glide.with(imageView)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    callback?.onError()
                    // Returning false lets Glide go on with its normal handling of the failure.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    progressBar.visibility = View.GONE
                    isLoaded = true
                    callback?.onSuccess()
                    // Returning false lets Glide put the drawable into the view itself.
                    return false
                }
            })
            .into(imageView)
    }
}
