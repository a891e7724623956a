/*
 * Supplies what the bottom-navigation activity needs in three ways: bind methods return their
 * argument under an interface type, some methods read values off the activity, and others resolve
 * instances from the Koin container through get(). The bind methods only widen a concrete type to
 * its interface, so the caller gets back the same instance it passed in. Each get() resolves on
 * every call, so the Koin definitions must be registered before any of those methods runs.
 */
package app.di.factory

import androidx.fragment.app.FragmentManager
import app.datepreview.DatePreviewMode
import app.home.BottomNavigationCallbacks
import app.home.BottomNavigationController
import app.home2.HomeActions
import app.home2.HomeNavigator
import app.navigation8.FragmentFactory
import app.navigation8.NavigationItemFactory
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import javax.inject.Named
import location.di.ActivityHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import app.navigation3.Navigator

/**
 * Module that provides dependencies for [BottomNavigationActivity]
 */
class BottomNavigationModule : ActivityHolder<BottomNavigationActivity>(), KoinComponent {

    /**
     * Identity mapping: the controller is handed back as its BottomNavigationCallbacks interface.
     */
    fun bindNavigationManager(manager: BottomNavigationController): BottomNavigationCallbacks {
        return manager
    }

    fun provideSupportFragmentManager(activity: BottomNavigationActivity): FragmentManager {
        return activity.getSupportFragmentManager()
    }

    fun provideNavigationRepository(): FragmentFactory {
        return get()
    }

    fun provideTabRepository(): NavigationItemFactory {
        return get()
    }

    fun bindBottomNavViewModel(viewModel: HomeNavigator): HomeActions {
        return viewModel
    }

    /**
     * Always 0 for this activity, whereas the modular-page module reads the page id from its
     * activity.
     */
    @Named("pageId")
    fun getPageId(): Int = 0

    /**
     * Passes the activity's value through unchanged, null included, so consumers must handle a
     * missing mode.
     */
    fun provideDatePreviewMode(activity: BottomNavigationActivity): DatePreviewMode? {
        return activity.datePreviewMode
    }

    /**
     * The shell's navigator, over this activity's AppNavigator.
     */
    fun provideNavigator(activity: BottomNavigationActivity): Navigator = get { parametersOf(activity) }
}
