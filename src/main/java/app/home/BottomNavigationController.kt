/*
 * Keeps one fragment per bottom-navigation tab in a single container and switches tabs by hiding
 * and showing them rather than replacing them. onRestore has to run first: without saved state it
 * creates the five fragments from the factory and adds them, and with saved state it finds them
 * again by tag. The navigation listener maps each menu item id to its fragment and then either
 * switches to it or reports a reselection. activeFragment is the shared state that onSelectTab,
 * onActivityResult and onSaveState forward to or persist.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import app.application.R
import app.navigation8.FragmentFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.jetbrains.annotations.NonNls
import javax.inject.Inject

class BottomNavigationController @Inject internal constructor(
    private val fragmentManager: FragmentManager,
    private val fragmentFactory: FragmentFactory
) : BottomNavigationCallbacks {

    /**
     * Filled by createFragments or by tag lookup in restoreFragments; a slot stays null if the
     * factory or lookup gives null, and null slots are skipped when adding or selecting.
     */
    private var itemOneFragment: TabFragment? = null
    private var itemTwoFragment: TabFragment? = null
    private var itemThreeFragment: TabFragment? = null
    private var itemFourFragment: TabFragment? = null
    private var itemFiveFragment: TabFragment? = null
    /**
     * The tab currently shown; its tag is what onSaveState writes so that restoreActiveFragment
     * can look it up again.
     */
    private var activeFragment: TabFragment? = null

    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            PoqBottomNavigationView.defaultItemId -> selectFragment(itemOneFragment)
            PoqBottomNavigationView.secondItemId -> selectFragment(itemTwoFragment)
            PoqBottomNavigationView.thirdItemId -> selectFragment(itemThreeFragment)
            PoqBottomNavigationView.fourthItemId -> selectFragment(itemFourFragment)
            PoqBottomNavigationView.fifthItemId -> selectFragment(itemFiveFragment)
        }
        // Always reports the item as handled so the navigation view marks it selected, even for an
        // id matching no branch or a tab whose fragment is null.
        true
    }

    /**
     * Adds hidden [fragment] to the container and keep [tag] to find it easily.
     */
    private fun addHiddenFragment(fragment: TabFragment?, tag: String) {
        fragment?.let {
            fragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, tag)
                .hide(fragment)
                .commit()
        }
    }

    private fun addFragment(fragment: TabFragment?, tag: String) {
        fragment?.let {
            fragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, tag)
                .commit()
        }
    }

    /**
     * Only the first tab is added visible, matching activeFragment from createFragments; the
     * others start hidden so later switches only toggle visibility.
     */
    private fun addAllFragments() {
        addFragment(itemOneFragment, ITEM_ONE_TAG)
        addHiddenFragment(itemTwoFragment, ITEM_TWO_TAG)
        addHiddenFragment(itemThreeFragment, ITEM_THREE_TAG)
        addHiddenFragment(itemFourFragment, ITEM_FOUR_TAG)
        addHiddenFragment(itemFiveFragment, ITEM_FIVE_TAG)
    }

    private fun createFragments() {
        itemOneFragment = fragmentFactory.getDefaultFragment()
        itemTwoFragment = fragmentFactory.getCategoriesFragment()
        itemThreeFragment = fragmentFactory.getWishlistFragment()
        itemFourFragment = fragmentFactory.getAccountFragment()
        itemFiveFragment = fragmentFactory.getNullFragment()
        activeFragment = itemOneFragment
    }

    /**
     * Returns null when no fragment carries the tag; a fragment of another type under the tag
     * would fail the cast.
     */
    private fun findFragment(tag: String): TabFragment? {
        return fragmentManager.findFragmentByTag(tag) as TabFragment?
    }

    private fun selectFragment(fragment: TabFragment?) {
        if (fragment != null) {
            // A reference comparison decides between switching and reselection, and the
            // reselection callback only fires while the fragment is attached.
            if (activeFragment != fragment) {
                switchToFragment(fragment)
                activeFragment = fragment
                activeFragment?.onTabShown()
                // After the switch, accessibility focus moves to the accessibilityFocusTarget view
                // in the host window, if it is found, and a selection event is sent for it.
                val rootView: View? = activeFragment?.activity?.window?.decorView
                val view = rootView?.findViewById<View>(R.id.accessibilityFocusTarget)
                view?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            } else if (activeFragment?.isAdded == true) {
                activeFragment?.onTabReselected()
            }
        }
    }

    private fun switchToFragment(fragment: TabFragment) {
        // Nothing happens while no tab is active. commitAllowingStateLoss lets the switch go
        // through even after the host has saved its state, at the risk of that change being lost.
        activeFragment?.let { current ->
            fragmentManager.beginTransaction()
                .hide(current)
                .show(fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onSelectTab(@IdRes tabId: Int) {
        activeFragment?.onTabSelected(tabId)
    }

    /**
     * This must run before any tab is selected, because it is what fills the tab fields and
     * activeFragment.
     */
    override fun onRestore(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            restoreFragments(savedInstanceState)
        } else {
            createFragments()
            addAllFragments()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activeFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getNavigationListener(): BottomNavigationView.OnNavigationItemSelectedListener = navigationListener

    /**
     * The FragmentManager restores the added fragments itself, and they are found again by tag, so
     * only the active tab's tag needs saving.
     */
    override fun onSaveState(outState: Bundle?) {
        outState?.putString(ACTIVE_FRAGMENT_TAG, activeFragment?.tag)
    }

    /**
     * If no tag was saved, activeFragment keeps its earlier value, which is null on a fresh
     * controller.
     */
    private fun restoreActiveFragment(savedInstanceState: Bundle?) {
        savedInstanceState?.getString(ACTIVE_FRAGMENT_TAG)?.let { activeFragmentTag ->
            activeFragment = findFragment(activeFragmentTag)
        }
    }

    private fun restoreFragments(savedInstanceState: Bundle?) {
        itemOneFragment = findFragment(ITEM_ONE_TAG)
        itemTwoFragment = findFragment(ITEM_TWO_TAG)
        itemThreeFragment = findFragment(ITEM_THREE_TAG)
        itemFourFragment = findFragment(ITEM_FOUR_TAG)
        itemFiveFragment = findFragment(ITEM_FIVE_TAG)
        restoreActiveFragment(savedInstanceState)
    }

    /**
     * These tags identify each tab's fragment in the FragmentManager across recreation, so they
     * must stay unchanged.
     */
    companion object {
        @NonNls
        private const val ITEM_ONE_TAG: String = "itemOne"

        @NonNls
        private const val ITEM_TWO_TAG: String = "itemTwo"

        @NonNls
        private const val ITEM_THREE_TAG: String = "itemThree"

        @NonNls
        private const val ITEM_FOUR_TAG: String = "itemFour"

        @NonNls
        private const val ITEM_FIVE_TAG: String = "itemFive"

        @NonNls
        private const val ACTIVE_FRAGMENT_TAG: String = "activeFragmentTag"
    }
}
