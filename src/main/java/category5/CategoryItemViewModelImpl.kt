/*
 * Holds the data-binding state for one category row and refills all of it from a
 * PresentationCategory each time update is called. The last item passed to update is kept so that
 * selectCategory can push it to the injected observer. Before the first update, selectCategory
 * does nothing. The row's selection state comes from the item's selectedCount: 1 marks it selected
 * and 2 marks it disabled.
 */
package category5

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import category3.PresentationCategory
import io.reactivex.Observer

internal class CategoryItemViewModelImpl(
    private val selectedCategoryObserver: Observer<PresentationCategory>,
    showCategoryImages: Boolean
) : CategoryItemViewModel {

    private val isNameVisibleState = ObservableBoolean()
    override val hasName: ObservableBoolean = isNameVisibleState

    private val titleState = ObservableField<String>()
    override val title: ObservableField<String> = titleState

    private val isImageVisibleState = ObservableBoolean()
    override val hasImage: ObservableBoolean = isImageVisibleState

    private val isDisabledState = ObservableBoolean()
    override val isDisabled: ObservableBoolean = isDisabledState

    private val imageUrlState = ObservableField<String>()
    override val imageUrl: ObservableField<String> = imageUrlState

    private val isSelectedState = ObservableBoolean()
    override val isSelected: ObservableBoolean = isSelectedState

    private val isExpandableState = ObservableBoolean()
    override val isExpandable: ObservableBoolean = isExpandableState

    private val levelState = ObservableInt()
    override val level: ObservableInt = levelState

    /**
     * Set only from the constructor argument; update never changes it.
     */
    private val imagesVisibleState = ObservableBoolean(showCategoryImages)
    override val isImagesVisible: ObservableBoolean = imagesVisibleState

    private var selectedCategory: PresentationCategory? = null

    override fun update(item: PresentationCategory) {
        selectedCategory = item
        levelState.set(item.level)

        // Child categories get a null URL, so only categories without a parent carry a thumbnail.
        imageUrlState.set(if (item.category.hasParentCategory) null else item.category.thumbnailUrl)

        val category = item.category
        isNameVisibleState.set(category.title.isNotEmpty())
        titleState.set(category.title)
        isExpandableState.set(category.hasSubCategory)
        // Image visibility follows hasSubCategory, not imageUrl, so a child row with subcategories
        // has hasImage true while imageUrl is null.
        isImageVisibleState.set(category.hasSubCategory)
        isSelectedState.set(item.selectedCount == 1)
        isDisabledState.set(item.selectedCount == 2)
    }

    override fun selectCategory() {
        selectedCategory?.let { selectedCategoryObserver.onNext(it) }
    }
}
