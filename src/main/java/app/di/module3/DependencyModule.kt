/*
 * Registers Koin factories for the price formatter, both price presenters and the price format, so
 * each lookup builds a new instance. The plain and the qualified registration of a type share one
 * lambda, so both yield the same kind of object.
 */
package app.di.module3

import android.content.res.Resources
import app.price2.NormalPricePresenter
import app.price2.NormalPricePresenterImpl
import app.price2.ProductPriceFormatter
import app.price2.ProductPriceFormatterImpl
import app.price2.SpecialPricePresenter
import app.price2.SpecialPricePresenterImpl
import app.priceformat.PriceFormat
import app.priceformat.PriceFormatImpl
import app.resources.R
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Each binding is registered twice: once without a qualifier and once under "Platform" + the bound class name.
@get:JvmName("dependencyModuleValue")
val dependencyModule = module {
    // Each scope.get() resolves one argument by its inferred constructor parameter type, so all
    // four types must already be bound when this runs.
    val cartServiceFactory: (Scope, ParametersHolder) -> ProductPriceFormatter = { scope, _ ->
        ProductPriceFormatterImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
    // The qualifier joins "Platform" and the full Java name with no separator, e.g.
    // "Platformapp.price2.ProductPriceFormatter".
    listOf(
        factory<ProductPriceFormatter>(definition = cartServiceFactory),
        factory<ProductPriceFormatter>(
            named("Platform" + ProductPriceFormatter::class.java.name),
            cartServiceFactory
        )
    )

    // Needs nothing from the scope, so it resolves without other bindings.
    val priceFormatterFactory: (Scope, ParametersHolder) -> NormalPricePresenter = { _, _ ->
        NormalPricePresenterImpl()
    }
    listOf(
        factory<NormalPricePresenter>(definition = priceFormatterFactory),
        factory<NormalPricePresenter>(
            named("Platform" + NormalPricePresenter::class.java.name),
            priceFormatterFactory
        )
    )

    val specialPriceFormatterFactory: (Scope, ParametersHolder) -> SpecialPricePresenter = { _, _ ->
        SpecialPricePresenterImpl()
    }
    listOf(
        factory<SpecialPricePresenter>(definition = specialPriceFormatterFactory),
        factory<SpecialPricePresenter>(
            named("Platform" + SpecialPricePresenter::class.java.name),
            specialPriceFormatterFactory
        )
    )

    // Resources is looked up once per string, and the six strings are read on every creation from
    // whatever Resources the scope holds then.
    val priceFormatResourceFactory: (Scope, ParametersHolder) -> PriceFormat = { scope, _ ->
        PriceFormatImpl(
            scope.get<Resources>().getString(R.string.price_with_currency_format),
            scope.get<Resources>().getString(R.string.product_price_format),
            scope.get<Resources>().getString(R.string.filter_price_format),
            scope.get<Resources>().getString(R.string.title_special_price_normal),
            scope.get<Resources>().getString(R.string.title_special_price_special),
            scope.get<Resources>().getString(R.string.title_special_price_clearance),
        )
    }
    listOf(
        factory<PriceFormat>(definition = priceFormatResourceFactory),
        factory<PriceFormat>(
            named("Platform" + PriceFormat::class.java.name),
            priceFormatResourceFactory
        )
    )
}

/**
 * Returns the same module object; the JvmName on the property getter keeps it from clashing with
 * this function on the JVM.
 */
fun getDependencyModule(): Module = dependencyModule
