/*
 * Supplies one legacy wishlist fragment's dependencies. Three PublishSubjects carry row events:
 * item opened, item removed and add to bag. The adapter, built by Koin, receives the raw subjects
 * so its rows can emit. The fragment sees read-only views of them through navigationEvents,
 * provideRemoveItemObservable and the view model. The view model and adapter are resolved per call
 * with this activity and these channels as parameters.
 */
package app.wishlist.factory

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import app.core.mapper.ObjectMapper
import app.qualifiers.MapperQualifiers
import app.result2.WishlistError
import app.rewards.Product
import app.wishlist8.DiffListAdapter
import bs.SnackBarPresenter
import com.obvador.app.client.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import presentation.WishlistPresentationDependencyProvider
import productlist.ProductListItem
import sizeselector.SizeSelector
import wishlistitem.WishlistScreenViewModel

/**
 * The legacy wishlist screen's dependencies for one fragment: the activity's size selector, and
 * the channels the list's rows feed (products opened, removed, added to the bag). The view model
 * and the list adapter come from the container, built for this screen's activity and channels.
 */
class WishlistFragmentFactoryImpl(
    private val sizeSelector: SizeSelector,
    private val activity: AppCompatActivity,
) : WishlistPresentationDependencyProvider, KoinComponent {

    /**
     * Each event pairs the product with the shared-element view and name pairs used for the
     * transition. Being a PublishSubject, it gives subscribers only events sent after they
     * subscribe.
     */
    private val itemSelectedSubject = PublishSubject.create<Pair<Product?, List<Pair<View, String>>?>>()

    private val removeItemSubject = PublishSubject.create<Product>()

    private val addToBagSubject = PublishSubject.create<Product>()

    /**
     * hide() keeps consumers from pushing events into the subject.
     */
    override val navigationEvents: Observable<Pair<Product?, List<Pair<View, String>>?>> =
        itemSelectedSubject.hide()

    /**
     * The view model receives the add-to-bag stream read-only, fed by the same subject the adapter
     * emits into.
     */
    override fun provideViewModel(): WishlistScreenViewModel = get { parametersOf(activity, addToBagSubject.hide()) }

    /**
     * The adapter receives the clear-all callback and the three subjects themselves, in this
     * order, as Koin parameters.
     */
    override fun provideAdapter(onClearAll: () -> Unit): DiffListAdapter<ProductListItem, RecyclerView.ViewHolder> =
        get { parametersOf(onClearAll, itemSelectedSubject, removeItemSubject, addToBagSubject) }

    override fun provideCustomSnackBar(): SnackBarPresenter = get()

    override fun provideSizeSelector(): SizeSelector = sizeSelector

    /**
     * The error mapper is resolved by its named qualifier, not by type alone.
     */
    override fun provideErrorMapper(): ObjectMapper<String, WishlistError> =
        get(named(MapperQualifiers.errorMapperName()))

    override fun provideRemoveItemObservable(): Observable<Product> = removeItemSubject.hide()

    override fun provideWishListTitle(): String? = activity.getString(R.string.wishlist_title)
}
