/*
 * Supplies dependencies for the category list screen. Some methods resolve objects from Koin, some
 * return the given implementation typed as its interface, and a few construct objects. The
 * component owns one subject of selected categories. Code holding the Observer side pushes
 * selections in, and code holding the Observable side reads them out.
 */
package category.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.category.CategoryPresenterFactory
import app.category2.CategoryListAdapter
import category2.CategoryListMapper
import category2.CategoryMapper
import category2.DefaultCategoryListMapper
import category2.DefaultCategoryMapper
import category3.PresentationCategory
import category5.CategoryListViewModel
import category5.CategoryListViewModelImpl
import fragment.BindingFragment
import app.application.LayoutIds
import app.list.FactoryListAdapter
import app.list.ItemViewHolderFactory
import app.list.ItemViewModelFactory
import app.list.ViewHolderFactory
import app.content.ContentBlockFlattener
import app.content.DefaultContentBlockFlattener
import app.ui.FragmentViewBinder as ViewBinder
import app.ui.ViewBinderImpl
import urivalidation.UriValidator
import api.CategoryApi2
import api.SettingsSource
import deeplink.navigation.DeepLinkNavigator
import deeplink.GetDeepLinkUseCase
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Calls to get() resolve through the Koin context that KoinComponent exposes, so that context must
 * be started before these methods run.
 */
internal class CategoryComponent : KoinComponent {
    /**
     * This is a PublishSubject, so it replays nothing: a subscriber sees only selections emitted
     * after it subscribes. Each component instance has its own subject.
     */
    private val selectedCategoryPS = PublishSubject.create<PresentationCategory>()



    fun createAdapter(adapter: CategoryListAdapter): FactoryListAdapter<PresentationCategory> {
        return adapter
    }

    fun createViewBinder(viewBinder: ViewBinderImpl): ViewBinder {
        return viewBinder
    }

    /**
     * The given observer receives the selected categories. Passing getSelectedCategorySubject()
     * here sends them into this component's stream.
     */
    fun createCategoryViewModelFactory(selectedCategoryObserver: Observer<PresentationCategory>,activity: AppCompatActivity): ItemViewModelFactory<PresentationCategory>{
        return CategoryPresenterFactory(selectedCategoryObserver,activity)

    }

    /**
     * Resolved by the declared return type. Koin throws if no matching definition is registered.
     */
    fun getCatalogRepository(): CategoryApi2 = get()

    fun getCartRepository(): GetDeepLinkUseCase = get()

    /**
     * parametersOf hands the activity to the navigator's definition at resolution time.
     */
    fun getNavigator(activity:AppCompatActivity): DeepLinkNavigator = get(parameters = {parametersOf(activity)} )

    fun bindCategoryViewModel(viewModel: CategoryListViewModelImpl): CategoryListViewModel {
        return viewModel
    }


    fun bindCategoryMapper(mapper: DefaultCategoryListMapper):CategoryListMapper{
        return mapper
    }


    fun bindCategoryListMapper(mapper: DefaultCategoryMapper):CategoryMapper{
        return mapper
    }


    fun bindFilterAdapter(filterAdapter: DefaultContentBlockFlattener): ContentBlockFlattener {
        return filterAdapter
    }

    fun getSelectedCategoryStream(): Observable<PresentationCategory>{
        // hide() exposes only the Observable side, so readers cannot cast it back to the subject
        // and emit.
        return selectedCategoryPS.hide()
    }
    /**
     * Anyone holding this can also call onComplete or onError, which ends the stream for every
     * subscriber.
     */
    fun getSelectedCategorySubject():Observer<PresentationCategory>{
        return selectedCategoryPS
    }


    fun bindRefreshListener(fragment: BindingFragment): SwipeRefreshLayout.OnRefreshListener {
        return fragment
    }

    fun getCategoryRouter(): SettingsSource = get()
    fun getSearchRepository(): UriValidator = get()

    fun createCategoryAdapter(itemViewModelFactory: ItemViewModelFactory<PresentationCategory>): ViewHolderFactory<PresentationCategory>{
        // Creates holders from the categoryItem layout, with view models built by the given
        // factory.
        return ItemViewHolderFactory(itemViewModelFactory,LayoutIds.categoryItem, true )
    }

}
