/*
 * Loads a category tree through the use case and spreads the result into observable state. The
 * title and extra items go into local LiveData. The category list is written to the shared store
 * and read back through the store's own LiveData. The isLoading flag and the loading LiveData are
 * both set before the request and cleared when a result arrives, whether it succeeds or fails.
 */
package categories2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.result2.Result
import app.result2.WishlistError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import category.CategoryNavigationDTO
import category.UiCategory
import category.list.CategoryListStore
import category.mapping.CategorySelectionResolver
import category.CategoryTree
import category.usecase.GetCategoryTreeUseCase
import deeplink3.DeepLink
import livedata.SingleEventLiveData

class CategoriesViewModelImpl(
    private val getCategoryTree: GetCategoryTreeUseCase,
    override val categoriesStore: CategoryListStore,
    private val idToCategoryNavigationDTOMapper: CategorySelectionResolver
) : BaseViewModel(), CategoriesViewModel {

    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = SingleEventLiveData<WishlistError>()
    private val titleLiveData = MutableLiveData<String>()
    /**
     * The list is not held here but mirrors the store, so selectCategory resolves against whatever
     * the store last emitted.
     */
    private val categoriesLiveData: LiveData<List<UiCategory>> = categoriesStore.observeCategories()
    private val deepLinkLiveData = SingleEventLiveData<DeepLink>()
    private val navigationLiveData = SingleEventLiveData<CategoryNavigationDTO>()
    /**
     * The items value is exposed only on this implementation, not through CategoriesViewModel, and
     * is replaced with data.items on each success.
     */
    private val itemsLiveData = MutableLiveData<Any>()

    val items: MutableLiveData<Any>
        get() = itemsLiveData

    override val deepLink: SingleEventLiveData<DeepLink>
        get() = deepLinkLiveData

    override val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    override var isLoading: Boolean = false

    override val error: SingleEventLiveData<WishlistError>
        get() = errorLiveData

    override val title: MutableLiveData<String>
        get() = titleLiveData

    override val categories: LiveData<List<UiCategory>>
        get() = categoriesLiveData

    override val navigation: SingleEventLiveData<CategoryNavigationDTO>
        get() = navigationLiveData


    override fun loadCategories() {
        // isLoading gives callers a synchronous check, while loadingLiveData carries the same
        // state to observers.
        isLoading = true
        loadingLiveData.value = true
        // handleResult sets LiveData values directly, so results are taken on the main thread;
        // the subscription is added to disposables so it is dropped with the view model.
        getCategoryTree.invoke().observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleResult(it)
        }.addTo(disposables)
    }

    override fun selectCategory(categoryId: String) {
        // If the store has not emitted a list yet, the selection is dropped and no navigation
        // event is produced.
        categoriesLiveData.value?.let {
            navigationLiveData.value = idToCategoryNavigationDTOMapper.resolveSelection(categoryId, it)
        }
    }

    override fun openDeepLink(deepLink: DeepLink) {
        deepLinkLiveData.value = deepLink
    }

    /**
     * Loading state is cleared before branching, so both outcomes end it; handleError clears
     * isLoading a second time.
     */
    private fun handleResult(result: Result<CategoryTree, WishlistError>) {
        loadingLiveData.value = false
        isLoading = false
        when (result) {
            is Result.Failure -> handleError(result)
            is Result.Success -> handleSuccess(result.value)
        }
    }

    private fun handleError(failure: Result.Failure<WishlistError>) {
        isLoading = false
        errorLiveData.value = failure.error
    }

    private fun handleSuccess(data: CategoryTree) {
        titleLiveData.value = data.title
        // Categories go to the store rather than to categoriesLiveData, which only reads from the
        // store.
        categoriesStore.setCategories(data.categories)
        itemsLiveData.value = data.items
    }
}
