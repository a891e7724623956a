/*
 * Lists the categories returned for the category id in the launching intent, with the category
 * name as the title. Taps on rows come through a PublishSubject that the row presenters emit into.
 * Each tapped category goes to the navigator, and the call depends on whether it has
 * subcategories. The list loads once in onCreate, and both subscriptions go into the activity's
 * disposables.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.CategoryApi2
import app.application.LayoutIds
import app.application.R
import app.category.CategoryPresenterFactory
import app.category2.CategoryDiffCallback
import app.category2.CategoryListAdapter
import app.content.DefaultContentBlockFlattener
import app.image.BaseActivity
import app.list.ItemViewHolderFactory
import app.navigation5.AppNavigator
import category2.DefaultCategoryListMapper
import category2.DefaultCategoryMapper
import category3.PresentationCategory
import injection.InjectionHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.get
import javax.inject.Inject

/**
 * Screen listing the subcategories of a category (the `CategoryList` deep link), in the rows of
 * the legacy category list: one with subcategories opens its own list, any other its products.
 */
class CategoryListActivity : BaseActivity() {

    @Inject
    lateinit var navigator: AppNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionHelper.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.categoryList)
        // The name may be null, since createIntent accepts a null name.
        title = intent.getStringExtra(EXTRA_CATEGORY_NAME)
        // Shared by the row presenters, which emit the tapped category, and by the subscription
        // below, which navigates.
        val selected = PublishSubject.create<PresentationCategory>()
        val adapter = CategoryListAdapter(
            ItemViewHolderFactory(CategoryPresenterFactory(selected, this), LayoutIds.categoryItem, true),
            DefaultContentBlockFlattener(),
            CategoryDiffCallback()
        )
        requireViewById<RecyclerView>(R.id.category_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        disposables.add(selected.subscribe { item ->
            val category = item.category
            // The branch rests only on hasSubCategory; both calls also pass the category's title
            // on to the navigator.
            if (category.hasSubCategory) {
                navigator.goToOrderDetail(category.id, category.title)
            } else {
                navigator.goToBannerDeepLink(category, category.title)
            }
        })
        val mapper = DefaultCategoryListMapper(DefaultCategoryMapper())
        // The id defaults to 0 when the intent carries none. Results are handled on the main
        // thread because they touch views.
        disposables.add(
            get<CategoryApi2>().getCategoryProducts(intent.getIntExtra(EXTRA_CATEGORY_ID, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    requireViewById<View>(R.id.category_list_progress).visibility = View.GONE
                    // The spinner hides on either outcome. Success fills the list, while failure
                    // keeps a snackbar with the result's message up until it is dismissed.
                    if (result.isSuccess) {
                        // Success is taken to carry data, and the !! throws if it does not; the 0
                        // goes to the mapper along with the data.
                        adapter.setItems(mapper.mapToCategories(result.data!!, 0))
                    } else {
                        networkSnackbar.showIndefiniteSnackBar(requireViewById(android.R.id.content), result.message)
                    }
                }
        )
    }

    companion object {
        const val EXTRA_CATEGORY_ID = "categoryId"
        const val EXTRA_CATEGORY_NAME = "categoryName"

        fun createIntent(context: Context, categoryId: Int, categoryName: String?): Intent =
            Intent(context, CategoryListActivity::class.java).apply {
                putExtra(EXTRA_CATEGORY_ID, categoryId)
                putExtra(EXTRA_CATEGORY_NAME, categoryName)
            }
    }
}
