/*
 * Registers the filter screens' types in Koin, every one as a factory except one view model, so
 * each lookup builds a new instance. The two mapper chains are built inline, so their inner
 * mappers are not registered on their own and each lookup builds a whole new chain. Two
 * definitions need parameters from the caller: the filters adapter needs the action that opens a
 * filter's values screen, and the values layout manager needs a Context. Koin resolves definitions
 * only when they are requested, so their order here does not matter.
 */
package app.filter.di

import adapter.FiltersAdapter
import adapters.FilterAdapter
import analytics2.AnalyticsFilterTracker
import analytics2.FilterAnalyticsTracker
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.StaticFilterTracker
import app.analytics.tracking.StaticFilterTracking
import app.di10.FilterDetailFactory
import app.di10.FilterMultiSelectionFactory
import app.di10.FilterSelectionViewModelFactory
import app.di10.SelectionStateFactory
import app.feature.cart.DomainToUiCustomFilterMapperImpl
import app.feature.cart.DomainToUiFilterDispatchMapper
import app.feature.cart.DomainToUiFilterItemMapperImpl
import app.feature.cart.DomainToUiFilterListMapper
import app.feature.cart.DomainToUiFilterListMapperImpl
import app.feature.cart.DomainToUiMultiSelectionMapperImpl
import app.feature.cart.DomainToUiPriceMapperImpl
import app.feature.cart.DomainToUiToggleMapperImpl
import app.feature.cart.UiToDomainCustomFilterMapper
import app.feature.cart.UiToDomainFilterDispatchMapper
import app.feature.cart.UiToDomainFilterItemMapper
import app.feature.cart.UiToDomainFilterListMapper
import app.feature.cart.UiToDomainFilterListMapperImpl
import app.feature.cart.UiToDomainMultiSelectionMapper
import app.feature.cart.UiToDomainPriceMapper
import app.feature.cart.UiToDomainToggleMapper
import app.feature.cart.model.Filter
import app.feature.profile.MultiSelectionStore
import app.feature.search.FilterItemViewModel
import app.feature.search.FilterMultiSelectionDetailViewModel
import app.feature.search.PriceFilterViewModel
import app.filter.adapter.BindingListAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The filter screens: the static filter screen's analytics (the applied filter as one event and
 * each applied facet as its own), and the dynamic filters' mappers between the list's filters and
 * the screen's, their rows' adapters and the layout of a row's values; a multi-select filter's
 * values screen (its view model over its own selection store, its checkbox rows) and the price row.
 */
val filterModule = module {
    // Its one dependency is resolved from Koin each time a tracker is built.
    factory<StaticFilterTracking> { StaticFilterTracker(get()) }
    factory<FilterAnalyticsTracker> { AnalyticsFilterTracker(get()) }
    // The dispatch mapper gets four mappers: price, toggle, multi-selection and custom. The
    // multi-selection mapper holds its own item mapper.
    factory<DomainToUiFilterListMapper> {
        DomainToUiFilterListMapperImpl(
            DomainToUiFilterDispatchMapper(
                DomainToUiPriceMapperImpl(),
                DomainToUiToggleMapperImpl(),
                DomainToUiMultiSelectionMapperImpl(DomainToUiFilterItemMapperImpl()),
                DomainToUiCustomFilterMapperImpl()
            )
        )
    }
    // This chain mirrors the one above, mapping the screen's filters back to the list's filters.
    factory<UiToDomainFilterListMapper> {
        UiToDomainFilterListMapperImpl(
            UiToDomainFilterDispatchMapper(
                UiToDomainPriceMapper(),
                UiToDomainToggleMapper(),
                UiToDomainMultiSelectionMapper(UiToDomainFilterItemMapper()),
                UiToDomainCustomFilterMapper()
            )
        )
    }
    // The caller must pass the open-detail action as the first parameter, for example through
    // parametersOf. Without it, resolution fails.
    factory<FiltersAdapter<Any, *>> { (openMultiSelectionDetailAction: (Filter.MultiSelectFilter) -> Unit) ->
        FiltersAdapter<Any, RecyclerView.ViewHolder>(openMultiSelectionDetailAction)
    }
    // VH is fixed to RecyclerView.ViewHolder so that the adapter's cast of its own plain holder
    // holds.
    factory<BindingListAdapter<Any?, *>> { BindingListAdapter<Any?, RecyclerView.ViewHolder>() }
    // Callers must request this with the same name and pass a Context. A plain request for a
    // LayoutManager does not match it. Rows are laid out horizontally and not reversed.
    factory<RecyclerView.LayoutManager>(named("uiFilterMultiSelectionItemLayoutManager")) { (context: Context) ->
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    // Registered as a Koin view model, so it is kept in the owner's ViewModelStore rather than
    // built anew on each lookup. The definition comes from the FilterSelectionViewModelFactory
    // object.
    viewModel<FilterMultiSelectionDetailViewModel>(definition = FilterSelectionViewModelFactory)
    // The selection store comes from the SelectionStateFactory object, not from a lambda.
    factory<MultiSelectionStore>(definition = SelectionStateFactory)
    // This is FilterAdapter, a different type from FiltersAdapter above, and it takes no
    // parameters.
    factory<FilterAdapter<Any, *>> { FilterAdapter<Any, RecyclerView.ViewHolder>() }
    // These two view models are plain factories, so each lookup builds one that no ViewModelStore
    // keeps.
    factory<FilterItemViewModel>(definition = FilterDetailFactory)
    factory<PriceFilterViewModel>(definition = FilterMultiSelectionFactory)
}
