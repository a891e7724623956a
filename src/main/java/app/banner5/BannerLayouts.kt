/*
 * Configures promotional banner views. bindBannerImage picks an image's width, accessibility
 * description and, for a second banner, its ConstraintLayout placement from substrings of its URL.
 * The colour helpers turn hex strings into colours and fall back to transparent. bindBannerImage
 * reads the view's layout params, lets a private placement helper rewrite their constraints, then
 * sets the width and writes them back. The placement helpers cast to
 * ConstraintLayout.LayoutParams, so they need the image to sit directly in a ConstraintLayout.
 */
@file:JvmName("BannerLayouts")

package app.banner5

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.revolutionbeauty.revolutionbeauty.R

/**
 * A null URL leaves the view untouched. A null or false isSecondBanner keeps the current
 * constraints and only changes width and description.
 */
fun ImageView.bindBannerImage(bannerUrl: String?, isSecondBanner: Boolean?) {
    bannerUrl?.let {
        val layoutParams = (this.layoutParams as ViewGroup.LayoutParams)
        // Checks run in order and the first match wins, so a URL containing both vegan and new_in,
        // such as .../vegan_new_in.png, takes the vegan branch.
        when {
            bannerUrl.contains("vegan") -> {
                if (isSecondBanner == true) {
                    this.applyFirstBannerConstraints()
                }
                this.contentDescription = this.resources.getString(R.string.vegan_banner_content_description)
                layoutParams.width = this.context.resources.getDimensionPixelSize(R.dimen.vegan_new_in_plp_banner_width)
            }
            bannerUrl.contains("new_in") -> {
                if (isSecondBanner == true) {
                    this.applyFirstBannerConstraints()
                }
                this.contentDescription = this.resources.getString(R.string.new_in_banner_content_description)
                layoutParams.width = this.context.resources.getDimensionPixelSize(R.dimen.vegan_new_in_plp_banner_width)
            }
            bannerUrl.contains("tiktok_trending") -> {
                if (isSecondBanner == true) {
                    this.applySecondBannerConstraints()
                }
                this.contentDescription = this.resources.getString(R.string.tik_tok_trending_content_description)
                layoutParams.width = this.context.resources.getDimensionPixelSize(R.dimen.trending_plp_banner_width)
            }
            else -> {
                // Any other URL gets the default width only, with no content description or
                // placement change.
                layoutParams.width = this.context.resources.getDimensionPixelSize(R.dimen.vegan_new_in_plp_banner_width)
            }
        }
        // Setting the params back makes the view lay itself out again with the new width.
        this.layoutParams = layoutParams
    }
}

fun TextView.setTextColorFromHex(hexColour: String?) {
    this.setTextColor(getColorFromHex(hexColour))
}

fun View.setBackgroundColorFromHex(hexColour: String?) {
    this.setBackgroundColor(getColorFromHex(hexColour))
}

/** Shows label in the text view when there is one; null or empty leaves the text as it is. */
fun TextView.bindLabel(label: String?) {
    if (!label.isNullOrEmpty()) {
        text = label
    }
}

/** Fills the container with a text view showing text (the one it holds, or a new one). */
fun ViewGroup.bindContainer(text: String?) {
    val textView = getChildAt(0) as? TextView ?: TextView(context).also { addView(it) }
    textView.text = text
}

/**
 * Null or blank input gives transparent, and so does anything Color.parseColor rejects, such as
 * "12345"; "#FF0000" gives opaque red.
 */
private fun getColorFromHex(hexColour: String?): Int {
    return if (hexColour.isNullOrBlank()) {
        Color.TRANSPARENT
    } else {
        runCatching { Color.parseColor(hexColour) }.getOrDefault(Color.TRANSPARENT)
    }
}

/**
 * Places the view after first_banner_image_view and against the parent's end, and clears its top,
 * bottom and start-to-start anchors.
 */
private fun View.applyFirstBannerConstraints() {
    val constraint = (this.layoutParams as ConstraintLayout.LayoutParams)
    constraint.topToTop = ConstraintLayout.LayoutParams.UNSET
    constraint.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
    constraint.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    constraint.startToStart = ConstraintLayout.LayoutParams.UNSET
    constraint.startToEnd = R.id.first_banner_image_view
    constraint.marginStart = this.context.resources.getDimensionPixelSize(R.dimen.margin_small)
    constraint.topMargin = this.context.resources.getDimensionPixelSize(R.dimen.margin_default)
    this.layoutParams = constraint
}

/**
 * Aligns the view's top and bottom with first_banner_image_view and clears its start and end
 * anchors; startToEnd keeps whatever value it had.
 */
private fun View.applySecondBannerConstraints() {
    val constraint = (this.layoutParams as ConstraintLayout.LayoutParams)
    constraint.startToStart = ConstraintLayout.LayoutParams.UNSET
    constraint.endToEnd = ConstraintLayout.LayoutParams.UNSET
    constraint.bottomToBottom = R.id.first_banner_image_view
    constraint.topToTop = R.id.first_banner_image_view
    constraint.marginStart = this.context.resources.getDimensionPixelSize(R.dimen.margin_very_small)
    constraint.topMargin = this.context.resources.getDimensionPixelSize(R.dimen.margin_small)
    this.layoutParams = constraint
}
