/*
 * Moves the product list screen's seven navigation arguments between a Bundle and a typed value.
 * fromBundle requires every key to be present but accepts null values. A key stored as null
 * passes, while an absent key throws. toBundle writes all seven keys even when they are null, so
 * its output always passes fromBundle's checks.
 */
package com.obvador.platform.view.product.list.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PoqProductListFragmentArgs(
    val searchKeyword: String?,
    val searchType: String?,
    val categoryId: String?,
    val parentCategoryId: String?,
    val categoryTitle: String?,
    val categoryTree: String?,
    val productListUrl: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqProductListFragmentArgs {
            // This sets the class loader on the caller's own bundle, so the change lasts after
            // this call returns.
            bundle.classLoader = PoqProductListFragmentArgs::class.java.classLoader

            return PoqProductListFragmentArgs(
                searchKeyword = with(bundle) {
                    // containsKey, not a null check, separates a missing key from one stored as
                    // null. For example, putString("searchKeyword", null) gives searchKeyword =
                    // null here instead of an exception.
                    if (containsKey("searchKeyword")) {
                        getString("searchKeyword")
                    } else {
                        // The same check-and-throw step repeats for the six other keys in
                        // declaration order. The first missing key decides the message.
                        throw IllegalArgumentException("Required argument \"searchKeyword\" is missing and does not have an android:defaultValue")
                    }
                },
                searchType = with(bundle) {
                    if (containsKey("searchType")) {
                        getString("searchType")
                    } else {
                        throw IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue")
                    }
                },
                categoryId = with(bundle) {
                    if (containsKey("categoryId")) {
                        getString("categoryId")
                    } else {
                        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
                    }
                },
                parentCategoryId = with(bundle) {
                    if (containsKey("parentCategoryId")) {
                        getString("parentCategoryId")
                    } else {
                        throw IllegalArgumentException("Required argument \"parentCategoryId\" is missing and does not have an android:defaultValue")
                    }
                },
                categoryTitle = with(bundle) {
                    if (containsKey("categoryTitle")) {
                        getString("categoryTitle")
                    } else {
                        throw IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue")
                    }
                },
                categoryTree = with(bundle) {
                    if (containsKey("categoryTree")) {
                        getString("categoryTree")
                    } else {
                        throw IllegalArgumentException("Required argument \"categoryTree\" is missing and does not have an android:defaultValue")
                    }
                },
                productListUrl = with(bundle) {
                    if (containsKey("productListUrl")) {
                        getString("productListUrl")
                    } else {
                        throw IllegalArgumentException("Required argument \"productListUrl\" is missing and does not have an android:defaultValue")
                    }
                }
            )
        }
    }

    /**
     * Every property is written, nulls included, so that each containsKey check in fromBundle
     * succeeds on this result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchKeyword", this.searchKeyword)
        result.putString("searchType", this.searchType)
        result.putString("categoryId", this.categoryId)
        result.putString("parentCategoryId", this.parentCategoryId)
        result.putString("categoryTitle", this.categoryTitle)
        result.putString("categoryTree", this.categoryTree)
        result.putString("productListUrl", this.productListUrl)
        return result
    }
}
