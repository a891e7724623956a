/*
 * A tab fragment that hands its view and lifecycle to an injected StoryViewBinder and its refresh
 * gesture to the home view model. Dependencies are injected in onAttach before the super call, so
 * they exist by onCreateView, where the binder inflates the layout and supplies the root. Tab
 * callbacks and the pause, resume and destroy steps are forwarded to the binder, and a successful
 * result for request 1000 passes the returned story position on to it.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home2.HomeViewModel
import app.navigation5.AppNavigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

open class StoryFragment : TabFragment(), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    internal lateinit var storyTracker: AppNavigator

    @Inject
    internal lateinit var viewBinder: StoryViewBinder

    @Inject
    internal lateinit var viewModel: HomeViewModel

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinder.inflate(inflater, container)
        return viewBinder.root
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        viewBinder.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        viewBinder.onResume()
    }

    @CallSuper
    override fun onDestroyView() {
        // The binder is torn down before the superclass finishes destroying the view.
        viewBinder.onDestroy()
        super.onDestroyView()
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        viewBinder.onTabSelected(position)
    }

    override fun onTabShown() {
        super.onTabShown()
        viewBinder.onTabShown()
    }

    override fun onTabReselected() {
        // Unlike the other tab callbacks, this one has no super call, because the base method is
        // abstract.
        viewBinder.onTabReselected()
    }

    override fun onRefresh() {
        viewModel.refreshBanners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            // Falls back to page 0 when the extra is absent.
            val currentStoryPage =
                data.getIntExtra("currentStoryPosition", 0)
            viewBinder.onActivityResult(currentStoryPage)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object
}
