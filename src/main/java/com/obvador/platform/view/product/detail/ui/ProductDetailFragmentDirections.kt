/*
 * Builds the navigation directions that lead away from the product detail screen. Each private
 * data class pairs one action id from Ids with a Bundle of its arguments, and that Bundle is built
 * anew every time arguments is read, so changes made to a returned Bundle never reach the
 * direction. The companion factories are the only way to create these classes and return them only
 * as NavDirections. Because they are data classes, two directions built with equal arguments
 * compare equal.
 */
package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import android.os.Parcelable
import com.obvador.platform.view.video.model.ProductVideo
import java.io.Serializable
import res.Ids
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ProductDetailFragmentDirections private constructor() {
  /**
   * Both strings go under the keys content and title, and the destination must read them back
   * under exactly those names.
   */
  private data class ActionProductDetailFragmentToHtmlContentFragment(
    private val content: String,
    private val title: String
  ) : NavDirections {
    override val actionId: Int get() = Ids.actionToHtmlContentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("content", this.content)
      result.putString("title", this.title)
      return result
    }
  }

  /**
   * Both ids are non-null here and are stored under the keys productId and listingId.
   */
  private data class ActionProductDetailFragmentToReviewDetailFragment(
    private val productId: String,
    private val listingId: String
  ) : NavDirections {
    override val actionId: Int get() = Ids.actionToReviewDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("listingId", this.listingId)
      return result
    }
  }

  private data class ActionProductDetailFragmentToVideoFragment(
      private val productVideo: ProductVideo
  ) : NavDirections {
    override val actionId: Int get() = Ids.actionToVideoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs by reflection on every read of arguments. Parcelable is chosen when
      // ProductVideo implements both interfaces, and Serializable is used otherwise. A type that
      // implements neither makes reading arguments throw, while building the direction still
      // succeeds.
      if (Parcelable::class.java.isAssignableFrom(ProductVideo::class.java)) {
        result.putParcelable("productVideo", this.productVideo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductVideo::class.java)) {
        result.putSerializable("productVideo", this.productVideo as Serializable)
      } else {
        throw UnsupportedOperationException(ProductVideo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The url and title are stored under the keys url and title, and both must be non-null.
   */
  private data class ActionProductDetailFragmentToWebViewFragment(
    private val url: String,
    private val title: String
  ) : NavDirections {
    override val actionId: Int get() = Ids.actionToWebViewFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      return result
    }
  }

  /**
   * Only the title is passed, under the key title.
   */
  private data class ActionToMelnoZaTextBottomSheetFragment(
    private val title: String
  ) : NavDirections {
    override val actionId: Int get() = Ids.actionToMelnoZaTextBottomSheetFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    /**
     * Back carries no arguments, so its Bundle is always empty.
     */
    fun actionBack(): NavDirections = ActionOnlyNavDirections(Ids.actionBack)

    /** The gallery's full-screen images. */
    fun actionProductDetail(): NavDirections = ActionOnlyNavDirections(app.productdetail.R.id.gallery_to_detail)

    fun actionToHtmlContentFragment(content: String, title: String): NavDirections =
        ActionProductDetailFragmentToHtmlContentFragment(content, title)

    fun actionToReviewDetailFragment(productId: String, listingId: String): NavDirections =
        ActionProductDetailFragmentToReviewDetailFragment(productId, listingId)

    fun actionToVideoFragment(productVideo: ProductVideo): NavDirections =
        ActionProductDetailFragmentToVideoFragment(productVideo)

    fun actionToWebViewFragment(url: String, title: String): NavDirections =
        ActionProductDetailFragmentToWebViewFragment(url, title)

    fun actionToMelnoZaTextBottomSheetFragment(title: String): NavDirections =
        ActionToMelnoZaTextBottomSheetFragment(title)
  }
}
