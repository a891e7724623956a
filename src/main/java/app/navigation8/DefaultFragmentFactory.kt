/*
 * Picks the fragment for each tab from injected feature flags and the selected country's account
 * setting. Every branch except the old wishlist path constructs a new fragment on each call; that
 * path defers to WishlistFragmentFactory.
 */
package app.navigation8

import api.CountryConfigStore as CountryConfigRepository
import app.contentblocks2.ContentBlocksFragment
import app.deeplink.DeepLinkFragment
import app.home.StoryFragment
import app.home.TabFragment
import wishlistfragment.WishlistFragmentFactory
import com.obvador.platform.view.account.account.ui.PoqAccountFragment
import com.obvador.platform.view.catalogue.categoriesv2.ui.PoqCategoriesFragment
import com.obvador.platform.view.wishlistv3.ui.PoqWishlistFragment
import fragment.BindingFragment
import javax.inject.Inject
import javax.inject.Named

internal class DefaultFragmentFactory @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val wishlistFragmentFactory: WishlistFragmentFactory,
    @param:Named("useNewProductListAndNewCategories") private val useNewProductListAndNewCategories: Boolean,
    @param:Named("useNewMoreTabAndAccount") private val useNewMoreTabAndAccount: Boolean,
    @param:Named("useWishlistV3") private val useWishlistV3: Boolean
) : FragmentFactory {

    override fun getDefaultFragment(): TabFragment = StoryFragment()

    override fun getWishlistFragment(): TabFragment {
        return if (useWishlistV3) {
            PoqWishlistFragment()
        } else {
            wishlistFragmentFactory.getWishlistFragment()
        }
    }

    override fun getCategoriesFragment(): TabFragment {
        // Without the new categories flag, this tab gets a plain BindingFragment.
        return if (useNewProductListAndNewCategories) PoqCategoriesFragment() else BindingFragment()
    }

    override fun getAccountFragment(): TabFragment {
        // With the flag off, the choice is ContentBlocksFragment when the selected country enables
        // my account. Otherwise it is DeepLinkFragment, which also applies when no country is
        // selected.
        return if (useNewMoreTabAndAccount) PoqAccountFragment() else when {
            countryConfigRepository.getSelectedCountry()?.myAccountEnabled == true -> ContentBlocksFragment()
            else -> DeepLinkFragment()
        }
    }

    /**
     * Always null, so callers must cope with a tab that has no fragment.
     */
    override fun getNullFragment(): TabFragment? = null
}
