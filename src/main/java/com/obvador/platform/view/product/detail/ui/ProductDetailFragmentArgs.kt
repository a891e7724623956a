package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * An argument containing the productId.
 */
class ProductDetailFragmentArgs(
  val productId: String,
  val listingId: String?,
  val source: String,
  val url: String?,
  val isModal: Boolean
) : NavArgs {

  /**
   * Converts this argument into a [Bundle].
   */
  fun toBundle(): Bundle {
    // Keys here must match the ones read in fromBundle, or a round trip fails. putString also
    // stores null, so all five keys are always present.
    val result = Bundle()
    result.putString("productId", this.productId)
    result.putString("listingId", this.listingId)
    result.putString("source", this.source)
    result.putString("url", this.url)
    result.putBoolean("isModal", this.isModal)
    return result
  }

  /**
   * Compares [other] object with this object.
   *
   * This method returns `true` if and only if the [other] object is of the same type as this
   * object and its attributes are equals.
   *
   * @param other Object to compare with this object
   * @return Returns `true` only if the [other] object has attributes with the same content.
   */
  override fun equals(other: Any?): Boolean {
    // Every field is compared, including the nullable listingId and url, so two null values count
    // as equal.
    if (this === other) return true
    if (other !is ProductDetailFragmentArgs) return false
    if (this.productId != other.productId) return false
    if (this.listingId != other.listingId) return false
    if (this.source != other.source) return false
    if (this.url != other.url) return false
    if (this.isModal != other.isModal) return false
    return true
  }

  /**
   * Calculates the hash code for the objects.
   *
   * The hash code has the same attributes as [equals] method does.
   */
  override fun hashCode(): Int {
    // Uses the same fields as equals. A null contributes 0 and isModal contributes 1 or 0, so
    // equal objects always get equal hashes.
    var result = this.productId.hashCode()
    result = 31 * result + (this.listingId?.hashCode() ?: 0)
    result = 31 * result + this.source.hashCode()
    result = 31 * result + (this.url?.hashCode() ?: 0)
    result = 31 * result + (if (this.isModal) 1 else 0)
    return result
  }

  /**
   * Returns a string representation of the object.
   */
  override fun toString(): String {
    return "PoqProductDetailFragmentArgs(productId=${this.productId}, listingId=${this.listingId}, source=${this.source}, url=${this.url}, isModal=${this.isModal})"
  }

  companion object {
    /**
     * Converts a [Bundle] to the related argument.
     *
     * The [bundle] must have all the argument to create the instance.
     *
     * @param bundle Bundle to be converted to the argument.
     *
     * @return Filled object with the [bundle] information.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
      // The class loader is set before any value is read, so unparcelling uses this class's
      // loader.
      bundle.classLoader = ProductDetailFragmentArgs::class.java.classLoader
      // productId and source fail both when the key is missing and when its value is null.
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      // listingId may be null, but its key must still be present, which toBundle always ensures.
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      // url follows the same rule: a null value is accepted, but a missing key throws.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __isModal : Boolean
      // getBoolean would quietly return false for a missing key, so presence is checked first to
      // fail instead.
      if (bundle.containsKey("isModal")) {
        __isModal = bundle.getBoolean("isModal")
      } else {
        throw IllegalArgumentException("Required argument \"isModal\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailFragmentArgs(__productId, __listingId, __source, __url, __isModal)
    }
  }
}
