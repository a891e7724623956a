/*
 * Hosts a tab screen whose view is inflated and torn down by an injected view binder, and hands
 * deep links to a navigator. Dagger fills the injected fields in onAttach, while the navigator
 * comes lazily from Koin with the host activity as its parameter. So openDeepLink must only run
 * while the fragment is attached.
 */
package app.deeplink

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.deeplink.binding.DeepLinkViewBinder
import app.home.TabFragment
import app.navigation5.AppNavigator
import dagger.android.support.AndroidSupportInjection
import deeplink.navigation.DeepLinkNavigator
import deeplink3.DeepLink
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment that will contain DeepLinks navigation
 */
class DeepLinkFragment : TabFragment() {

    @Inject
    lateinit var viewBinder: DeepLinkViewBinder

    @Inject
    lateinit var analytics: AppNavigator

    /**
     * The lazy delegate resolves on first access, and requireActivity throws if the fragment is
     * not attached at that moment.
     */
    private val deepLinkNavigator: DeepLinkNavigator by inject { parametersOf(requireActivity()) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the binder exists before onCreateView uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinder.inflate(inflater, container)
        return viewBinder.root
    }

    override fun onDestroyView() {
        viewBinder.onDestroy()
        super.onDestroyView()
    }

    fun openDeepLink(deepLink: DeepLink) = deepLinkNavigator.navigate(context, deepLink)

    override fun onTabReselected() = viewBinder.onTabReselected()

    companion object
}
