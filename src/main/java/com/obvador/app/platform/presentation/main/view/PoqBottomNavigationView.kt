/*
 * Fills up to five fixed bottom-navigation menu slots from a NavigationItemFactory: a slot takes
 * its title and icon from the returned item or is removed from the menu when the factory returns
 * null. An item with a badge state gets an extra view inflated into its item view, either a count
 * badge fed by a Flow<Int> or a dot fed by a Flow<Boolean>. Both flows are collected in the
 * hosting activity's lifecycleScope through flowWithLifecycle. Updates therefore pause while that
 * lifecycle is below STARTED, and end when the scope is cancelled. setupNavigationViewItems must
 * run after the view is inflated with a menu containing the five ids.
 */
package com.obvador.app.platform.presentation.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.application.R
import app.image.getFragmentActivity
import app.navigation8.NavigationItemFactory
import app.ui.extensions.setVisibleOrGone
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import nav.BadgeState
import nav.BottomNavigationItem

/**
 * Customiza la vista del menú de navegación.
 */
class PoqBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs) {

    /**
     * Read once at construction; formatBadgeCount compares every count against it.
     */
    private val badgeMaxCount = resources.getInteger(R.integer.badge_max_count)

    private val disposables = CompositeDisposable()

    /**
     * With a limit of 9, a count of 12 gives the badge_max_count_exceeded string formatted with 9,
     * while 7 gives "7".
     */
    private fun formatBadgeCount(count: Int): String =
        if (count > badgeMaxCount) {
            context.getString(R.string.badge_max_count_exceeded, badgeMaxCount)
        } else {
            count.toString()
        }


    @Suppress("SameParameterValue")
    private fun addBadge(countState: BadgeState.CountState, menuItemId: Int) {
        // The material view uses each menu item id as its item view's id, which is why the item id
        // finds the view here.
        val menuView = requireViewById<BottomNavigationItemView>(menuItemId)

        // Inflated with attachToRoot false so the layout params come from menuView, then added by
        // hand.
        val badge = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation_badge_count, menuView, false)
        menuView.addView(badge)

        val textView = badge.requireViewById<TextView>(R.id.badge_count_text_view)

        // The badge text stays as inflated until the flow's first emission.
        countState.count.observeBadgeCount(textView, menuItemId, menuView)
    }

    @Suppress("SameParameterValue")
    private fun addDot(dotState: BadgeState.DotState, menuItemId: Int) {
        val menuView = requireViewById<BottomNavigationItemView>(menuItemId)

        val dot = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation_badge_dot, menuView, false)
        menuView.addView(dot)

        val dotImageView = dot.requireViewById<View>(R.id.badge_dot_view)

        dotState.isVisible.observeDot(dotImageView)
    }

    /**
     * menuItemId must already be in the menu; badge states other than count or dot are ignored.
     */
    private fun setupMenuItem(bottomNavigationItem: BottomNavigationItem?, menuItemId: Int) {
        val menuItem: MenuItem? = bottomNavigationItem?.let {
            val item = menu.findItem(menuItemId)
            item.title = context.getString(it.title)
            item.icon = AppCompatResources.getDrawable(context, it.icon)
            it.badgeObservable?.let { observable ->
                if (observable is BadgeState.CountState) {
                    addBadge(observable, menuItemId)
                } else if (observable is BadgeState.DotState) {
                    addDot(observable, menuItemId)
                }
            }
            item
        }
        // Only a null item from the factory removes the slot, so the bar shows just the slots the
        // factory fills.
        if (menuItem == null) {
            menu.removeItem(menuItemId)
        }
    }

    fun release() {
        disposables.dispose()
    }

    /**
     * Slot order is fixed: home, wishlist, favourites, more, placeholder, mapped to the companion
     * ids in turn.
     */
    fun setupNavigationViewItems(bottomNavigationItemFactory: NavigationItemFactory) {
        setupMenuItem(bottomNavigationItemFactory.createHomeNavigationItem(context), defaultItemId)
        setupMenuItem(bottomNavigationItemFactory.createWishlistNavigationItem(context), secondItemId)
        setupMenuItem(bottomNavigationItemFactory.createFavouritesNavigationItem(context), thirdItemId)
        setupMenuItem(bottomNavigationItemFactory.createMoreNavigationItem(context), fourthItemId)
        setupMenuItem(bottomNavigationItemFactory.createPlaceholderNavigationItem(context), fifthItemId)
    }

    private fun Flow<Int>.observeBadgeCount(
          textView: TextView,
          menuItemId: Int,
          menuView: BottomNavigationItemView
    ) {
        // flowWithLifecycle defaults to STARTED, so emissions are only applied while the activity
        // is at least started.
        flowWithLifecycle(context.getFragmentActivity().lifecycle).onEach {
            textView.updateItemBadge(it, menuItemId, menuView)
        }
            .launchIn(context.getFragmentActivity().lifecycleScope)
    }

    private fun Flow<Boolean>.observeDot(
          dotImageView: View
    ) {
        // Each Boolean toggles the dot between visible and gone.
        flowWithLifecycle(context.getFragmentActivity().lifecycle).onEach(dotImageView::setVisibleOrGone)
            .launchIn(context.getFragmentActivity().lifecycleScope)
    }

    private fun TextView.updateItemBadge(
        count: Int,
        menuItemId: Int,
        menuView: BottomNavigationItemView
    ) {
        // The description is refreshed on every count, including zero, and combines the item's
        // title with the raw count rather than the capped text.
        menuView.contentDescription =
            this@PoqBottomNavigationView.context.getString(
                R.string.badge_content_description,
                menu.findItem(menuItemId).title.toString(),
                count
            )
        text = formatBadgeCount(count)
        // Zero and negative counts hide the badge text view.
        visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    /**
     * These ids must match the menu resource; BottomNavigationActivity also uses defaultItemId as
     * its fallback tab.
     */
    companion object {
        @JvmField
        val defaultItemId = R.id.bottom_navigation_first_item

        @JvmField
        val secondItemId = R.id.bottom_navigation_second_item

        @JvmField
        val thirdItemId = R.id.bottom_navigation_third_item

        @JvmField
        val fourthItemId = R.id.bottom_navigation_fourth_item

        @JvmField
        val fifthItemId = R.id.bottom_navigation_fifth_item
    }

}
