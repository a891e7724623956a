package viewmodel

import android.content.Context
import android.content.ContextWrapper
import app.account.di.getViewModel as getInterfaceViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The ViewModelStoreOwner behind this context: the context itself, or the first base context that
 * is one (an activity wrapped in a ContextThemeWrapper, for example). Throws when there is none.
 */
fun Context.toViewModelStoreOwner(): ViewModelStoreOwner {
    var current: Context? = this
    while (current != null) {
        if (current is ViewModelStoreOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    throw IllegalStateException("$this is not backed by a ViewModelStoreOwner")
}

/**
 * Gets (or creates) the view model of [clazz] in this owner's store, built by the Koin definition
 * of the global root scope, like koin-android's ViewModelStoreOwner.getViewModel of the 3.1 line.
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T {
    if (clazz.java.isInterface) {
        // Koin's factory reads the constructor of [clazz], which a view model's interface (e.g.
        // CategoriesViewModel) doesn't have: its Koin definition builds it.
        return getInterfaceViewModel(qualifier, clazz, parameters)
    }
    val extras = (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    return resolveViewModel(
        vmClass = clazz,
        viewModelStore = viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = GlobalContext.get().scopeRegistry.rootScope,
        parameters = parameters,
    )
}

/**
 * The view model registered in Koin under [clazz] (a view model's interface) in [owner]'s store,
 * as [ViewModelStoreOwner.getViewModel] gets it.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> getViewModel(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = owner.getViewModel(qualifier, clazz as KClass<ViewModel>, parameters) as T

/**
 * [clazz]'s view model in the store of [owner], like koin-android's
 * Fragment.getViewModel of the 3.1 line; [clazz] may be a view model's interface.
 */
fun <T : Any> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = getViewModel(owner().storeOwner, qualifier, clazz, parameters)

/** [Fragment.getViewModel] in the store of the fragment's activity (Fragment.getSharedViewModel). */
fun <T : Any> Fragment.getSharedViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = getViewModel(requireActivity(), qualifier, clazz, parameters)
