/*
 * Shows the splash screen through data binding and hands the view model and message binder to the
 * layout.
 */
package app.splash

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import bs.MessageBinder
import app.splash.resources.R
import app.startup2.SplashContract
import app.ui.extensions.ActivitySplashBinding
import app.view.ViewBinder
import javax.inject.Inject

class SplashView @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageBinder
) : ViewBinder<SplashContract> {

    /**
     * Only set in bind, so reading root before bind fails.
     */
    private lateinit var binding: ActivitySplashBinding

    override val root: View get() = binding.root

    override fun bind(viewModel: SplashContract) {
        // setContentView replaces the activity's content with the splash layout and returns its
        // binding.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_splash)
        binding.viewModel = viewModel
        binding.messageBinder = systemMessageHandler
    }

    /**
     * These overrides only delegate to the ViewBinder defaults.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun render() {
        super.render()
    }
}
