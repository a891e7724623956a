package app.account.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import viewmodel.getViewModel as getStoredViewModel

/**
 * Gets (or creates) the view model registered in Koin under the interface [clazz] from this
 * owner's store. The Koin definition must build a ViewModel that implements [clazz].
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = getStoredViewModel(qualifier, clazz as KClass<ViewModel>, parameters) as T
