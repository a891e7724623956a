/*
 * Loads a url into an ImageView with Glide, turning nullable caller flags into RequestOptions
 * where null means the default. load skips missing or blank urls, buildRequestOptions picks disk
 * caching, animation, a shimmer or static placeholder and circle cropping, and loadInto starts the
 * request. Urls starting with http go through GlideUrl, so each request carries the default
 * User-Agent with the app's own agent appended. A listener runs the optional ready action whether
 * loading succeeds or fails.
 */
package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ui.R
import app.ui2.CircleShimmerDrawable
import app.ui2.ShimmerConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * Centralized control of image loading behavior
 */
class GlideImageLoader(private val appUserAgent: String) : ImageLoader {
  override fun load(
      imageView: ImageView,
      url: String?,
      optionalPlaceholder: Drawable?,
      setPlaceholder: Boolean?,
      shimmerPlaceholder: Boolean?,
      animate: Boolean?,
      diskStrategy: DiskCacheStrategy?,
      circleCropTransform: Boolean?,
      imageReadyAction: (() -> Unit)?
  ) {
    when {
      // A null or blank url starts no request and never calls imageReadyAction, so the view keeps
      // whatever it already showed.
      url.isNullOrBlank() -> {
        // Nothing to load for a missing or blank url
      }
      else -> {
        val requestOptions =
            buildRequestOptions(
                diskStrategy,
                animate,
                shimmerPlaceholder,
                circleCropTransform,
                setPlaceholder,
                optionalPlaceholder,
                imageView)

        loadInto(imageView, url, requestOptions, imageReadyAction)
      }
    }
  }

  private fun buildRequestOptions(
      diskStrategy: DiskCacheStrategy?,
      animate: Boolean?,
      shimmerPlaceholder: Boolean?,
      circleCropTransform: Boolean?,
      setPlaceholder: Boolean?,
      optionalPlaceholder: Drawable?,
      imageView: ImageView
  ): RequestOptions {
    // A null diskStrategy falls back to AUTOMATIC. The transparent placeholder is a baseline that
    // survives only when no shimmer is wanted and setPlaceholder is false; the branches below
    // replace it on the same options object.
    val requestOptions =
        RequestOptions()
            .diskCacheStrategy(diskStrategy ?: DiskCacheStrategy.AUTOMATIC)
            // Actual placeholder behavior is handled below.
            .placeholder(android.R.color.transparent)

    // Only an explicit false turns animation off; null leaves Glide's default behavior.
    if (animate == false) {
      requestOptions.dontAnimate()
    }

    when {
      // Shimmer wins over every other placeholder choice: with shimmerPlaceholder true,
      // setPlaceholder and optionalPlaceholder are ignored.
      shimmerPlaceholder == true -> {
        applyShimmerPlaceholder(requestOptions, circleCropTransform)
      }
      // Null counts as true here: for example, setPlaceholder null with no optionalPlaceholder
      // shows R.drawable.placeholder_image, while false keeps the transparent one.
      setPlaceholder != false -> {
        requestOptions.placeholder(optionalPlaceholder
            ?: ContextCompat.getDrawable(imageView.context, R.drawable.placeholder_image))
      }
      // else, don't set another placeholder
    }

    // Crops the loaded image to a circle; the shimmer's shape is chosen separately from the same
    // flag in applyShimmerPlaceholder.
    if (circleCropTransform == true) {
      requestOptions.circleCrop()
    }

    return requestOptions
  }

  private fun applyShimmerPlaceholder(
      requestOptions: RequestOptions,
      circleCropTransform: Boolean?
  ): RequestOptions {
    // buildRequestOptions ignores this result and depends on placeholder() changing the given
    // options in place; a null flag gets the rectangular shimmer.
    return when (circleCropTransform) {
      true -> requestOptions.placeholder(createCircleShimmer())
      else -> requestOptions.placeholder(createShimmer())
    }
  }

  /**
   * Both shimmer builders use the same alphas, base 0 and highlight 0.9, so round and rectangular
   * placeholders pulse alike.
   */
  private fun createCircleShimmer(): CircleShimmerDrawable {
    with(CircleShimmerDrawable()) {
      setShimmer(
          ShimmerConfig.Builder()
              .highlightAlpha(0.9f)
              .baseAlpha(0.0f)
              .build())

      return this
    }
  }

  private fun createShimmer(): ShimmerDrawable {
    with(ShimmerDrawable()) {
      setShimmer(
          Shimmer.AlphaHighlightBuilder()
              .setHighlightAlpha(0.9f)
              .setBaseAlpha(0.0f)
              .build())

      return this
    }
  }

  private fun loadInto(
      imageView: ImageView,
      url: String,
      requestOptions: RequestOptions,
      imageReadyAction: (() -> Unit)?
  ) {
    // Glide.with(imageView) ties the request to the view's lifecycle, and inside this block load
    // resolves to that RequestManager's load.
    with(Glide.with(imageView)) {
      val requestBuilder: RequestBuilder<Drawable> =
          when {
            // Any url beginning with http in any letter case, which includes https, is wrapped in
            // a GlideUrl to get the custom headers; other strings go to load(String) unchanged.
            url.startsWith(
                "https", ignoreCase = true) || url.startsWith("http", ignoreCase = true) -> {
              load(createGlideUrl(url))
            }
            else -> load(url)
          }.apply(requestOptions)

      // into starts the request and replaces any earlier request made for the same view.
      requestBuilder.addReadyListener(imageReadyAction).into(imageView)
    }
  }

  private fun createGlideUrl(url: String): GlideUrl {
    // The lambda implements Glide's Headers, so buildHeaders runs whenever Glide asks for the
    // headers rather than once here.
    return GlideUrl(url) { buildHeaders() }
  }

  /**
   * Starts from Glide's default headers and appends the app agent after a space; for example, a
   * default value D becomes "D " followed by appUserAgent. The map is copied first so that entry
   * can be replaced.
   */
  private fun buildHeaders(): MutableMap<String, String> {
    return LazyHeaders.Builder()
        .build()
        .headers
        .toMutableMap()
        .apply { this["User-Agent"] = this["User-Agent"] + " " + appUserAgent }
  }

  private fun RequestBuilder<Drawable>.addReadyListener(
      imageReadyAction: (() -> Unit)?
  ): RequestBuilder<Drawable> {
    // Both callbacks return false, so Glide still updates the target itself, showing the image or
    // going on with its failure handling.
    val listener =
        object : RequestListener<Drawable> {
          override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<Drawable>,
              isFirstResource: Boolean
          ): Boolean {
            // A failed load also counts as ready, so a caller waiting on imageReadyAction is
            // notified either way.
            imageReadyAction?.invoke()

            return false
          }

          override fun onResourceReady(
              resource: Drawable,
              model: Any,
              target: Target<Drawable>?,
              dataSource: DataSource,
              isFirstResource: Boolean
          ): Boolean {
            imageReadyAction?.invoke()

            return false
          }
        }

    // addListener adds to any listeners already on the builder rather than replacing them.
    return addListener(listener)
  }
}
