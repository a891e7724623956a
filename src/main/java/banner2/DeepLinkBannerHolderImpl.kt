/*
 * Binds an image banner row through data binding and a BannerViewModel that Koin injects with the
 * view's context. The binding is found or created once, and init attaches the view model to it.
 * Each bind call then sets the lifecycle owner, passes the banner to the view model, flushes
 * pending bindings and wires the click to the view model.
 */
package banner2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.application.R
import app.banner4.BannerViewModel
import app.image.getLifecycleOwner
import banner.model.DeepLinkAction
import app.banner.ui.UiBanner
import bindings.BindingVariables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

open class DeepLinkBannerHolderImpl(
    private val view: View,
    private val deepLinkAction: DeepLinkAction
) : DeepLinkBannerHolder(view), KoinComponent {

    private val bannerViewModel: BannerViewModel by inject { parametersOf(view.context) }
    /**
     * The adapter inflates the row without data binding, so the row is bound here (its layout is a
     * binding layout).
     */
    private var binding: ViewDataBinding? = DataBindingUtil.findBinding(view) ?: DataBindingUtil.bind(view)

    init {
        binding?.setVariable(BindingVariables.viewModel, bannerViewModel)
    }

    override fun bind(uiBanner: UiBanner.Image) {
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        bannerViewModel.showBanner(uiBanner)
        binding?.executePendingBindings()
        // The listener is set on every bind, so a recycled row's click always reports the banner
        // it currently shows, together with the deep link action.
        binding?.root?.findViewById<View>(R.id.deepLinkBanner)
            ?.setOnClickListener {
                bannerViewModel.onBannerClick(uiBanner, deepLinkAction)
            }
    }
}
