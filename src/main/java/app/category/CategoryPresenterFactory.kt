/*
 * Supplies list item view models for categories. Each request builds a fresh
 * CategoryItemViewModelImpl wired to the one injected observer, so every item reports selections
 * into the same stream.
 */
package app.category

import android.content.Context
import category3.PresentationCategory
import category5.CategoryItemViewModel
import category5.CategoryItemViewModelImpl
import app.resources2.AppResources
import app.list.ItemViewModelFactory
import app.ui.ReadingDirection
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Observer

/**
 * A factory for creating ViewModels from PresentationCategories
 */
class CategoryPresenterFactory @Inject constructor(
    private val selectedCategoryObserver: Observer<PresentationCategory>,
    @Named("applicationContext") private val context: Context
) : ItemViewModelFactory<PresentationCategory> {

    /**
     * The flag is read through AppResources with the application context on each call, not cached
     * in the factory.
     */
    override fun createItemViewModel(): CategoryItemViewModel = CategoryItemViewModelImpl(
        selectedCategoryObserver,
        AppResources.getInstance().getBoolean(context, ReadingDirection.LEFT_TO_RIGHT)
    )
}
