package viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory that can be used to create ViewModels from [ViewModelInitializer]
 *
 * Uses the [ViewModelInitializer] to understand which ViewModel the given [Class] parameter
 * represents and create an instance accordingly.
 *
 * Use this with [ViewModelProvider].
 *
 * @param initializers A vararg of [ViewModelInitializer] pairs needed for creating ViewModel.
 */
class InitializerViewModelFactory internal constructor(private vararg val initializers: ViewModelInitializer<*>) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every initializer whose class matches is invoked, and only the last match's result is
        // kept. If nothing matches, or the result isn't a T, IllegalArgumentException is thrown.
        return initializers
                .fold<ViewModelInitializer<*>, ViewModel?>(null) { current, initializer ->
                    if (initializer.clazz == modelClass) {
                        (initializer.initializer(extras) as? ViewModel)
                    } else {
                        // A non-matching initializer passes on the previous result unchanged.
                        current
                    }
                } as? T
                ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
