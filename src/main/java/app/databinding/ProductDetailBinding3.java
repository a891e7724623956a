/*
 * Binds a product detail screen's views to a ProductSetViewModel and the view state it exposes,
 * using the androidx data binding base class for dirty tracking and LiveData observation.
 * setViewModel, invalidateAll and the per-slot change handlers only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the LiveData
 * sources whose bits are set, registers them in numbered observer slots 0 to 16, and pushes their
 * values into the views. Bit 17 marks a new view model and bit 18 a full invalidation. Bits 19 and
 * 20 are set only inside a pass, to pick which of two price sources feeds the price view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.obvador.core.ui.view.price.PriceBindingAdapters;
import com.obvador.platform.view.product.gallery.productgallery.ui.ProductGalleryViewKt;
import com.obvador.platform.view.product.share.ui.ShareSectionViewKt;
import app.banner5.BannerLayouts;
import app.mapper.ImageBindingAdapters;
import app.mapper.ProductLiveDataMapper;
import app.models.Price;
import app.productdetail.ProductSetViewModel;
import app.productdetail3.ProductDetailViewState;
import app.productdetail4.ProductDetailLiveDataKt;
import app.productgallery.ProductGallery;
import app.share.ShareContent;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.image.ImageViewExtensionsKt;
import app.ui.text.TextBindingAdapters;
import app.wishlist7.AddToWishlistDTO;
import favourites.FavouriteItem;

/**
 * Most views are handed to the ProductDetailBinding2 constructor, and mViewModel is inherited
 * rather than declared here; this class adds two containers of its own and all the logic that
 * keeps the views in step with the view model.
 */
public class ProductDetailBinding3 extends ProductDetailBinding2  {

    /**
     * Null means mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to fixed slots 16 to 22 of the bindings array; views in slots 0 to 15 are
     * located by mapBindings without this table, and the constructor clears their tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and shared by every instance, so slot numbers here
        // must stay in step with the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.section_divider, 16);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.video_view, 17);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.product_info_shimmer, 18);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.shimmer_title, 19);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.shimmer_title2, 20);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.title, 21);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.price_container, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout priceContainerFrame;
    /**
     * priceContainerFrame (slot 5) and shareContainer (slot 8) are held here because the
     * superclass constructor is not given them; executeBindings drives their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout shareContainer;

    /**
     * Asks mapBindings for an array of 23 entries, one for each slot index 0 to 22 that the
     * private constructor reads.
     */
    public ProductDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to super is the number of LiveData observer slots, matching cases 0 to 16 in
     * onFieldChange; each array entry is cast to its view type, so a layout with a different view
     * in a slot fails here with ClassCastException.
     */
    private ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView) bindings[7]
            , (com.obvador.platform.favouriteview.view.PoqFavouriteView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (com.obvador.platform.view.product.gallery.productgallery.ui.PoqProductGalleryView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (com.obvador.core.ui.view.price.PoqPriceView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[16]
            , (com.obvador.platform.view.product.share.ui.PoqShareSectionView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.obvador.app.platform.view.common.PlaceHolderView) bindings[19]
            , (com.obvador.app.platform.view.common.PlaceHolderView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            );
        // Clearing the tags used to find the views in slots 0 to 15 leaves them free for other
        // uses once the views are bound.
        this.wishlistButton.setTag(null);
        this.favouriteButton.setTag(null);
        this.image.setTag(null);
        this.gallery.setTag(null);
        this.galleryContainer.setTag(null);
        // Assigned after super returns because these two views are not part of the superclass
        // constructor's signature.
        this.priceContainerFrame = (android.widget.FrameLayout) bindings[5];
        this.priceContainerFrame.setTag(null);
        this.shareContainer = (android.widget.LinearLayout) bindings[8];
        this.shareContainer.setTag(null);
        this.priceView.setTag(null);
        this.contentLayout.setTag(null);
        this.priceText.setTag(null);
        this.wishlistBadge.setTag(null);
        this.shareSection.setTag(null);
        this.frame.setTag(null);
        this.brandText.setTag(null);
        this.titleText.setTag(null);
        this.badgeImage.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 18 (0x40000); every view block in executeBindings tests a mask
     * that contains this bit, so it alone reruns them all, plus the banner block that tests
     * nothing else.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    /**
     * True while any bit is set, including straight after construction because the constructor
     * calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing, while an object of the wrong type for id 10 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                setViewModel((app.productdetail.ProductSetViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 17 (0x20000); every view mask starting with 0x6 contains it, so all
     * view-model-driven blocks rerun, but the banner block (bit 18 alone) does not. A null model
     * is allowed: reads are skipped, slots are registered with null and values fall back to false
     * or null.
     */
    public void setViewModel(@Nullable app.productdetail.ProductSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that property 10 changed, then requests a rebind
        // through the superclass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration,
     * and each case sets the dirty bit of the same index; for example slot 7 sets 0x80, which
     * reruns only the price-container read and its visibility. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelZTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelZProductInfo((androidx.lifecycle.LiveData<app.productgallery.ProductGallery>) object, fieldId);
            case 3 :
                return onChangeViewModelZPriceData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZImageUrl((androidx.lifecycle.LiveData<app.models.Price>) object, fieldId);
            case 5 :
                return onChangeViewModelZCode((androidx.lifecycle.LiveData<app.models.Price>) object, fieldId);
            case 6 :
                return onChangeViewModelZPriceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelZIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelZShareData((androidx.lifecycle.LiveData<app.share.ShareContent>) object, fieldId);
            case 9 :
                return onChangeViewModelZButtonItem((androidx.lifecycle.LiveData<favourites.FavouriteItem>) object, fieldId);
            case 10 :
                return onChangeViewModelZIsVisibleB((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelZIsVisibleA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelZGallery((androidx.lifecycle.LiveData<app.wishlist7.AddToWishlistDTO>) object, fieldId);
            case 13 :
                return onChangeViewModelZDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelZRepresentationLabel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelZWishlistButtonBadgePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelZSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only for fieldId 0, the id a LiveData value change arrives with: it ORs in
     * one dirty bit and returns true so the base class schedules a rebind; any other fieldId
     * returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelZIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelZIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelZTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZProductInfo(androidx.lifecycle.LiveData<app.productgallery.ProductGallery> ViewModelZProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZPriceData(androidx.lifecycle.LiveData<java.lang.String> ViewModelZPriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 carries the Price source read through getPromotion(); its bit 0x10 is in mask
     * 0x60830, so a change re-runs the choice of which price is shown.
     */
    private boolean onChangeViewModelZImageUrl(androidx.lifecycle.LiveData<app.models.Price> ViewModelZImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 carries the Price source from ProductLiveDataMapper.getPriceChanged; bit 0x20 is also
     * in mask 0x60830.
     */
    private boolean onChangeViewModelZCode(androidx.lifecycle.LiveData<app.models.Price> ViewModelZCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZPriceChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelZPriceChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelZIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZShareData(androidx.lifecycle.LiveData<app.share.ShareContent> ViewModelZShareData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZButtonItem(androidx.lifecycle.LiveData<favourites.FavouriteItem> ViewModelZButtonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds the view model's isContentVisible, whose bit 0x400 drives both
     * galleryContainer and shareContainer together.
     */
    private boolean onChangeViewModelZIsVisibleB(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelZIsVisibleB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds isSecondaryPriceVisible; bit 0x800 reruns the price choice (0x60830) and the
     * priceText visibility (0x60800).
     */
    private boolean onChangeViewModelZIsVisibleA(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelZIsVisibleA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds the AddToWishlistDTO source; bit 0x1000 reruns only wishlistButton.setUp.
     */
    private boolean onChangeViewModelZGallery(androidx.lifecycle.LiveData<app.wishlist7.AddToWishlistDTO> ViewModelZGallery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelZDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZRepresentationLabel(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelZRepresentationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZWishlistButtonBadgePath(androidx.lifecycle.LiveData<java.lang.String> ViewModelZWishlistButtonBadgePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelZSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: snapshot the dirty bits, read and register only the LiveData sources
     * whose bits are set (adding bit 19 or 20 to choose a price source), then apply values to
     * exactly the views whose masks match. The masks in the read and apply phases mirror each
     * other, so a value is only pushed to a view in a pass where it was also read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        ProductSetViewModel viewModel = mViewModel;
        // Locals start as null or false; a block whose mask misses leaves them so, but the
        // matching apply block is skipped too, so these defaults never reach a view.
        ProductDetailViewState viewModelProductDetailViewState = null;
        LiveData<Boolean> viewModelIsContentVisible = null;
        boolean viewModelIsContentVisibleGetValue = false;
        LiveData<Boolean> viewModelIsSecondaryPriceVisible = null;
        boolean viewModelIsSecondaryPriceVisibleGetValue = false;
        LiveData<Boolean> viewStateIsWishlistButtonVisible = null;
        boolean viewStateIsWishlistButtonVisibleGetValue = false;
        boolean viewStateIsWishlistButtonHidden = false;
        LiveData<String> viewStateImageUrl = null;
        String viewStateImageUrlGetValue = null;
        boolean viewStateImageUrlNotNull = false;
        LiveData<ProductGallery> viewStateProductInfo = null;
        ProductGallery viewStateProductInfoGetValue = null;
        LiveData<String> viewStateName = null;
        String viewStateNameGetValue = null;
        LiveData<String> viewStateBadgeImageUrl = null;
        String viewStateBadgeImageUrlGetValue = null;
        boolean viewStateBadgeImageUrlNotNull = false;
        LiveData<Boolean> viewStateIsPriceContainerVisible = null;
        boolean viewStateIsPriceContainerVisibleGetValue = false;
        LiveData<ShareContent> viewStateShareData = null;
        ShareContent viewStateShareDataGetValue = null;
        LiveData<FavouriteItem> viewStateFavouriteItem = null;
        FavouriteItem viewStateFavouriteItemGetValue = null;
        LiveData<AddToWishlistDTO> viewStateAddToWishlist = null;
        AddToWishlistDTO viewStateAddToWishlistGetValue = null;
        LiveData<String> viewStateDescription = null;
        String viewStateDescriptionGetValue = null;
        boolean viewStateDescriptionIsEmpty = false;
        boolean viewStateDescriptionNotEmpty = false;
        LiveData<Boolean> viewStateIsRepresentationLabelVisible = null;
        boolean viewStateIsRepresentationLabelVisibleGetValue = false;
        LiveData<String> viewStateWishlistButtonBadgePath = null;
        String viewStateWishlistButtonBadgePathGetValue = null;
        boolean viewStateWishlistButtonBadgePathNotNull = false;
        LiveData<String> viewStateSubtitle = null;
        String viewStateSubtitleGetValue = null;
        LiveData<Price> viewStatePrice = null;
        Price viewStatePriceGetValue = null;
        LiveData<Price> viewStatePriceChanged = null;
        Price viewStatePriceChangedGetValue = null;
        Price shownPrice = null;

        // 0x7ffff covers bits 0 to 18; bits 19 and 20 are only ever set on the local copy further
        // down, never in mDirtyFlags.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // 0x60400 is bit 10 plus the new-model and full-invalidation bits 17 and 18.
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isContentVisible
                        viewModelIsContentVisible = viewModel.isContentVisible();
                    }
                    // Re-registers slot 10 on every pass through here; passing null when there is
                    // no view model clears the slot so no stale LiveData keeps triggering rebinds.
                    updateLiveDataRegistration(10, viewModelIsContentVisible);

                // read viewModel.isContentVisible.getValue()
                viewModelIsContentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentVisible != null ? viewModelIsContentVisible.getValue() : null);
            }
            // 0x60830 is bits 4, 5 and 11 plus 17 and 18, so a change in either price source or in
            // the flag itself re-picks the shown price.
            if ((dirtyFlags & 0x60830L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSecondaryPriceVisible
                        viewModelIsSecondaryPriceVisible = viewModel.isSecondaryPriceVisible();
                    }
                    updateLiveDataRegistration(11, viewModelIsSecondaryPriceVisible);

                // read viewModel.isSecondaryPriceVisible.getValue()
                viewModelIsSecondaryPriceVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSecondaryPriceVisible != null ? viewModelIsSecondaryPriceVisible.getValue() : null);
                if((dirtyFlags & 0x60830L) != 0) {
                    // Adds bit 20 when the flag is true and bit 19 when false, only on the local
                    // copy; for example true sets 0x100000, so the priceChanged source is read
                    // below and the promotion source block is skipped.
                    if(viewModelIsSecondaryPriceVisibleGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x7f3cf covers bits 0 to 3, 6 to 9 and 12 to 18, leaving out the price bits 4 and 5
            // and the view-model bits 10 and 11, so changes in only those skip reading the view
            // state here.
            if ((dirtyFlags & 0x7f3cfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productDetailViewState
                        viewModelProductDetailViewState = viewModel.getProductDetailViewModel();
                    }

                    if ((dirtyFlags & 0x60001L) != 0) {

                            if (viewModelProductDetailViewState != null) {
                                // read viewModel.productDetailViewState.isWishlistButtonVisible
                                viewStateIsWishlistButtonVisible = viewModelProductDetailViewState.isFavouritesEnabled();
                            }
                            updateLiveDataRegistration(0, viewStateIsWishlistButtonVisible);

                        // read viewModel.productDetailViewState.isWishlistButtonVisible.getValue()
                        viewStateIsWishlistButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsWishlistButtonVisible != null ? viewStateIsWishlistButtonVisible.getValue() : null);
                        // read !viewModel.productDetailViewState.isWishlistButtonVisible.getValue()
                        viewStateIsWishlistButtonHidden = androidx.databinding.ViewDataBinding.safeUnbox(!viewStateIsWishlistButtonVisibleGetValue);
                    }
                    if ((dirtyFlags & 0x60002L) != 0) {

                        // The view state is handed to the mapper even when it is null, with no
                        // guard in this block, unlike the blocks that call getters directly.
                        viewStateImageUrl = ProductLiveDataMapper.getImageUrl(viewModelProductDetailViewState);
                        updateLiveDataRegistration(1, viewStateImageUrl);

                        if (viewStateImageUrl != null) {
                            // read viewModel.productDetailViewState.imageUrl.getValue()
                            viewStateImageUrlGetValue = viewStateImageUrl.getValue();
                        }

                        // read viewModel.productDetailViewState.imageUrl.getValue() != null
                        viewStateImageUrlNotNull = (viewStateImageUrlGetValue) != (null);
                    }
                    if ((dirtyFlags & 0x60004L) != 0) {

                        // Slot 2 observes the ProductGallery passed to gallery further down.
                        viewStateProductInfo = ProductDetailLiveDataKt.getProductGallery(viewModelProductDetailViewState);
                        updateLiveDataRegistration(2, viewStateProductInfo);

                        if (viewStateProductInfo != null) {
                            // read viewModel.productDetailViewState.productInfo.getValue()
                            viewStateProductInfoGetValue = viewStateProductInfo.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x60008L) != 0) {

                            if (viewModelProductDetailViewState != null) {
                                // read viewModel.productDetailViewState.name
                                viewStateName = viewModelProductDetailViewState.getName();
                            }
                            updateLiveDataRegistration(3, viewStateName);

                            if (viewStateName != null) {
                                // read viewModel.productDetailViewState.name.getValue()
                                viewStateNameGetValue = viewStateName.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x60040L) != 0) {

                        // The badge URL is observed in slot 6, and its non-null test drives
                        // badgeImage visibility.
                        viewStateBadgeImageUrl = ProductLiveDataMapper.getBadgeImageUrl(viewModelProductDetailViewState);
                        updateLiveDataRegistration(6, viewStateBadgeImageUrl);

                        if (viewStateBadgeImageUrl != null) {
                            // read viewModel.productDetailViewState.badgeImageUrl.getValue()
                            viewStateBadgeImageUrlGetValue = viewStateBadgeImageUrl.getValue();
                        }

                        // read viewModel.productDetailViewState.badgeImageUrl.getValue() != null
                        viewStateBadgeImageUrlNotNull = (viewStateBadgeImageUrlGetValue) != (null);
                    }
                    if ((dirtyFlags & 0x60080L) != 0) {

                            if (viewModelProductDetailViewState != null) {
                                // read viewModel.productDetailViewState.isPriceContainerVisible
                                viewStateIsPriceContainerVisible = ProductLiveDataMapper.isPriceContainerVisible(viewModelProductDetailViewState);
                            }
                            updateLiveDataRegistration(7, viewStateIsPriceContainerVisible);

                        // read viewModel.productDetailViewState.isPriceContainerVisible.getValue()
                        viewStateIsPriceContainerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsPriceContainerVisible != null ? viewStateIsPriceContainerVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x60100L) != 0) {

                            // getProductSummary supplies the ShareContent observed in slot 8 and
                            // handed to shareSection.
                            viewStateShareData = ProductDetailLiveDataKt.getProductSummary(viewModelProductDetailViewState);
                            updateLiveDataRegistration(8, viewStateShareData);

                            if (viewStateShareData != null) {
                                // read viewModel.productDetailViewState.shareData.getValue()
                                viewStateShareDataGetValue = viewStateShareData.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x60200L) != 0) {

                            if (viewModelProductDetailViewState != null) {
                                // read viewModel.productDetailViewState.favouriteItem
                                viewStateFavouriteItem = viewModelProductDetailViewState.getPrice();
                            }
                            updateLiveDataRegistration(9, viewStateFavouriteItem);

                            if (viewStateFavouriteItem != null) {
                                // read viewModel.productDetailViewState.favouriteItem.getValue()
                                viewStateFavouriteItemGetValue = viewStateFavouriteItem.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x61000L) != 0) {

                            if (viewModelProductDetailViewState != null) {
                                // read viewModel.productDetailViewState.addToWishlist
                                viewStateAddToWishlist = viewModelProductDetailViewState.getWishlistItem();
                            }
                            updateLiveDataRegistration(12, viewStateAddToWishlist);

                            if (viewStateAddToWishlist != null) {
                                // read viewModel.productDetailViewState.addToWishlist.getValue()
                                viewStateAddToWishlistGetValue = viewStateAddToWishlist.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x62000L) != 0) {

                            if (viewModelProductDetailViewState != null) {
                                // read viewModel.productDetailViewState.description
                                viewStateDescription = viewModelProductDetailViewState.getBrand();
                            }
                            updateLiveDataRegistration(13, viewStateDescription);

                            if (viewStateDescription != null) {
                                // read viewModel.productDetailViewState.description.getValue()
                                viewStateDescriptionGetValue = viewStateDescription.getValue();
                            }

                            // read viewModel.productDetailViewState.description.getValue() != null ? viewModel.productDetailViewState.description.getValue().isEmpty() : false
                            viewStateDescriptionIsEmpty = viewStateDescriptionGetValue != null ? viewStateDescriptionGetValue.isEmpty() : false;

                            // read !(viewModel.productDetailViewState.description.getValue() != null ? viewModel.productDetailViewState.description.getValue().isEmpty() : false)
                            viewStateDescriptionNotEmpty = !viewStateDescriptionIsEmpty;
                    }
                    if ((dirtyFlags & 0x64000L) != 0) {

                        // The flag observed in slot 14 is passed to setInvisible on frame further
                        // down.
                        viewStateIsRepresentationLabelVisible = ProductLiveDataMapper.isRepresentationLabelVisible(viewModelProductDetailViewState);
                        updateLiveDataRegistration(14, viewStateIsRepresentationLabelVisible);

                        // read viewModel.productDetailViewState.representationLabelVisible.getValue()
                        viewStateIsRepresentationLabelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewStateIsRepresentationLabelVisible != null ? viewStateIsRepresentationLabelVisible.getValue() : null);
                    }
                    if ((dirtyFlags & 0x68000L) != 0) {

                        // The badge path observed in slot 15 sets wishlistBadge's visibility, tag
                        // and image.
                        viewStateWishlistButtonBadgePath = ProductLiveDataMapper.getWishlistButtonBadgePath(viewModelProductDetailViewState);
                        updateLiveDataRegistration(15, viewStateWishlistButtonBadgePath);

                        if (viewStateWishlistButtonBadgePath != null) {
                            // read viewModel.productDetailViewState.wishlistButtonBadgePath.getValue()
                            viewStateWishlistButtonBadgePathGetValue = viewStateWishlistButtonBadgePath.getValue();
                        }

                        // read viewModel.productDetailViewState.wishlistButtonBadgePath.getValue() != null
                        viewStateWishlistButtonBadgePathNotNull = (viewStateWishlistButtonBadgePathGetValue) != (null);
                    }
                    if ((dirtyFlags & 0x70000L) != 0) {

                        // The subtitle observed in slot 16 becomes priceText's text, while
                        // priceText's visibility comes from isSecondaryPriceVisible instead.
                        viewStateSubtitle = ProductLiveDataMapper.getSubtitle(viewModelProductDetailViewState);
                        updateLiveDataRegistration(16, viewStateSubtitle);

                        if (viewStateSubtitle != null) {
                            // read viewModel.productDetailViewState.subtitle.getValue()
                            viewStateSubtitleGetValue = viewStateSubtitle.getValue();
                        }
                    }
            }
        }

        // Bits 19 and 20 exist only on the local copy, set just above. The view state is read
        // again because the 0x7f3cf block may have been skipped: if only bit 11 changed (dirty
        // 0x800), that block does not run, yet a price source still has to be read here.
        if ((dirtyFlags & 0x180000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productDetailViewState
                    viewModelProductDetailViewState = viewModel.getProductDetailViewModel();
                }

                if ((dirtyFlags & 0x80000L) != 0) {

                        if (viewModelProductDetailViewState != null) {
                            // read viewModel.productDetailViewState.price
                            viewStatePrice = viewModelProductDetailViewState.getPromotion();
                        }
                        updateLiveDataRegistration(4, viewStatePrice);

                        if (viewStatePrice != null) {
                            // read viewModel.productDetailViewState.price.getValue()
                            viewStatePriceGetValue = viewStatePrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x100000L) != 0) {

                        // Read only when bit 20 chose the secondary price; it is observed in slot
                        // 5, and a change sets 0x20.
                        viewStatePriceChanged = ProductLiveDataMapper.getPriceChanged(viewModelProductDetailViewState);
                        updateLiveDataRegistration(5, viewStatePriceChanged);

                        if (viewStatePriceChanged != null) {
                            // read viewModel.productDetailViewState.priceChanged.getValue()
                            viewStatePriceChangedGetValue = viewStatePriceChanged.getValue();
                        }
                }
        }

        // When the flag is true, the priceChanged value is shown and otherwise the promotion
        // value. Only the chosen source was read in this pass, so the other local is null, but it
        // is not selected.
        if ((dirtyFlags & 0x60830L) != 0) {

                // read viewModel.isSecondaryPriceVisible.getValue() ? viewModel.productDetailViewState.priceChanged.getValue() : viewModel.productDetailViewState.price.getValue()
                shownPrice = viewModelIsSecondaryPriceVisibleGetValue ? viewStatePriceChangedGetValue : viewStatePriceGetValue;
        }

        // The wishlist visibility pair is applied together so the two buttons never show at once.
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewExtensionsKt.setVisible(this.wishlistButton, viewStateIsWishlistButtonVisibleGetValue);
            ViewExtensionsKt.setVisible(this.favouriteButton, viewStateIsWishlistButtonHidden);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // setUp is called whenever slot 12 or the model changes, including with a null DTO.
            this.wishlistButton.setUp(viewStateAddToWishlistGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // renderIfPresent receives the FavouriteItem, which may be null.
            ImageViewExtensionsKt.renderIfPresent(this.favouriteButton, viewStateFavouriteItemGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // Visibility, tag and image load run in this order from the same URL value; the fixed
            // arguments to loadImage are Boolean.TRUE and nulls.
            ViewExtensionsKt.setVisible(this.image, viewStateImageUrlNotNull);
            ImageBindingAdapters.setImageTag(this.image, viewStateImageUrlGetValue);
            ViewExtensionsKt.loadImage(this.image, viewStateImageUrlGetValue, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // setUpIfPresent receives the gallery value, which may be null.
            ProductGalleryViewKt.setUpIfPresent(this.gallery, viewStateProductInfoGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Both containers follow the same content flag, so they always appear and disappear
            // together.
            ViewExtensionsKt.setVisible(this.galleryContainer, viewModelIsContentVisibleGetValue);
            ViewExtensionsKt.setVisible(this.shareContainer, viewModelIsContentVisibleGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // priceContainerFrame is the container held by this class, shown only when the slot 7
            // flag is true.
            ViewExtensionsKt.setVisible(this.priceContainerFrame, viewStateIsPriceContainerVisibleGetValue);
        }
        if ((dirtyFlags & 0x60830L) != 0) {
            // shownPrice is null when the chosen source or its value is missing, and that null is
            // still handed to bindPrice.
            PriceBindingAdapters.bindPrice(this.priceView, shownPrice);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Mask 0x60800 leaves out the price bits, so price value changes never touch
            // priceText's visibility.
            ViewExtensionsKt.setVisible(this.priceText, viewModelIsSecondaryPriceVisibleGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // Same view as the visibility call above, but with its own mask, so the text and the
            // visibility update independently.
            TextBindingAdapters.setText(this.priceText, viewStateSubtitleGetValue);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // Badge visibility, tag and image all come from the slot 15 path; a null path hides
            // the badge.
            ViewExtensionsKt.setVisible(this.wishlistBadge, viewStateWishlistButtonBadgePathNotNull);
            ImageBindingAdapters.setImageTag(this.wishlistBadge, viewStateWishlistButtonBadgePathGetValue);
            ViewExtensionsKt.loadImage(this.wishlistBadge, viewStateWishlistButtonBadgePathGetValue, null, null, Boolean.TRUE, null, null, null, null);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Runs only on full invalidation (bit 18), never on setViewModel alone, and it comes
            // after the badge-path block above, so on invalidateAll it is the last call made on
            // wishlistBadge in the pass.
            BannerLayouts.bindBannerImage(this.wishlistBadge, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // The share section is given the ShareContent together with a fixed layout resource
            // for its icons.
            ShareSectionViewKt.shareContentIfValid(this.shareSection, viewStateShareDataGetValue, com.revolutionbeauty.revolutionbeauty.R.layout.shareIconViewLayout);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // frame gets the representation-label flag through setInvisible, which differs from
            // the setVisible calls used everywhere else.
            ViewExtensionsKt.setInvisible(this.frame, viewStateIsRepresentationLabelVisibleGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Text is set before visibility, both from the slot 13 value.
            TextBindingAdapters.setText(this.brandText, viewStateDescriptionGetValue);
            ViewExtensionsKt.setVisible(this.brandText, viewStateDescriptionNotEmpty);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // titleText shows the slot 3 name, and a null name is passed through as is.
            TextBindingAdapters.setText(this.titleText, viewStateNameGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // Same visibility, tag and image sequence as the main image, driven by the slot 6
            // badge URL.
            ViewExtensionsKt.setVisible(this.badgeImage, viewStateBadgeImageUrlNotNull);
            ImageBindingAdapters.setImageTag(this.badgeImage, viewStateBadgeImageUrlGetValue);
            ViewExtensionsKt.loadImage(this.badgeImage, viewStateBadgeImageUrlGetValue, null, null, Boolean.TRUE, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productDetailViewState.isWishlistButtonVisible
        flag 1 (0x2L): viewModel.productDetailViewState.imageUrl
        flag 2 (0x4L): viewModel.productDetailViewState.productInfo
        flag 3 (0x8L): viewModel.productDetailViewState.name
        flag 4 (0x10L): viewModel.productDetailViewState.price
        flag 5 (0x20L): viewModel.productDetailViewState.priceChanged
        flag 6 (0x40L): viewModel.productDetailViewState.badgeImageUrl
        flag 7 (0x80L): viewModel.productDetailViewState.isPriceContainerVisible
        flag 8 (0x100L): viewModel.productDetailViewState.shareData
        flag 9 (0x200L): viewModel.productDetailViewState.favouriteItem
        flag 10 (0x400L): viewModel.isContentVisible
        flag 11 (0x800L): viewModel.isSecondaryPriceVisible
        flag 12 (0x1000L): viewModel.productDetailViewState.addToWishlist
        flag 13 (0x2000L): viewModel.productDetailViewState.description
        flag 14 (0x4000L): viewModel.productDetailViewState.representationLabelVisible
        flag 15 (0x8000L): viewModel.productDetailViewState.wishlistButtonBadgePath
        flag 16 (0x10000L): viewModel.productDetailViewState.subtitle
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.isSecondaryPriceVisible ? viewModel.productDetailViewState.priceChanged : viewModel.productDetailViewState.price (price)
        flag 20 (0x100000L): viewModel.isSecondaryPriceVisible ? viewModel.productDetailViewState.priceChanged : viewModel.productDetailViewState.price (priceChanged)
    flag mapping end*/
}
