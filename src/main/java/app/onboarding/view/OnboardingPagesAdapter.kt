/*
 * Feeds the onboarding pager. It keeps its own copy of the slides and reports their count. For
 * each position it creates the fragment class matching that slide's type, passing the position as
 * the page index.
 */
package app.onboarding.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import onboarding.Slide

/**
 * Pager that shows the onboarding [Slide] pages.
 *
 * @param fm FragmentManager
 */
open class OnboardingPagesAdapter(fm: FragmentManager) : OnboardingPagerAdapter(fm) {

    private val pages = ArrayList<Slide>()

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment =
        pages[position].let { onboardingPage ->
            when (onboardingPage) {
                is Slide.Default -> DefaultOnboardingFragment.newInstance(position)
                is Slide.Account -> AccountOnboardingFragment.newInstance(position)
                is Slide.GetStarted -> GetStartedOnboardingFragment.newInstance(position)
            }
        }

    /**
     * {@inheritDoc}
     */
    override fun setPages(pages:List<Slide>) {
        // Clearing before copying replaces the list instead of appending to it;
        // notifyDataSetChanged makes the pager ask again for count and items.
        this.pages.clear()
        pages.let(this.pages::addAll)
        notifyDataSetChanged()
    }

}
