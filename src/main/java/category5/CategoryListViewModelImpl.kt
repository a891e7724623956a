/*
 * Drives a category tree screen. It loads top-level categories, emits them on observeCategories,
 * and reacts to category taps received from the injected selectedCategoryObservable. A tap
 * collapses, expands or navigates. Expanding fetches children, attaches them to the tapped
 * PresentationCategory in place and announces the row's new state on observeSelectedCategory.
 * selectedCount is the shared row state: 0 collapsed, 1 expanded, 2 fetching. Every domain
 * Category loaded so far is kept in flatCategories so that breadcrumbs can walk up parent ids.
 * onStart must run to start loading and to begin handling taps.
 */
package category5

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import api.CategoryApi2
import api.SettingsSource
import app.models.RepositoryResult
import app.models.TextChecks as TextUtils
import app.navigation5.AppNavigator
import app.result2.Result
import app.base.BaseViewModel
import base.addToViewModel
import category2.CategoryListMapper
import category3.PresentationCategory
import com.obvador.app.platform.model.DialogMessage
import deeplink.navigation.DeepLinkNavigator
import deeplink.GetDeepLinkUseCase
import deeplink3.UriLink
import bs.DialogMessageFactory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import model.category.Category
import urivalidation.UriValidator
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers

internal class CategoryListViewModelImpl @Inject constructor(
    private val categoryRepository: CategoryApi2,
    private val errorDialogMessageFactory: DialogMessageFactory,
    private val domainToPresentationCategoryListMapper: CategoryListMapper,
    private val navigator: AppNavigator,
    private val selectedCategoryObservable: Observable<PresentationCategory>,
    uiConfigRepository: SettingsSource,
    private val uriValidator: UriValidator,
    private val linksNavigator: DeepLinkNavigator,
    private val getDeepLinkFromUriLink: GetDeepLinkUseCase
) : BaseViewModel(), CategoryListViewModel {

    /**
     * Read once at construction from the settings source's imageUrl; later settings changes are
     * not picked up.
     */
    override val title: ObservableField<String> = ObservableField(uiConfigRepository.getSettings().imageUrl)

    private val isLoadingState: ObservableBoolean = ObservableBoolean()
    override val isLoading: ObservableBoolean = isLoadingState

    private val isRootLoadingState = ObservableBoolean()
    /**
     * isLoaded is backed by isRootLoadingState, which turns true only after a successful
     * categories result.
     */
    override val isLoaded: ObservableBoolean = isRootLoadingState

    private val isLoadedState = ObservableBoolean()
    /**
     * isRootLoading is backed by isLoadedState, which is set true in loadRootCategories and
     * cleared when any categories result arrives.
     */
    override val isRootLoading: ObservableBoolean = isLoadedState

    /**
     * PublishSubject delivers only to current subscribers, so errors emitted before the view
     * subscribes are dropped; hide exposes it read-only.
     */
    private val showErrorPS = PublishSubject.create<DialogMessage>()
    override val observeErrors: Observable<DialogMessage> = showErrorPS.hide()

    private val categoriesPS = PublishSubject.create<List<PresentationCategory>>()
    override val observeCategories: Observable<List<PresentationCategory>> = categoriesPS.hide()

    /**
     * Replaced by each root load and grown by each expansion; buildBreadcrumb can only find
     * ancestors that are in this list.
     */
    private var flatCategories = listOf<Category>()

    private val categoryStatusPS = PublishSubject.create<PresentationCategory>()
    override val observeSelectedCategory: Observable<PresentationCategory> = categoryStatusPS.hide()

    private fun appendSubcategories(selectedCategory: PresentationCategory, categories: List<Category>) {
        flatCategories = (flatCategories.plus(categories)).toList()
        val mappedCategories = domainToPresentationCategoryListMapper.mapToCategories(
            categories,
            selectedCategory.level + 1
        )
        // Children are added to the tapped node in place and no new list goes out on categoriesPS;
        // the view learns of them only through the status emitted by markLoaded.
        selectedCategory.children.addAll(mappedCategories)
        markLoaded(selectedCategory)
    }

    private fun showRootCategories(categories: List<Category>) {
        // A root load discards every previously expanded subcategory from the lookup list.
        flatCategories = categories
        val mappedCategories = domainToPresentationCategoryListMapper.mapToCategories(categories, 0)
        categoriesPS.onNext(mappedCategories)
    }

    private fun markEmpty(selectedCategory: PresentationCategory) {
        selectedCategory.selectedCount = 0
        categoryStatusPS.onNext(selectedCategory)
    }

    private fun markError(selectedCategory: PresentationCategory) {
        selectedCategory.selectedCount = 2
        categoryStatusPS.onNext(selectedCategory)
    }

    private fun markLoaded(selectedCategory: PresentationCategory) {
        selectedCategory.selectedCount = 1
        categoryStatusPS.onNext(selectedCategory)
    }

    private fun showError(message: String) {
        showErrorPS.onNext(errorDialogMessageFactory.createErrorMessage(message))
    }

    // Joins the titles from the root down to the given category with ">".
    private fun buildBreadcrumb(presentationCategory: PresentationCategory): String {
        val titles = ArrayList<String>()
        var category: Category? = presentationCategory.category
        while (category != null) {
            titles.add(category.title)
            // Walks to the parent by parentCategoryId; a parent missing from flatCategories, or a
            // match with id 0, ends the walk. Example: Shoes with parentCategoryId 5, and category
            // 5 Clothing with parentCategoryId 0, gives [Shoes, Clothing], reversed and joined
            // into Clothing>Shoes.
            category =
                flatCategories.find { flattenCategory -> flattenCategory.categoryId == category!!.parentCategoryId && flattenCategory.categoryId != 0 }
        }
        return if (titles.isEmpty()) {
            ""
        } else {
            titles.reversed().reduce { acc, title -> "$acc>$title" }
        }
    }

    private fun reloadSubcategories() {
        // Fetches via getCategories and raises isLoading; processRepositoryResult clears it.
        isLoadingState.set(true)
        subscribeCategories(categoryRepository.getCategories())
    }

    private fun expandCategory(presentationCategory: PresentationCategory) {
        // State 2 is set before the request so further taps on this row are ignored until the
        // result arrives.
        markError(presentationCategory)
        addToViewModel(
            categoryRepository.getCategoryProducts(presentationCategory.category.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> handleExpandResult(presentationCategory, result) },
            this
        )
    }

    private fun handleExpandResult(category: PresentationCategory, result: RepositoryResult<List<Category>>) {
        if (result.isSuccess) {
            // data is assumed non-null whenever isSuccess is true.
            appendSubcategories(category, result.data!!)
        } else {
            // On failure the dialog is shown and the row returns to state 0 so it can be retried.
            markEmpty(category)
            showError(result.message)
        }
    }

    private fun processSelectedCategory(category: PresentationCategory) {
        when {
            // State 2 ignores taps until the fetch completes. Any other nonzero state collapses.
            category.selectedCount == 2 -> Unit
            category.selectedCount != 0 -> markEmpty(category)
            // A non-empty deeplinkUrl takes priority even over subcategories; rows with neither a
            // link nor subcategories open the category through the navigator with its breadcrumb.
            category.category.deeplinkUrl.isNotEmpty() || !category.category.hasSubCategory -> {
                if (!TextUtils.isEmpty(category.category.deeplinkUrl)) {
                    // The URL is validated, wrapped in a UriLink and resolved by the use case; a
                    // Failure result is ignored with no error shown.
                    when (val result = getDeepLinkFromUriLink(UriLink(uriValidator.validate(category.category.deeplinkUrl), null))) {
                        is Result.Success -> linksNavigator.navigate(null, result.value)
                        is Result.Failure -> Unit
                    }
                } else {
                    navigator.goToBannerDeepLink(category.category, buildBreadcrumb(category))
                }
            }
            else -> {
                // Children already attached by an earlier expansion are reused, so collapsing and
                // reopening does not refetch.
                if (category.children.isEmpty()) {
                    expandCategory(category)
                } else {
                    markLoaded(category)
                }
            }
        }
    }

    private fun processRepositoryResult(resultRepositoryModel: RepositoryResult<List<Category>>) {
        // Both loading flags are cleared on success and on failure; on failure the root list is
        // left as it was and only a dialog is emitted.
        isLoadingState.set(false)
        isLoadedState.set(false)
        if (resultRepositoryModel.isSuccess) {
            isRootLoadingState.set(true)
            showRootCategories(resultRepositoryModel.data!!)
        } else {
            showError(resultRepositoryModel.message)
        }
    }

    private fun subscribeCategories(categoriesObservable: Observable<RepositoryResult<List<Category>>>) {
        // Results are handled on the Android main thread, where they update bindable fields and
        // subjects the view reads.
        val subscription = categoriesObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> processRepositoryResult(result) }
        addToViewModel(subscription, this)
    }

    override fun loadRootCategories() {
        // Fetches via getAllCategories, unlike reloadSubcategories, and raises the flag exposed as
        // isRootLoading instead of isLoading.
        isLoadedState.set(true)
        subscribeCategories(categoryRepository.getAllCategories())
    }

    override fun onStart() {
        super.onStart()
        // Each onStart starts a fresh categories fetch and adds a new subscription to the tap
        // stream; both are registered with addToViewModel.
        reloadSubcategories()
        addToViewModel(
            selectedCategoryObservable.subscribe { category ->
                processSelectedCategory(category)
            },
            this
        )
    }
}
