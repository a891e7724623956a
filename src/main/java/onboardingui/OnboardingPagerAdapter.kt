/*
 * Feeds a pager with one content fragment per page, built fresh from the page list; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
 */
package onboardingui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.onboarding5.OnboardingContent

/**
 * One [OnboardingContentFragment] per onboarding page; no pages gives an empty pager.
 */
internal class OnboardingPagerAdapter(
    fm: FragmentManager,
    private val pages: List<OnboardingContent>?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = pages?.size ?: 0

    /**
     * The pager asks only for positions below getCount, which is 0 when pages is null.
     */
    override fun getItem(position: Int): Fragment =
        OnboardingContentFragment.newInstance(pages!![position])
}
