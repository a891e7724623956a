package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder class for creating a [ViewModelProvider.Factory] that uses a [ViewModelInitializer]
 * to create ViewModel. The builder can contain multiple initializers and by using the
 * [Class] parameter these initializers will create the correct ViewModel.
 */
class InitializerViewModelFactoryBuilder {
    /**
     * Order matters: for the same class, the initializer added last supplies the instance create
     * returns.
     */
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Builds the [ViewModelProvider.Factory].
     */
    fun build(): ViewModelProvider.Factory {
        // The list is copied into an array, so initializers added after build don't reach
        // factories already built.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }

    /**
     * Adds a lambda to create a [ViewModel].
     *
     * @param clazz The [KClass] of the ViewModel that this initializer will create.
     * @param initializer The lambda that will be executed to create the ViewModel
     */
    fun <T : ViewModel> addInitializer(
            clazz: KClass<T>,
            initializer: (CreationExtras) -> T,
    ) {
        // The KClass becomes a Class so it can be compared with the modelClass handed to create.
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }
}
