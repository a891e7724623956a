/*
 * Declares builders for the bottom navigation tabs, each taking a Context. Only the placeholder
 * item is nullable, so callers must allow that tab to be absent.
 */
package app.navigation8

import android.content.Context
import nav.BottomNavigationItem

/**
 * Navigation item factory for [BottomNavigationItem].
 */
interface NavigationItemFactory {

    fun createHomeNavigationItem(context: Context): BottomNavigationItem

    fun createFavouritesNavigationItem(context: Context): BottomNavigationItem

    fun createPlaceholderNavigationItem(context: Context): BottomNavigationItem?

    fun createWishlistNavigationItem(context: Context): BottomNavigationItem

    fun createMoreNavigationItem(context: Context): BottomNavigationItem
}
