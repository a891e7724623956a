/*
 * Frame layout for the login gate. It binds a view model to its inflated layout and turns the
 * model's LiveData events into navigation. The host must call setUpView once, which binds the
 * model, sets the lifecycle owner and attaches observers. The host must also add the view as a
 * lifecycle observer so that each resume reloads user data.
 */
package com.obvador.app.client.presentation.logingate.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import app.image.inflateBinding
import app.image.setVariable
import livedata2.observeWithContext
import app.navigation5.AppNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import viewmodel.ProductDetailFooterViewModel

class RbLoginGateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    KoinComponent,
    DefaultLifecycleObserver {

    private val binding: ViewDataBinding = inflateBinding(R.layout.loginGateViewLayout)
    /**
     * The injection is lazy, so the navigator is resolved with the hosting fragment activity only
     * on its first use inside an observer.
     */
    private val navigator: AppNavigator by inject { parametersOf(context.getFragmentActivity()) }
    private val loginGateViewModel: ProductDetailFooterViewModel by inject()

    fun setUpView(finishLoginGate: () -> Unit) {
        // binds the view model to the layout variable with id 10
        setVariable(binding, 10, loginGateViewModel)
        binding.executePendingBindings()
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = context.getLifecycleOwner()
        setUpObservers(finishLoginGate)
    }

    // lifecycle callback from the observed activity
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This runs on every resume, including the first one after creation.
        loginGateViewModel.getUserData()
    }

    private fun setUpObservers(finishLoginGate: () -> Unit) {
        loginGateViewModel
            .getOpenContactUsLiveData()
            .observeWithContext(context) {
                navigator.goToContact(context)
            }
        loginGateViewModel
            .getOpenPrivacyPolicyLiveData()
            .observeWithContext(context) {
                navigator.goToPrivacy(context)
            }
        loginGateViewModel.getOpenLogInLiveData()
            .observeWithContext(context) { navigator.goToPriceFilter(context, 0f) }
        loginGateViewModel.getAlreadySignUpDialogLiveData()
            .observeWithContext(context) {
                // A false value is ignored. A true value navigates the same way as log-in and then
                // closes the host activity through the callback.
                if (it) {
                    navigator.goToPriceFilter(context, 0f)
                    finishLoginGate()
                }
            }
    }

    private companion object
}
