/*
 * Fragment that hands its view to an injected FragmentViewBinder. The binder inflates and owns the
 * root view and is torn down with it. It scrolls to the top when the tab is reselected and is run
 * again through onCreate on swipe refresh.
 */
package fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.TabFragment
import app.ui.FragmentViewBinder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BindingFragment : TabFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewBinder: FragmentViewBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinder.inflate(layoutInflater, container)
        return viewBinder.root
    }

    override fun onDestroyView() {
        viewBinder.onDestroy()
        super.onDestroyView()
    }

    override fun onTabReselected() {
        viewBinder.scrollToTop()
    }

    override fun onRefresh() {
        viewBinder.onCreate()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewBinder is set before any later lifecycle
        // call uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
