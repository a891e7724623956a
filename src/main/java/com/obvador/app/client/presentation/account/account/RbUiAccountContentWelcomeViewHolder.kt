/*
 * Binds the account screen's welcome row by attaching a data binding to the row's view and handing
 * it a header view model and a loyalty view model. It then shows or hides the loyalty widgets and
 * moves the title according to the loyalty state. Construction registers the holder as an observer
 * of the view's lifecycle owner: each resume asks the loyalty model to load, and destruction
 * unregisters the holder. bind() sets the content, flushes the binding and starts the loyalty
 * observers once.
 */
package com.obvador.app.client.presentation.account.account

import app.account3.AccountHeaderViewModel
import android.animation.LayoutTransition
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.revolutionbeauty.revolutionbeauty.R
import app.image.getFragmentActivity
import app.image.getLifecycleOwner
import di.contextParameters as contextParametersOf
import livedata2.observeWithContext
import loyalty.LoyaltyViewModel as LoyaltyWelcomeViewModel
import viewmodel.getViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import app.menu.NavItem
import app.ui.extensions.setInvisible
import app.account.viewholder.WelcomeViewHolder as BaseViewHolder

internal class RbUiAccountContentWelcomeViewHolder(
    private val view: View
) : BaseViewHolder(view), KoinComponent, DefaultLifecycleObserver {

    /**
     * Resolved on first access, and only then is the view-model lookup attempted.
     */
    private val loyaltyViewModel: LoyaltyWelcomeViewModel by view.context.getFragmentActivity().let { activity ->
        lazy {
            // Falls back to the root Koin scope when the view model cannot be obtained from the activity
            try {
                activity.getFragmentActivity().getViewModel(
                    qualifier = null,
                    clazz = LoyaltyWelcomeViewModel::class,
                    parameters = contextParametersOf(activity, null)
                )
            } catch (e: Exception) {
                KoinJavaComponent.getKoin().get<LoyaltyWelcomeViewModel>(null, contextParametersOf(activity, null))
            }
        }
    }
    /**
     * Built by Koin with the view's context as its parameter.
     */
    private val contentAdapter: AccountHeaderViewModel by inject(parameters = { parametersOf(view.context) })
    /**
     * Child views are looked up through the binding's root, so each one is null when binding
     * failed.
     */
    private val loyaltyGroup by lazy {
        binding?.root?.findViewById<Group>(R.id.loyalty_group)
    }
    private val loyaltyRoot by lazy {
        binding?.root?.findViewById<ConstraintLayout>(R.id.loyalty_root)
    }
    private val titleTextView by lazy {
        binding?.root?.findViewById<TextView>(R.id.account_content_welcome_title_text_view)
    }
    private val pointsTillNewTierTextView by lazy {
        binding?.root?.findViewById<TextView>(R.id.account_points_till_new_tier_text_view)
    }
    private val pointsTillNewTierValueTextView by lazy {
        binding?.root?.findViewById<TextView>(R.id.account_points_till_new_tier_value_text_view)
    }
    /**
     * Properties initialise in declaration order, so this must stay below the contentAdapter and
     * loyaltyViewModel delegates; placed above them, their delegates would not exist yet when it
     * runs.
     */
    private var binding: ViewDataBinding? = DataBindingUtil.bind<ViewDataBinding>(view).apply {
        this?.setVariable(10, contentAdapter)
        this?.setVariable(5, loyaltyViewModel)
    }

    init {
        view.context.getLifecycleOwner().lifecycle.addObserver(this)
    }

    /**
     * topToTop = 0 is ConstraintLayout's PARENT_ID, which pins the title to the parent's top.
     * Assigning layoutParams back makes the view request a new layout.
     */
    private fun applyNoMargin() {
        titleTextView?.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = 0
                topMargin = view.context.resources.getDimensionPixelSize(R.dimen.no_margin)
            }.let {
                layoutParams = it
            }
        }
    }

    private fun applyVeryBigMargin() {
        titleTextView?.apply {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // UNSET drops the parent-top constraint, so the very big margin measures from
                // whatever other constraint the layout gives the title.
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topMargin = view.context.resources.getDimensionPixelSize(R.dimen.margin_very_big)
            }.let {
                layoutParams = it
            }
        }
    }

    private fun hideLoyaltyGroup() {
        loyaltyGroup?.apply {
            visibility = View.GONE
        }
        applyNoMargin()
    }

    private var isObservingLoyaltyState = false

    /**
     * bind can run many times for the same holder, so this flag stops duplicate LiveData observers
     * from stacking up.
     */
    private fun observeLoyaltyState() {
        if (isObservingLoyaltyState) return
        isObservingLoyaltyState = true
        loyaltyViewModel.isEnabled().observeWithContext(view.context) { isEnabled: Boolean ->
            loyaltyGroup?.setInvisible(isEnabled)
            pointsTillNewTierTextView?.setInvisible(isEnabled)
            pointsTillNewTierValueTextView?.setInvisible(isEnabled)
            if (isEnabled) {
                applyVeryBigMargin()
            } else {
                hideLoyaltyGroup()
            }
        }
        loyaltyViewModel.isLoading().observeWithContext(view.context) { isLoading: Boolean ->
            titleTextView?.setInvisible(!isLoading)
        }
    }

    override fun bind(uiAccountContent: NavItem.WelcomeItem) {
        // A 500 ms CHANGE_APPEARING transition animates the layout shifts caused by the visibility
        // toggles below.
        loyaltyRoot?.layoutTransition?.apply {
            enableTransitionType(LayoutTransition.CHANGE_APPEARING)
            setDuration(500L)
        }
        // A lifecycle owner is needed for LiveData-backed expressions in the layout to update.
        // executePendingBindings then applies the new content at once rather than on the next
        // frame.
        binding?.setLifecycleOwner(view.context.getLifecycleOwner())
        contentAdapter.setContent(uiAccountContent)
        binding?.executePendingBindings()
        observeLoyaltyState()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads the loyalty state on every resume, so the observers get fresh values each time
        // the screen returns.
        loyaltyViewModel.load()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unregisters the holder so that the lifecycle no longer holds a reference to it after
        // destruction.
        view.context.getLifecycleOwner().lifecycle.removeObserver(this)
    }
}
