/*
 * Keeps the swipe screen's views in step with a CymeTiaContract view model. Changes from the
 * observed LiveData fields and from setViewModel() only set dirty bits and request a rebind.
 * executeBindings() then takes and clears those bits under the lock and re-reads just the LiveData
 * behind them. It re-registers observers on whatever the view model now returns and writes only to
 * the views tied to those bits. The dirty flag word is the one piece of shared state, and every
 * read and write of it after construction is synchronized on this.
 */
package app.cymetia.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import app.feature.listing.ProductListingState;
import app.models.Price;
import app.cymetia.CymeTiaContract;
import app.cymetia.res.SwipeBindingVariables;
import app.cymetia.res.SwipeDrawables;
import app.cymetia.res.SwipeIds;
import app.cymetia.res.SwipeStrings;
import app.ui.extensions.ViewExtensionsKt;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceBindingAdapters;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.cymetia.ui.EmptyScreenVisibilityKt;
import com.obvador.platform.view.cymetia.ui.ShimmerCymeTiaView;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Binds a CymeTiaContract view model to the swipe-to-like layout. Each bit of mDirtyFlags
 * marks one input, and executeBindings() updates only the views whose inputs are dirty. Bits 0 to 9 are observed
 * local fields, bit 10 (0x400) is the view model and bit 11 (0x800) is a full rebind.
 */
public class CymeTiaBinding extends AbstractCymeTiaBinding {

    /**
     * No included layouts here, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings; only cardStackView is found
     * this way, and it lands in slot 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(SwipeIds.cardStackView, 11);
    }
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until the first executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout wishlistRoot;

    /**
     * Maps the inflated root into a 12-slot array, indices 0 to 11, which the private constructor
     * unpacks by index.
     */
    public CymeTiaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CymeTiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields and must match cases 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10
            , (CardStackView) bindings[11]
            , (FloatingActionButton) bindings[6]
            , (ErrorScreen) bindings[10]
            , (FloatingActionButton) bindings[7]
            , (ShimmerCymeTiaView) bindings[8]
            , (TextView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (EmptyScreen) bindings[9]
            , (PoqPriceView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // Views in the mapped slots have their tags reset to null, but cardStackView, found by id,
        // is left as is. wishlistRoot in slot 1 is not passed to the superclass and is kept in
        // this class's own field.
        this.dislikeButton.setTag(null);
        this.errorScreen.setTag(null);
        this.likeButton.setTag(null);
        this.shimmerView.setTag(null);
        this.wishlistRoot = (ConstraintLayout) bindings[1];
        this.wishlistRoot.setTag(null);
        this.cymeTiaTextProductBrand.setTag(null);
        this.cymeTiaLayout.setTag(null);
        this.wishlistEmptyScreen.setTag(null);
        this.wishlistProductPrice.setTag(null);
        this.wishlistProductTitle.setTag(null);
        this.cymeTiaLayoutRoot.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x800 and schedules the first pass.
        invalidateAll();
    }
    /**
     * Handler for local field 0, which executeBindings registers on observeShowAddWishlist(). The
     * int parameter is fed onFieldChange's fieldId. Only SwipeBindingVariables.all marks bit 0x1
     * and returns true, and a true result makes the base class schedule a rebind. Any other id
     * leaves the flags untouched and returns false.
     */
    private boolean onAvailableChanged(LiveData<Boolean> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local field 1 (observeIsLoading()), marking bit 0x2, which feeds the
     * empty-screen update.
     */
    private boolean onLoadingChanged(LiveData<Boolean> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2 (observeShowProducts()), bit 0x4, reruns the shimmer and wishlistRoot
     * visibility.
     */
    private boolean onSelectedChanged(LiveData<Boolean> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3 (observeErrorState()), bit 0x8, reruns only the empty-screen update; the error
     * screen itself follows local field 9.
     */
    private boolean onLikedChanged(LiveData<Boolean> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4 (the listing's getDeliveryInfo() LiveData), bit 0x10, reruns the price view.
     */
    private boolean onPriceChanged(LiveData<Price> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5 (hasDataLoaded()), bit 0x20, reruns the empty-screen update.
     */
    private boolean onPriceVisibleChanged(LiveData<Boolean> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 6 (the listing's getBrand()), bit 0x40, reruns the brand text and its
     * visibility.
     */
    private boolean onLabelChanged(LiveData<String> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 7 (the listing's getName()), bit 0x80, reruns the title text.
     */
    private boolean onTitleChanged(LiveData<String> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 8 is a second registration on observeShowProducts(). Its bit 0x100 feeds the
     * empty-screen update, while field 2 drives the shimmer.
     */
    private boolean onShowingChanged(LiveData<Boolean> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 9 is a second registration on observeErrorState(). Its bit 0x200 reruns the
     * error screen's visibility.
     */
    private boolean onReadyChanged(LiveData<Boolean> AbstractCymeTiaBindingValue, int localFieldId) {
        if (localFieldId == SwipeBindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * The field is stored before bit 0x400 is raised, so the pass this triggers reads the new
     * instance. Every mask in executeBindings() except the fixed-resource one (0x800) includes 0x400.
     */
    public void setViewModel(CymeTiaContract viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property listeners of the viewModel id; requestRebind() then schedules
        // executeBindings() to apply bit 0x400.
        notifyPropertyChanged(SwipeBindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * True while any dirty bit is set, including bits raised by LiveData changes whose pass has
     * not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns instead of OR-ing, so pending bits are dropped. This is harmless because 0x800 is in
     * every mask in executeBindings(), so the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
            requestRebind();
    }

    /**
     * Routes a change to the handler for its local field index, 0 to 9; an index outside that
     * range returns false and requests nothing. Each cast matches the LiveData type registered
     * under that index.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object AbstractCymeTiaBindingValue, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onAvailableChanged((LiveData<Boolean>) AbstractCymeTiaBindingValue, fieldId);
            case 1 :
                return this.onLoadingChanged((LiveData<Boolean>) AbstractCymeTiaBindingValue, fieldId);
            case 2 :
                return this.onSelectedChanged((LiveData<Boolean>) AbstractCymeTiaBindingValue, fieldId);
            case 3 :
                return this.onLikedChanged((LiveData<Boolean>) AbstractCymeTiaBindingValue, fieldId);
            case 4 :
                return this.onPriceChanged((LiveData<Price>) AbstractCymeTiaBindingValue, fieldId);
            case 5 :
                return this.onPriceVisibleChanged((LiveData<Boolean>) AbstractCymeTiaBindingValue, fieldId);
            case 6 :
                return this.onLabelChanged((LiveData<String>) AbstractCymeTiaBindingValue, fieldId);
            case 7 :
                return this.onTitleChanged((LiveData<String>) AbstractCymeTiaBindingValue, fieldId);
            case 8 :
                return this.onShowingChanged((LiveData<Boolean>) AbstractCymeTiaBindingValue, fieldId);
            case 9 :
                return this.onReadyChanged((LiveData<Boolean>) AbstractCymeTiaBindingValue, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared together under the lock. A change that lands while this pass
        // runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model field is read once. If it is null, every LiveData below stays null and
        // every value falls back to false or null.
        CymeTiaContract viewModel = this.viewModel;
        Boolean showProductsValue;
        Boolean dataLoadedValue;
        boolean showShimmer;
        boolean showWishlistRoot;
        boolean showError;
        Price price;
        Boolean errorStateValue;
        String label;
        Boolean isLoadingValue;
        boolean showAddWishlist;
        String title;
        boolean hasLabel;

        // With no bits set, every computed value takes its default below and no view block runs.
        if ((dirtyFlags & 0xfffL) != 0L) {

            // Mask 0xc01 is bit 0 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<Boolean> viewModelShowAddWishlist = null;
                if (viewModel != null) {
                    // read viewModel.observeShowAddWishlist()
                    viewModelShowAddWishlist = viewModel.observeShowAddWishlist();
                }
                // Points local field 0's observer at the LiveData the view model returns now, or
                // drops it when that is null, so a replaced view model stops feeding old values.
                updateLiveDataRegistration(0, viewModelShowAddWishlist);
                // safeUnbox turns a null Boolean into false; for example, a LiveData with no value
                // yet passes false to setInvisible.
                showAddWishlist = ViewDataBinding.safeUnbox(viewModelShowAddWishlist != null ? viewModelShowAddWishlist.getValue() : null);
            } else {
                showAddWishlist = false;
            }
            // 0xd2a covers bits 1, 3, 5 and 8 plus 0x400 and 0x800. The four inputs of the
            // empty-screen update are re-read together, so a change in any one of them refreshes
            // all four.
            if ((dirtyFlags & 0xd2aL) != 0L) {
                LiveData<Boolean> viewModelIsLoading = null;
                LiveData<Boolean> viewModelErrorState = null;
                LiveData<Boolean> viewModelDataLoaded = null;
                LiveData<Boolean> viewModelShowProducts = null;
                if (viewModel != null) {
                    // read viewModel.observeIsLoading()
                    viewModelIsLoading = viewModel.observeIsLoading();
                    // read viewModel.observeErrorState()
                    viewModelErrorState = viewModel.observeErrorState();
                    // read viewModel.hasDataLoaded()
                    viewModelDataLoaded = viewModel.hasDataLoaded();
                    // read viewModel.observeShowProducts()
                    viewModelShowProducts = viewModel.observeShowProducts();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                updateLiveDataRegistration(3, viewModelErrorState);
                updateLiveDataRegistration(5, viewModelDataLoaded);
                updateLiveDataRegistration(8, viewModelShowProducts);
                // Unlike the other values, these four stay nullable Booleans and reach
                // setEmptyScreenVisibility as they are.
                isLoadingValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
                errorStateValue = viewModelErrorState != null ? viewModelErrorState.getValue() : null;
                dataLoadedValue = viewModelDataLoaded != null ? viewModelDataLoaded.getValue() : null;
                showProductsValue = viewModelShowProducts != null ? viewModelShowProducts.getValue() : null;
            } else {
                isLoadingValue = null;
                errorStateValue = null;
                dataLoadedValue = null;
                showProductsValue = null;
            }
            // Local field 2 is registered here on observeShowProducts(), the same call that local
            // field 8 observes above.
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<Boolean> viewModelShowProducts = null;
                if (viewModel != null) {
                    // read viewModel.observeShowProducts()
                    viewModelShowProducts = viewModel.observeShowProducts();
                }
                updateLiveDataRegistration(2, viewModelShowProducts);
                showShimmer = ViewDataBinding.safeUnbox(viewModelShowProducts != null ? viewModelShowProducts.getValue() : null);
                // wishlistRoot gets the opposite of the shimmer. A true value gives the shimmer
                // true and wishlistRoot false; a null or false value gives the shimmer false and
                // wishlistRoot true.
                showWishlistRoot = ViewDataBinding.safeUnbox(!showShimmer);
            } else {
                showShimmer = false;
                showWishlistRoot = false;
            }
            // 0xe00 is bit 9 plus 0x400 and 0x800. Local field 9 here and field 3 above both
            // observe observeErrorState(), so one LiveData feeds two different view updates.
            if ((dirtyFlags & 0xe00L) != 0L) {
                LiveData<Boolean> viewModelErrorState = null;
                if (viewModel != null) {
                    // read viewModel.observeErrorState()
                    viewModelErrorState = viewModel.observeErrorState();
                }
                updateLiveDataRegistration(9, viewModelErrorState);
                showError = ViewDataBinding.safeUnbox(viewModelErrorState != null ? viewModelErrorState.getValue() : null);
            } else {
                showError = false;
            }
            // 0xcd0 joins bits 4, 6 and 7 with 0x400 and 0x800. The listing is read once and
            // shared by the three inner blocks; if it is null, price, label and title all end up
            // null.
            if ((dirtyFlags & 0xcd0L) != 0L) {
                ProductListingState productListing = null;
                if (viewModel != null) {
                    // read viewModel.getProductListing()
                    productListing = viewModel.getProductListing();
                }

                if ((dirtyFlags & 0xc10L) != 0L) {
                    LiveData<? extends Price> productListingPrice = null;
                    if (productListing != null) {
                        // read viewModel.getProductListing().getPrice()
                        productListingPrice = productListing.getDeliveryInfo();
                    }
                    updateLiveDataRegistration(4, productListingPrice);
                    price = productListingPrice != null ? productListingPrice.getValue() : null;
                } else {
                    price = null;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    LiveData<? extends String> productListingLabel = null;
                    if (productListing != null) {
                        // read viewModel.getProductListing().getLabel()
                        productListingLabel = productListing.getBrand();
                    }
                    updateLiveDataRegistration(6, productListingLabel);
                    label = productListingLabel != null ? productListingLabel.getValue() : null;
                    // hasLabel checks only for null, so an empty string counts as a label: the
                    // brand view gets empty text and setVisible receives true.
                    hasLabel = label != null;
                } else {
                    label = null;
                    hasLabel = false;
                }
                if ((dirtyFlags & 0xc80L) != 0L) {
                    LiveData<? extends String> productListingName = null;
                    if (productListing != null) {
                        // read viewModel.getProductListing().getName()
                        productListingName = productListing.getName();
                    }
                    updateLiveDataRegistration(7, productListingName);
                    title = productListingName != null ? productListingName.getValue() : null;
                } else {
                    title = null;
                }
            } else {
                // Reached when none of bits 4, 6, 7, 10 or 11 is set. These defaults are never
                // written to a view, because the blocks that would write them use masks inside
                // 0xcd0.
                hasLabel = false;
                label = null;
                price = null;
                title = null;
            }
        } else {
            hasLabel = false;
            isLoadingValue = null;
            errorStateValue = null;
            title = null;
            showAddWishlist = false;
            label = null;
            showError = false;
            price = null;
            dataLoadedValue = null;
            showProductsValue = null;
            showShimmer = false;
            showWishlistRoot = false;
        }

        // Each view block tests the same mask that computed its value, so a default from a skipped
        // branch never reaches a view. Example: dirtyFlags 0x40 computes only label and hasLabel,
        // and only the 0xc40 block runs. All three views here receive the same flag.
        if ((dirtyFlags & 0xc01L) != 0L) {
            ViewExtensionsKt.setInvisible(this.dislikeButton, showAddWishlist);
            ViewExtensionsKt.setInvisible(this.likeButton, showAddWishlist);
            ViewExtensionsKt.setInvisible(this.cymeTiaLayoutRoot, showAddWishlist);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ViewExtensionsKt.setVisible(this.errorScreen, showError);
        }
        // The fixed strings and the empty icon are set only when bit 0x800 is present, that is,
        // after invalidateAll(); a setViewModel() call alone leaves them as they are.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(SwipeStrings.errorTitle));
            this.wishlistEmptyScreen.setButtonText(this.wishlistEmptyScreen.getResources().getString(SwipeStrings.buttonText));
            this.wishlistEmptyScreen.setIconDrawable(AppCompatResources.getDrawable(this.wishlistEmptyScreen.getContext(), SwipeDrawables.emptyIcon));
            this.wishlistEmptyScreen.setMessageText(this.wishlistEmptyScreen.getResources().getString(SwipeStrings.messageText));
            this.wishlistEmptyScreen.setTitleText(this.wishlistEmptyScreen.getResources().getString(SwipeStrings.emptyTitle));
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            ViewExtensionsKt.setVisible(this.shimmerView, showShimmer);
            ViewExtensionsKt.setVisible(this.wishlistRoot, showWishlistRoot);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            TextViewBindingAdapter.setText(this.cymeTiaTextProductBrand, label);
            ViewExtensionsKt.setVisible(this.cymeTiaTextProductBrand, hasLabel);
        }
        // All four nullable inputs go in together; with a null view model, all four are null.
        if ((dirtyFlags & 0xd2aL) != 0L) {
            EmptyScreenVisibilityKt.setEmptyScreenVisibility(this.wishlistEmptyScreen, showProductsValue, dataLoadedValue, isLoadingValue, errorStateValue);
        }
        // A null price, from a null listing or an empty LiveData, is still passed to setPrice.
        if ((dirtyFlags & 0xc10L) != 0L) {
            PriceBindingAdapters.setPrice(this.wishlistProductPrice, price);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            TextViewBindingAdapter.setText(this.wishlistProductTitle, title);
        }
    }

    /**
     * Only the viewModel id is accepted; any other id returns false and changes nothing. A value
     * of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (SwipeBindingVariables.viewModel == variableId) {
            setViewModel((CymeTiaContract) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observeShowAddWishlist()
        flag 1 (0x2L): viewModel.observeIsLoading()
        flag 2 (0x4L): viewModel.observeShowProducts()
        flag 3 (0x8L): viewModel.observeErrorState()
        flag 4 (0x10L): viewModel.getProductListing().getPrice()
        flag 5 (0x20L): viewModel.hasDataLoaded()
        flag 6 (0x40L): viewModel.getProductListing().getLabel()
        flag 7 (0x80L): viewModel.getProductListing().getName()
        flag 8 (0x100L): viewModel.observeShowProducts()
        flag 9 (0x200L): viewModel.observeErrorState()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}
