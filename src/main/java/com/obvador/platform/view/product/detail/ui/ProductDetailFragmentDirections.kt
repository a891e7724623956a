package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import android.os.Parcelable
import com.obvador.platform.view.video.model.ProductVideo
import java.io.Serializable
import res.Ids
import androidx.navigation.ActionOnlyNavDirections as a_2
import androidx.navigation.NavDirections as t_2

/**
 * The constructor is private, so actions are only built through the companion factories.
 */
class ProductDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same arguments compare equal.
   */
  private data class ActionProductDetailFragmentToHtmlContentFragment(
    private val content: String,
    private val title: String
  ) : t_2 {
    override val actionId: Int get() = Ids.actionToHtmlContentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("content", this.content)
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionProductDetailFragmentToReviewDetailFragment(
    private val productId: String,
    private val listingId: String
  ) : t_2 {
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
  ) : t_2 {
    override val actionId: Int get() = Ids.actionToVideoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This checks the declared ProductVideo type, not the runtime instance. If both interfaces
      // apply, Parcelable is used.
      if (Parcelable::class.java.isAssignableFrom(ProductVideo::class.java)) {
        result.putParcelable("productVideo", this.productVideo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductVideo::class.java)) {
        result.putSerializable("productVideo", this.productVideo as Serializable)
      } else {
        // When neither interface applies, this throws on every call, not when the action is built.
        throw UnsupportedOperationException(ProductVideo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionProductDetailFragmentToWebViewFragment(
    private val url: String,
    private val title: String
  ) : t_2 {
    override val actionId: Int get() = Ids.actionToWebViewFragment

    /**
     * Both url and title are non-null here, so the bundle never holds null for them.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putString("title", this.title)
      return result
    }
  }

  private data class ActionToMelnoZaTextBottomSheetFragment(
    private val title: String
  ) : t_2 {
    override val actionId: Int get() = Ids.actionToMelnoZaTextBottomSheetFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    /**
     * actionBack carries only the id and no argument bundle.
     */
    fun actionBack(): t_2 = a_2(Ids.actionBack)

    /** The gallery's full-screen images. */
    fun actionProductDetail(): t_2 = a_2(app.productdetail.R.id.gallery_to_detail)

    fun actionToHtmlContentFragment(content: String, title: String): t_2 =
        ActionProductDetailFragmentToHtmlContentFragment(content, title)

    fun actionToReviewDetailFragment(productId: String, listingId: String): t_2 =
        ActionProductDetailFragmentToReviewDetailFragment(productId, listingId)

    fun actionToVideoFragment(productVideo: ProductVideo): t_2 =
        ActionProductDetailFragmentToVideoFragment(productVideo)

    fun actionToWebViewFragment(url: String, title: String): t_2 =
        ActionProductDetailFragmentToWebViewFragment(url, title)

    fun actionToMelnoZaTextBottomSheetFragment(title: String): t_2 =
        ActionToMelnoZaTextBottomSheetFragment(title)
  }
}
