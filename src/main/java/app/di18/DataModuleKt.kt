/*
 * Declares the Koin module for the size selection bindings. Each definition is registered both
 * unqualified and under its qualifier, so both lookups build a new instance the same way.
 */
package app.di18

import app.sizeselection.SelectedIndexSource
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import price.SizeSelectorFactory
import sizeitem.SizeItemViewModelFactoryImpl
import org.koin.android.ext.koin.androidContext
import sizeselector.SizeSelectorFactory as SizeItemViewModelFactory

// Each binding is registered twice: unqualified and under the "Platform" + class name qualifier.
val dataModule: Module = module {
    // androidContext() only works if Koin was started with an Android context. Without one,
    // creating this binding throws.
    val selectedIndexSource: Definition<SelectedIndexSource> = {
        SizeSelectorFactory(
            pricePresenter = get(),
            context = androidContext(),
        )
    }
    listOf(
        factory(definition = selectedIndexSource),
        factory(named("Platform" + SelectedIndexSource::class.java.name), selectedIndexSource),
    )

    // The constructor's dependency is resolved by its parameter type each time an instance is
    // created.
    val sizeItemViewModelFactory: Definition<SizeItemViewModelFactory> = {
        SizeItemViewModelFactoryImpl(sizeItemViewModelFactory = get())
    }
    listOf(
        factory(definition = sizeItemViewModelFactory),
        factory(named("Platform" + SizeItemViewModelFactory::class.java.name), sizeItemViewModelFactory),
    )
}
