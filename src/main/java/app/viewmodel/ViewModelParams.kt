package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import app.labels.LabelledValue
import app.parameters.ParametersHolder
import kotlin.reflect.KClass

/**
 * Carries what is needed to build one ViewModel; state and parameters are lazy suppliers and are
 * null when not given.
 */
class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: LabelledValue?,
    val state: (() -> Bundle)?,
    val parameters: (() -> ParametersHolder)?,
    val viewModelStore: ViewModelStore,
    val registryOwner: SavedStateRegistryOwner?)
