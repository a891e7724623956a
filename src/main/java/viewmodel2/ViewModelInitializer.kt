package viewmodel2

import androidx.lifecycle.ViewModel

/**
 * Object holding the [initializer] lambda that creates an instance of [ViewModel] of
 * a given [clazz] for a [InitializerViewModelFactory].
 *
 * @param clazz the [Class] of the ViewModel created out of the [initializer] lambda.
 * @param initializer a lambda using [CreationExtras] as parameter and returning an instance
 * of [ViewModel] of the given [clazz].
 */
class ViewModelInitializer<T : ViewModel>(
        val clazz: Class<T>,
        val initializer: (CreationExtras) -> T
)
