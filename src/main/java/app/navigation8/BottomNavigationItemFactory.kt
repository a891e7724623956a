/*
 * Builds the bottom navigation tab items, choosing titles, icons and badges from injected feature
 * flags and the selected country. The favourites tab gets a count badge from one of two count
 * sources. With the new account flag set, the more tab resolves an AccountViewModel and shows a
 * dot badge while its count is above zero. Without that flag, its title and icon depend on whether
 * the selected country enables my account. The file-level opt-in permits the internal Koin scope
 * registry access used as a fallback.
 */
@file:OptIn(KoinInternalApi::class)

package app.navigation8

import android.content.Context
import androidx.lifecycle.asFlow
import api.CountryConfigStore as CountryConfigRepository
import app.account3.AccountViewModel
import app.application.R
import app.badge.toBadgeCount
import app.di.koin.KoinComponentHolder
import app.image.getFragmentActivity
import app.di.parameters.viewModelParameters
import app.wishlist.domain.GetWishlistCount
import app.wishlist5.ObserveWishlistItemCount
import di.context.getGlobalKoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.annotation.KoinInternalApi
import nav.BadgeState
import nav.BottomNavigationItem
import app.account.di.getViewModel
import javax.inject.Inject
import javax.inject.Named

internal class BottomNavigationItemFactory @Inject constructor(
    private val observeFavouritesCount: GetWishlistCount,
    private val countryConfigRepository: CountryConfigRepository,
    @param:Named("useNewMoreTabAndAccount") private val useNewMoreTabAndAccount: Boolean,
    @param:Named("useWishlistV3") private val useWishlistV3: Boolean,
    private val observeWishlistItemCount: ObserveWishlistItemCount
) : NavigationItemFactory, KoinComponentHolder {

    override fun createHomeNavigationItem(context: Context) = BottomNavigationItem(
        title = R.string.nav_tab_title,
        icon = R.drawable.nav_tab_icon
    )

    /**
     * Emits whether the count of the wrapped flow is above zero.
     */
    private class FavouritesCountFlow(val flow: Flow<Int>) : Flow<Boolean> {

        // Every collection of this flow collects the wrapped flow afresh and maps each count to
        // count > 0. For example, 3 emits true and 0 emits false.
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(FavouritesCountCollector(collector))
        }

        private class FavouritesCountCollector(
            private val collector: FlowCollector<Boolean>
        ) : FlowCollector<Int> {

            override suspend fun emit(value: Int) {
                collector.emit(value > 0)
            }
        }
    }

    override fun createFavouritesNavigationItem(context: Context): BottomNavigationItem {

        // useWishlistV3 picks which count source feeds the badge; either result goes through
        // toBadgeCount.
        val count = if (useWishlistV3) observeWishlistItemCount() else observeFavouritesCount()

        return BottomNavigationItem(
            title = R.string.favourites_nav_tab_title,
            icon = R.drawable.favourites_nav_tab_icon,
            badgeObservable = BadgeState.CountState(count.toBadgeCount())
        )
    }

    override fun createPlaceholderNavigationItem(context: Context): BottomNavigationItem? = null

    /**
     * Uses the promotions title and icon and carries no badge.
     */
    override fun createWishlistNavigationItem(context: Context) = BottomNavigationItem(
        title = R.string.promotions_nav_tab_title,
        icon = R.drawable.promotions_nav_tab_icon
    )

    override fun createMoreNavigationItem(context: Context): BottomNavigationItem {
        return if (useNewMoreTabAndAccount) {
            // Falls back to the global root scope if the view model can't be resolved from the context
            val viewModel: AccountViewModel = try {
                context.getFragmentActivity().getViewModel(
                    null,
                    AccountViewModel::class,
                    parameters = viewModelParameters(context, null)
                ) as AccountViewModel
            } catch (e: Exception) {
                // Reached when resolving from the context throws, including a failed
                // getFragmentActivity or cast. The root scope then supplies the view model with
                // the same parameters.
                getGlobalKoin().scopeRegistry.rootScope.get(AccountViewModel::class, null, viewModelParameters(context, null))
            }

            // Null values from the LiveData are dropped before mapping, so the dot reacts only to
            // actual counts.
            val flowOfBoolean: Flow<Boolean> = FavouritesCountFlow(viewModel.count.asFlow().filterNotNull())

            BottomNavigationItem(
                title = R.string.account_nav_tab_title,
                icon = R.drawable.account_nav_tab_icon,
                badgeObservable = BadgeState.DotState(flowOfBoolean)
            )
        } else {
            when {
                // A missing selected country counts as my account disabled.
                countryConfigRepository.getSelectedCountry()?.myAccountEnabled == true -> BottomNavigationItem(
                    title = R.string.more_nav_tab_logged_in_title,
                    icon = R.drawable.more_nav_tab_logged_in_icon
                )
                else -> BottomNavigationItem(
                    title = R.string.more_nav_tab_title,
                    icon = R.drawable.more_nav_tab_icon
                )
            }
        }
    }
}
