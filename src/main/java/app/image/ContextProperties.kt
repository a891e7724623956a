package app.image

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Property form of [fragmentActivity]: the FragmentActivity this context belongs to.
 */
val Context.fragmentActivity: FragmentActivity get() = fragmentActivity()

/**
 * Property form of [getLifecycleOwner]: the current navigation fragment, else the activity.
 */
val Context.lifecycleOwner: LifecycleOwner get() = getLifecycleOwner()

/**
 * Property form of [getLifecycle]: the lifecycle of [lifecycleOwner].
 */
val Context.lifecycle: Lifecycle get() = getLifecycle()

/**
 * Function form of [ViewDataBinding.setVariable]: sets the layout variable [variableId] (a BR id)
 * of [binding] to [value]; returns whether the layout has that variable.
 */
fun setVariable(binding: ViewDataBinding, variableId: Int, value: Any?): Boolean =
    binding.setVariable(variableId, value)

/**
 * Function form of [Context.getLifecycleOwner2].
 */
@JvmName("lifecycleOwnerOf")
fun getLifecycleOwner2(context: Context): LifecycleOwner = context.getLifecycleOwner2()
