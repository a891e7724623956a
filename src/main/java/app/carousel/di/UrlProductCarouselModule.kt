/*
 * Koin module wiring the URL product carousel: a view model built from a product-list-page source
 * and a list mapper, a screen model wrapping that view model, and the mapper chain that turns
 * listings into product cards. All registrations are factories, so each lookup builds a new
 * instance. Lookups go by qualifier string: the view model asks for the list mapper by name, and
 * the list mapper asks for the per-item mapper by name. A renamed qualifier must therefore match
 * at both its registration and its lookup.
 */
package app.carousel.di

import android.content.Context
import app.carousel.viewmodel.CarouselScreenModel
import app.carousel.viewmodel.CarouselScreenModelImpl
import app.carousel.viewmodel.UrlProductCarouselViewModel
import app.carousel.viewmodel.UrlProductCarouselViewModelImpl
import app.core.mapper.ListMapper
import app.core.mapper.ObjectMapper
import app.di.parameters.viewModelParameters
import app.product.model.ProductListing
import app.product.card.ProductCard
import app.productmapper.ProductDetailMapper
import app.image.getFragmentActivity2 as getFragmentActivity
import app.account.di.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val module =
    module {

        // Every definition is registered twice: with its own qualifier and with a "Platform"-prefixed one
        val urlProductCarouselViewModel: Definition<UrlProductCarouselViewModel> = {
            UrlProductCarouselViewModelImpl(
                getProductListPage = get(),
                listingToProductCardListMapper = get(named("listingToProductCardListMapperName"))
            )
        }
        factory(definition = urlProductCarouselViewModel)
        // This qualifier is "Platform" followed by the fully qualified class name of the view
        // model interface.
        factory(named("Platform" + UrlProductCarouselViewModel::class.java.name), urlProductCarouselViewModel)

        // The Context must be passed as the first injection parameter; it is used both to reach
        // the activity and, through viewModelParameters, to build the view model.
        val carouselScreenModel: Definition<CarouselScreenModel> = { (context: Context) ->
            // Prefer the activity-scoped view model, fall back to the root scope
            val viewModel: UrlProductCarouselViewModel = try {
                getFragmentActivity(context)
                    .getViewModel(clazz = UrlProductCarouselViewModel::class, parameters = viewModelParameters(context, null))
            } catch (e: Exception) {
                // The catch takes any Exception, so a failure while building the view model in the
                // activity path also ends up here and gets one more try from the root Koin
                // context.
                GlobalContext.get().get<UrlProductCarouselViewModel>(parameters = viewModelParameters(context, null))
            }
            CarouselScreenModelImpl(
                mainUrlProductCarouselViewModel = viewModel
            )
        }
        factory(definition = carouselScreenModel)
        factory(named("Platform" + CarouselScreenModel::class.java.name), carouselScreenModel)

        // This value must equal the string passed to named() in the view model definition above,
        // since the literal is written out twice.
        val listMapperQualifier = named("listingToProductCardListMapperName")
        val listingToProductCardListMapper: Definition<ObjectMapper<List<ProductCard>, List<ProductListing>>> = {
            ListMapper(mapper = get(named("listingToProductCardMapperName")))
        }
        factory(listMapperQualifier, listingToProductCardListMapper)
        // The mapper platform qualifiers put the base qualifier value first, e.g.
        // "listingToProductCardListMapperName" + "Platform" + "app.core.mapper.ObjectMapper". The
        // base value is what keeps them apart, because both mappers use the same ObjectMapper
        // class name.
        factory(
            named(listMapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            listingToProductCardListMapper
        )

        val mapperQualifier = named("listingToProductCardMapperName")
        val listingToProductCardMapper: Definition<ObjectMapper<ProductCard, ProductListing>> = { ProductDetailMapper() }
        factory(mapperQualifier, listingToProductCardMapper)
        factory(
            named(mapperQualifier.value + "Platform" + ObjectMapper::class.java.name),
            listingToProductCardMapper
        )
    }
