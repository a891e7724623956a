/*
 * Drives a video banner row through data binding and a VideoBannerViewModel that Koin injects with
 * the view's context. The existing binding is looked up once and given the view model in init.
 * bind then sets the lifecycle owner, passes the video to the view model, flushes bindings and
 * routes clicks on the VideoBannerView to the view model with the deep link action. Playback calls
 * go straight to that view.
 */
package banner2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.R
import app.banner4.VideoBannerViewModel
import app.image.getLifecycleOwner
import banner.model.DeepLinkAction
import app.banner.ui.UiBanner
import bindings.BindingVariables
import com.obvador.app.platform.presentation.main.banners.view.VideoBannerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class VideoBannerHolderImpl(
    private val view: View,
    private val deepLinkAction: DeepLinkAction
) : VideoBannerHolder(view), KoinComponent {

    private val bannerViewModel: VideoBannerViewModel by inject { parametersOf(view.context) }
    /**
     * This only finds an existing binding. When the row has none, every binding call and every
     * playback call in this class does nothing.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.findBinding(view)

    init {
        binding?.setVariable(BindingVariables.viewModel, bannerViewModel)
    }

    override fun bind(uiBanner: UiBanner.Video) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        bannerViewModel.showVideo(uiBanner)
        binding?.executePendingBindings()
        // The click listener is replaced on each bind, so a recycled row always reports its
        // current video.
        binding?.root?.findViewById<VideoBannerView>(R.id.videoBannerView)
            ?.setOnClickListener {
                bannerViewModel.onVideoClick(uiBanner, deepLinkAction)
            }
    }

    override fun resume() {
        binding?.root?.findViewById<VideoBannerView>(R.id.videoBannerView)?.resume()
    }

    override fun pause() {
        binding?.root?.findViewById<VideoBannerView>(R.id.videoBannerView)?.pause()
    }

    override fun setSoundEnabled(enabled: Boolean) {
        binding?.root?.findViewById<VideoBannerView>(R.id.videoBannerView)?.setSoundEnabled(enabled)
    }
}
