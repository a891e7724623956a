/*
 * Declares how each tab's fragment is obtained; only getNullFragment may return null.
 */
package app.navigation8

import app.home.TabFragment

/**
 * Fragment factory for [TabFragment].
 */
interface FragmentFactory {

    fun getDefaultFragment(): TabFragment

    fun getWishlistFragment(): TabFragment

    fun getCategoriesFragment(): TabFragment

    fun getAccountFragment(): TabFragment

    fun getNullFragment(): TabFragment?
}
