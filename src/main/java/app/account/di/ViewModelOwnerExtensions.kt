package app.account.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Gets (or creates) the view model registered in Koin under the interface [clazz] from this
 * owner's store. The Koin definition must build a ViewModel that implements [clazz]. (Koin's own
 * view model lookup reads the constructor of [clazz], which an interface doesn't have.)
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            GlobalContext.get().get<Any>(clazz, qualifier, parameters) as VM
    }
    val key = (qualifier?.value ?: "") + clazz.java.name
    return ViewModelProvider(viewModelStore, factory).get(key, clazz.java as Class<ViewModel>) as T
}

/** [getViewModel] for the interface [T] (the onboarding page fragments look theirs up this way). */
inline fun <reified T : Any> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = getViewModel(qualifier, T::class, parameters)
