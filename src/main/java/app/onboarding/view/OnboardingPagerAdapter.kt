package app.onboarding.view

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import onboarding.Slide

/**
 * Pager that shows the onboarding [Slide] pages.
 *
 * @param fm FragmentManager
 */
abstract class OnboardingPagerAdapter(fm: FragmentManager)
    : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Clears and resets the contents of the onboarding pages.
     *
     * @param pages Onboarding pages that need to be shown.
     */
    abstract fun setPages(pages:List<Slide>)
}
