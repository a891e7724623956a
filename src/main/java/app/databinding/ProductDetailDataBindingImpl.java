/*
 * Binds a product detail screen's views to a ProductSetViewModel, whose LiveData values drive two
 * add-to-cart buttons, colour and size pickers, description, ingredients, promotions, links,
 * product sets, recently viewed and a pairs-with carousel, plus the visibility of each. Changes
 * arrive through onFieldChange or setViewModel, which only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads just the affected
 * LiveData, moves observers to it, and then pushes the values to the matching views. Each of the
 * 19 observed LiveData fields owns one bit (0 to 18), bit 19 marks a new view model and bit 20 a
 * full invalidation. Every read or write block is gated by a mask that joins its own bit with bits
 * 19 and 20. mDirtyFlags is the shared state and is read and written inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import addtocart.AddToCartBindings;
import app.cart.dto.AddToCartViewDTO;
import com.obvador.app.client.presentation.product.productset.productbelongstosets.ui.RbProductBelongsToSetView;
import com.obvador.app.client.presentation.product.productset.belveto.ui.RbBelveToView;
import com.obvador.platform.view.formselection.form.text.ui.FormSectionTextBindings;
import com.obvador.platform.view.product.description.ui.PoqDescriptionSectionView;
import com.obvador.platform.view.product.link.ui.LinkListSectionBindings;
import com.obvador.platform.view.recentlyviewedv2.ui.PoqRecentlyViewedView;
import com.obvador.platform.view.recentlyviewedv2.ui.RecentlyViewedBindings;
import app.ui.extensions.ViewExtensionsKt;
import com.obvador.platform.view.formselection.form.picker.view.MelnoZaViewKt;
import app.forms.viewmodel.FormsKt;
import productdetail.Link;
import product.detail.ProductDetail;
import productdetail.ProductDescription;
import productdetail.ProductDetailId;
import app.productdetail.ProductSetViewModel;
import productdetailbinding.ProductDetailBindingAdapter;
import productdetailbinding.ProductLiveDataMapper;
import ui.products.CyraRoInfo;
import ui.products.ProductBelongsToSet;
import app.productset.ProductSetBindingsKt;
import app.productdetail3.ProductDetailViewState;
import app.promotions.model.ProductTitleState;
import promotionbinding.PromotionListBindings;
import ui.stockform.FormWithStock;
import melvalor.MelvaLorSource;
import app.ui.text.TextBindingAdapters;

import java.util.List;

public class ProductDetailDataBindingImpl extends ProductDetailBaseBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by resource id and mapped to their
     * slot in the bindings array; slots 19 to 25 are filled from this table, and the lower slots
     * belong to views that take expression results.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.pairs_with_divider, 19);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.good_to_know_divider, 20);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.ingredients_divider, 21);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.scroll_view, 22);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.section_container, 23);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.review_view, 24);
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.add_to_bag_button_content, 25);
    }
    // views
    private final RbBelveToView mboundView13;
    /**
     * Along with mboundView13 above, these views take expression results but are not handed to the
     * base class constructor; the private constructor casts each one from its own bindings slot
     * (13, 14, 15, 2, 3 and 9).
     */
    private final RbProductBelongsToSetView mboundView14;
    private final PoqRecentlyViewedView mboundView15;
    private final LinearLayout mboundView2;
    /**
     * Shows the shipping restriction message; its text and content description are driven by bit 4
     * and its visibility by bit 5, so each can change without the other.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    private final PoqDescriptionSectionView mboundView9;

    /**
     * mapBindings walks root once and fills a 26-slot array, one slot per view known to the
     * layout, which the private constructor then unpacks by index.
     */
    public ProductDetailDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProductDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of LiveData fields this binding can observe, matching local field ids 0
        // to 18 in onFieldChange and in the updateLiveDataRegistration calls; the other arguments
        // pass the base class its named views by bindings slot.
        super(bindingComponent, root, 19
            , (com.obvador.app.client.presentation.formselection.addtocart.ui.RbAddToCartButton) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (com.obvador.app.client.presentation.product.productset.addtobag.ui.RbAddToCartProductSetButton) bindings[17]
            , (com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqMelnoZaImageView) bindings[5]
            , (com.obvador.core.ui.view.screen.ErrorScreen) bindings[18]
            , (android.view.View) bindings[20]
            , (com.obvador.app.client.presentation.product.detail.view.RbCyraRoView) bindings[8]
            , (com.obvador.app.client.presentation.formselection.form.view.RbHexColourMelnoZaView) bindings[6]
            , (android.view.View) bindings[21]
            , (com.obvador.platform.view.product.link.ui.PoqLinkListSectionView) bindings[12]
            , (com.obvador.platform.view.productdetailcarousel.ui.PoqProductDetailCarouselView) bindings[7]
            , (android.view.View) bindings[19]
            , (com.obvador.platform.view.product.info.poqdefault.ui.PoqProductInfoView) bindings[1]
            , (com.obvador.app.client.presentation.product.promotion.ui.RbPromotionListView) bindings[4]
            , (com.obvador.app.client.presentation.product.detail.view.RbIngredientsView) bindings[10]
            , (com.obvador.platform.view.product.review.ui.PoqReviewView) bindings[24]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.obvador.platform.view.formselection.form.text.ui.PoqFormSectionTextView) bindings[11]
            );
        // Tags are cleared once mapBindings has used them to place each view in its slot, so the
        // views start with no tag.
        this.addToCartButton.setTag(null);
        this.addToCartProductSetButton.setTag(null);
        this.colourPicker.setTag(null);
        this.errorScreen.setTag(null);
        this.cyraRoView.setTag(null);
        this.hexColourPicker.setTag(null);
        this.linkListSection.setTag(null);
        this.mboundView13 = (com.obvador.app.client.presentation.product.productset.belveto.ui.RbBelveToView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.obvador.app.client.presentation.product.productset.productbelongstosets.ui.RbProductBelongsToSetView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.obvador.platform.view.recentlyviewedv2.ui.PoqRecentlyViewedView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (com.obvador.platform.view.product.description.ui.PoqDescriptionSectionView) bindings[9];
        this.mboundView9.setTag(null);
        this.detailCarousel.setTag(null);
        this.productInfoView.setTag(null);
        this.promotionList.setTag(null);
        this.ingredientsView.setTag(null);
        this.contentFrame.setTag(null);
        this.formSectionText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 20 alone and schedules the first pass, in
        // which every read and write block runs once.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: bit 20 by itself is enough, because every gating mask
     * in executeBindings contains bit 20, so the next pass re-reads every field and also applies
     * the fixed titles. requestRebind schedules executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; this binding has no child bindings
     * to check.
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
     * Variable id 10 is the only one this binding accepts, and it goes to setViewModel; any other
     * id returns false so the caller knows it was not applied. An object of the wrong type for id
     * 10 fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((ProductSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, then sets bit 19, which is part of every read mask, so the next
     * pass fetches each LiveData again from the new object and moves the observers to it. With
     * null, the fields read straight from the view model are registered as null and their views
     * receive null or false.
     */
    public void setViewModel(@Nullable ProductSetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies listeners under the same id 10 that setVariable uses, before scheduling the
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id that was passed to
     * updateLiveDataRegistration, so each case here must stay in step with those ids in
     * executeBindings. An id outside 0 to 18 returns false and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddToCartState((LiveData<AddToCartViewDTO<ProductDetail>>) object, fieldId);
            case 1 :
                return onChangeViewModelProductDetailStateDescription((LiveData<ProductDescription>) object, fieldId);
            case 2 :
                return onChangeViewModelHasIngredients((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelContentHidden((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShippingRestriction((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShippingRestricted((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCyraRoInfo((LiveData<CyraRoInfo>) object, fieldId);
            case 7 :
                return onChangeViewModelFormsSizeForms((LiveData<List<FormWithStock>>) object, fieldId);
            case 8 :
                return onChangeViewModelProductBelongsToSets((LiveData<List<ProductBelongsToSet>>) object, fieldId);
            case 9 :
                return onChangeViewModelFormsHexColourForms((LiveData<List<FormWithStock>>) object, fieldId);
            case 10 :
                return onChangeViewModelPromotions((LiveData<List<ProductTitleState>>) object, fieldId);
            case 11 :
                return onChangeViewModelIngredients((LiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelProductSet((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCyraRoInfoList((LiveData<List<CyraRoInfo>>) object, fieldId);
            case 14 :
                return onChangeViewModelPairsWithProducts((LiveData<List<ProductDetailId>>) object, fieldId);
            case 15 :
                return onChangeViewModelProductId((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelFormsImageForms((LiveData<List<FormWithStock>>) object, fieldId);
            case 17 :
                return onChangeViewModelLinks((LiveData<List<Link>>) object, fieldId);
            case 18 :
                return onChangeViewModelHasPairsWithProducts((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: for fieldId 0, the id a LiveData change arrives
     * with, it ORs its own bit into mDirtyFlags and returns true so the base class schedules a
     * rebind; any other fieldId returns false. The bit is 1 << localFieldId, for example field 9
     * sets 0x200.
     */
    private boolean onChangeViewModelAddToCartState(LiveData<AddToCartViewDTO<ProductDetail>> viewModelAddToCartState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDetailStateDescription(LiveData<ProductDescription> viewModelProductDetailStateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasIngredients(LiveData<Boolean> viewModelHasIngredients, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentHidden(LiveData<Boolean> viewModelContentHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 only rebuilds the restriction text; whether the text shows is decided by bit 5.
     */
    private boolean onChangeViewModelShippingRestriction(LiveData<String> viewModelShippingRestriction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingRestricted(LiveData<Boolean> viewModelShippingRestricted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 alone reruns bindCyraRo with the current info and list, but it does not recompute the
     * list-driven visibility, which waits on bit 13.
     */
    private boolean onChangeViewModelCyraRoInfo(LiveData<CyraRoInfo> viewModelCyraRoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormsSizeForms(LiveData<List<FormWithStock>> viewModelFormsSizeForms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductBelongsToSets(LiveData<List<ProductBelongsToSet>> viewModelProductBelongsToSets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormsHexColourForms(LiveData<List<FormWithStock>> viewModelFormsHexColourForms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotions(LiveData<List<ProductTitleState>> viewModelPromotions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIngredients(LiveData<String> viewModelIngredients, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 decides which of the two add-to-cart buttons is shown and whether mboundView13 is
     * visible.
     */
    private boolean onChangeViewModelProductSet(LiveData<Boolean> viewModelProductSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives both bindCyraRo and the visibility of the CyraRo view and the top divider.
     */
    private boolean onChangeViewModelCyraRoInfoList(LiveData<List<CyraRoInfo>> viewModelCyraRoInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPairsWithProducts(LiveData<List<ProductDetailId>> viewModelPairsWithProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 is the only input to the recently viewed view.
     */
    private boolean onChangeViewModelProductId(LiveData<String> viewModelProductId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormsImageForms(LiveData<List<FormWithStock>> viewModelFormsImageForms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinks(LiveData<List<Link>> viewModelLinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 carries the mapped pairs-with flag, kept apart from the pairs list in bit 14 so that
     * visibility and content update on their own.
     */
    private boolean onChangeViewModelHasPairsWithProducts(LiveData<Boolean> viewModelHasPairsWithProducts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads each LiveData whose gating mask hits the snapshot, moving
     * observers as it goes, then it writes to views under the same masks. Locals start at null or
     * false and are written to a view only by a block whose mask matches the bits that filled
     * them, so the defaults of skipped blocks never reach the screen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a LiveData that emits during the pass sets fresh
        // bits that trigger another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setViewModel call from another thread mid-pass can't
        // mix two view models within one pass.
        ProductSetViewModel viewModel = this.viewModel;
        MelvaLorSource viewModelMelvaLorSource = null;
        boolean viewModelProductSetGetValue = false;
        boolean hasHexColourForms = false;
        boolean hasCyraRoInfoList = false;
        boolean viewModelShippingRestrictedGetValue = false;
        List<FormWithStock> sizeForms = null;
        List<FormWithStock> hexColourForms = null;
        List<FormWithStock> imageForms = null;
        ProductDescription description = null;
        boolean hasIngredients = false;
        AddToCartViewDTO<ProductDetail> addToCartState = null;
        List<ProductTitleState> promotions = null;
        String ingredients = null;
        List<ProductDetailId> pairsWithProducts = null;
        String productId = null;
        boolean hasProductBelongsToSets = false;
        boolean notProductSet = false;
        CyraRoInfo cyraRoInfo = null;
        List<Link> links = null;
        List<CyraRoInfo> cyraRoInfoList = null;
        boolean contentVisible = false;
        List<ProductBelongsToSet> productBelongsToSets = null;
        String shippingRestrictionText = null;
        boolean hasPairsWithProducts = false;

        // 0x1fffff covers bits 0 to 20, so any set bit enters the read phase.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Each read mask is 0x180000 (new view model or full invalidation) plus the field's
            // own bit, here bit 0. updateLiveDataRegistration moves the observer for id 0 to the
            // current LiveData, or removes it when that is null.
            if ((dirtyFlags & 0x180001L) != 0) {
                    LiveData<AddToCartViewDTO<ProductDetail>> viewModelAddToCartState = null;
                    if (viewModel != null) {
                        viewModelAddToCartState = viewModel.getProductDetailResult();
                    }
                    updateLiveDataRegistration(0, viewModelAddToCartState);

                    if (viewModelAddToCartState != null) {
                        addToCartState = viewModelAddToCartState.getValue();
                    }
            }
            // getLoading feeds an inverted flag: a null LiveData or null value unboxes to false,
            // so contentVisible is true; loading true gives false and hides mboundView2.
            if ((dirtyFlags & 0x180008L) != 0) {
                    LiveData<Boolean> viewModelContentHidden = null;
                    if (viewModel != null) {
                        viewModelContentHidden = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelContentHidden);

                    contentVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelContentHidden != null ? viewModelContentHidden.getValue() : null));
            }
            // The format string gets the restriction value, which may be null, as its argument.
            // The text is rebuilt on bit 4 even while mboundView3 is hidden.
            if ((dirtyFlags & 0x180010L) != 0) {
                    LiveData<String> viewModelShippingRestriction = null;
                    if (viewModel != null) {
                        viewModelShippingRestriction = viewModel.getShippingRestriction();
                    }
                    updateLiveDataRegistration(4, viewModelShippingRestriction);

                    String viewModelShippingRestrictionGetValue = viewModelShippingRestriction != null ? viewModelShippingRestriction.getValue() : null;
                    shippingRestrictionText = mboundView3.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.shipping_restrictions_product_can_not_be_shipped, viewModelShippingRestrictionGetValue);
            }
            // A null LiveData or value unboxes to false, which keeps mboundView3 hidden.
            if ((dirtyFlags & 0x180020L) != 0) {
                    LiveData<Boolean> viewModelShippingRestricted = null;
                    if (viewModel != null) {
                        viewModelShippingRestricted = viewModel.isShippingRestricted();
                    }
                    updateLiveDataRegistration(5, viewModelShippingRestricted);

                    viewModelShippingRestrictedGetValue = ViewDataBinding.safeUnbox(viewModelShippingRestricted != null ? viewModelShippingRestricted.getValue() : null);
            }
            // The forms source is fetched whenever the colour picker (bit 16) or the hex picker
            // (bit 9) will rebind, because both bindFormSelection calls take it along with their
            // list.
            if ((dirtyFlags & 0x190200L) != 0 && viewModel != null) {
                    viewModelMelvaLorSource = viewModel.getFormsViewModel();
            }
            // hasProductBelongsToSets is false only for a non-null empty list: null gives !false =
            // true, [] gives false, and a list of two sets gives true.
            if ((dirtyFlags & 0x180100L) != 0) {
                    LiveData<List<ProductBelongsToSet>> viewModelProductBelongsToSets = null;
                    if (viewModel != null) {
                        viewModelProductBelongsToSets = viewModel.getRelatedProducts();
                    }
                    updateLiveDataRegistration(8, viewModelProductBelongsToSets);

                    if (viewModelProductBelongsToSets != null) {
                        productBelongsToSets = viewModelProductBelongsToSets.getValue();
                    }
                    hasProductBelongsToSets = !(productBelongsToSets != null ? productBelongsToSets.isEmpty() : false);
            }
            // One value feeds two sides: true shows the product-set button and mboundView13, while
            // false, including a null value, leaves notProductSet true and shows the regular
            // add-to-cart button.
            if ((dirtyFlags & 0x181000L) != 0) {
                    LiveData<Boolean> viewModelProductSet = null;
                    if (viewModel != null) {
                        viewModelProductSet = viewModel.getBelveToAvailable();
                    }
                    updateLiveDataRegistration(12, viewModelProductSet);

                    viewModelProductSetGetValue = ViewDataBinding.safeUnbox(viewModelProductSet != null ? viewModelProductSet.getValue() : null);
                    notProductSet = ViewDataBinding.safeUnbox(!viewModelProductSetGetValue);
            }
            // 0x190280 joins the size (bit 7), hex colour (bit 9) and image (bit 16) form bits, so
            // the forms source is read once for whichever of them changed.
            if ((dirtyFlags & 0x190280L) != 0) {
                    MelvaLorSource viewModelForms = null;
                    if (viewModel != null) {
                        viewModelForms = viewModel.getFormsViewModel();
                    }

                    // getSecondaryItems supplies the size forms that end up in formSectionText.
                    if ((dirtyFlags & 0x180080L) != 0) {
                        LiveData<List<FormWithStock>> viewModelFormsSizeForms = null;
                        if (viewModelForms != null) {
                            viewModelFormsSizeForms = viewModelForms.getSecondaryItems();
                        }
                        updateLiveDataRegistration(7, viewModelFormsSizeForms);

                        if (viewModelFormsSizeForms != null) {
                            sizeForms = viewModelFormsSizeForms.getValue();
                        }
                    }
                    // Hex colour forms come through FormsKt.formsOf rather than a getter; the hex
                    // picker is shown whenever the value is non-null, even when the list is empty.
                    if ((dirtyFlags & 0x180200L) != 0) {
                        LiveData<List<FormWithStock>> formsOfViewModelForms = FormsKt.formsOf(viewModelForms);
                        updateLiveDataRegistration(9, formsOfViewModelForms);

                        if (formsOfViewModelForms != null) {
                            hexColourForms = formsOfViewModelForms.getValue();
                        }
                        hasHexColourForms = hexColourForms != null;
                    }
                    // getPrimaryItems supplies the colour picker's list.
                    if ((dirtyFlags & 0x190000L) != 0) {
                        LiveData<List<FormWithStock>> viewModelFormsImageForms = null;
                        if (viewModelForms != null) {
                            viewModelFormsImageForms = viewModelForms.getPrimaryItems();
                        }
                        updateLiveDataRegistration(16, viewModelFormsImageForms);

                        if (viewModelFormsImageForms != null) {
                            imageForms = viewModelFormsImageForms.getValue();
                        }
                    }
            }
            // 0x1eec46 is 0x180000 plus bits 1, 2, 6, 10, 11, 13, 14, 15, 17 and 18, the fields
            // sourced from the product detail state, so that state is fetched once for any of
            // them. Some fields come from the state's own getters, others through
            // ProductLiveDataMapper with the state as argument.
            if ((dirtyFlags & 0x1eec46L) != 0) {
                    ProductDetailViewState viewModelProductDetailState = null;
                    if (viewModel != null) {
                        viewModelProductDetailState = viewModel.getProductDetailViewModel();
                    }

                    // The description section's value is taken from the state's getAvailability
                    // LiveData.
                    if ((dirtyFlags & 0x180002L) != 0) {
                        LiveData<ProductDescription> viewModelProductDetailStateDescription = null;
                        if (viewModelProductDetailState != null) {
                            viewModelProductDetailStateDescription = viewModelProductDetailState.getAvailability();
                        }
                        updateLiveDataRegistration(1, viewModelProductDetailStateDescription);

                        if (viewModelProductDetailStateDescription != null) {
                            description = viewModelProductDetailStateDescription.getValue();
                        }
                    }
                    // A null LiveData or value unboxes to false, which hides both the ingredients
                    // view and the middle divider.
                    if ((dirtyFlags & 0x180004L) != 0) {
                        LiveData<Boolean> viewModelHasIngredients = ProductLiveDataMapper.hasIngredients(viewModelProductDetailState);
                        updateLiveDataRegistration(2, viewModelHasIngredients);

                        hasIngredients = ViewDataBinding.safeUnbox(viewModelHasIngredients != null ? viewModelHasIngredients.getValue() : null);
                    }
                    // The single info (bit 6) and the info list (bit 13) share one group, so a
                    // change to either re-reads both. bindCyraRo needs them together.
                    if ((dirtyFlags & 0x182040L) != 0) {
                        LiveData<CyraRoInfo> viewModelCyraRoInfo = ProductLiveDataMapper.getCyraRoInfo(viewModelProductDetailState);
                        LiveData<List<CyraRoInfo>> viewModelCyraRoInfoList = ProductLiveDataMapper.getCyraRoInfoList(viewModelProductDetailState);
                        updateLiveDataRegistration(6, viewModelCyraRoInfo);
                        updateLiveDataRegistration(13, viewModelCyraRoInfoList);

                        if (viewModelCyraRoInfo != null) {
                            cyraRoInfo = viewModelCyraRoInfo.getValue();
                        }
                        if (viewModelCyraRoInfoList != null) {
                            cyraRoInfoList = viewModelCyraRoInfoList.getValue();
                        }
                        // Recomputed only when bit 13, 19 or 20 is set. On a change to bit 6 alone
                        // it stays false, but the visibility write is gated by the same 0x182000
                        // and is skipped. As with product sets, a null list yields true and only
                        // an empty list yields false.
                        if ((dirtyFlags & 0x182000L) != 0) {
                            hasCyraRoInfoList = !(cyraRoInfoList != null ? cyraRoInfoList.isEmpty() : false);
                        }
                    }
                    // Promotions are passed through as the raw list value, which may be null.
                    if ((dirtyFlags & 0x180400L) != 0) {
                        LiveData<List<ProductTitleState>> viewModelPromotions = ProductLiveDataMapper.getPromotions(viewModelProductDetailState);
                        updateLiveDataRegistration(10, viewModelPromotions);

                        if (viewModelPromotions != null) {
                            promotions = viewModelPromotions.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x180800L) != 0) {
                        LiveData<String> viewModelIngredients = ProductLiveDataMapper.getIngredients(viewModelProductDetailState);
                        updateLiveDataRegistration(11, viewModelIngredients);

                        if (viewModelIngredients != null) {
                            ingredients = viewModelIngredients.getValue();
                        }
                    }
                    // Only the list for the carousel is read here; the carousel's visibility comes
                    // from bit 18.
                    if ((dirtyFlags & 0x184000L) != 0) {
                        LiveData<List<ProductDetailId>> viewModelPairsWithProducts = ProductLiveDataMapper.getPairsWithProducts(viewModelProductDetailState);
                        updateLiveDataRegistration(14, viewModelPairsWithProducts);

                        if (viewModelPairsWithProducts != null) {
                            pairsWithProducts = viewModelPairsWithProducts.getValue();
                        }
                    }
                    // The product id is read from the state's getId LiveData and passed on as is.
                    if ((dirtyFlags & 0x188000L) != 0) {
                        LiveData<String> viewModelProductId = null;
                        if (viewModelProductDetailState != null) {
                            viewModelProductId = viewModelProductDetailState.getId();
                        }
                        updateLiveDataRegistration(15, viewModelProductId);

                        if (viewModelProductId != null) {
                            productId = viewModelProductId.getValue();
                        }
                    }
                    // Links come from the state's getAttributes LiveData.
                    if ((dirtyFlags & 0x1a0000L) != 0) {
                        LiveData<List<Link>> viewModelLinks = null;
                        if (viewModelProductDetailState != null) {
                            viewModelLinks = viewModelProductDetailState.getAttributes();
                        }
                        updateLiveDataRegistration(17, viewModelLinks);

                        if (viewModelLinks != null) {
                            links = viewModelLinks.getValue();
                        }
                    }
                    // Carousel visibility comes from its own mapped flag, separate from the list
                    // in bit 14, so either can change without the other.
                    if ((dirtyFlags & 0x1c0000L) != 0) {
                        LiveData<Boolean> viewModelHasPairsWithProducts = ProductLiveDataMapper.hasPairsWithProducts(viewModelProductDetailState);
                        updateLiveDataRegistration(18, viewModelHasPairsWithProducts);

                        hasPairsWithProducts = ViewDataBinding.safeUnbox(viewModelHasPairsWithProducts != null ? viewModelHasPairsWithProducts.getValue() : null);
                    }
            }
        }

        // Write phase: each block below uses the same mask its values were read under.
        if ((dirtyFlags & 0x180001L) != 0) {
            AddToCartBindings.bindAddToCart(this.addToCartButton, addToCartState);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // Both buttons share one mask and take opposite values, so one button is set visible
            // and the other hidden after any pass that touches bit 12.
            ViewExtensionsKt.setVisible(this.addToCartButton, notProductSet);
            ViewExtensionsKt.setVisible(this.addToCartProductSetButton, viewModelProductSetGetValue);
            ViewExtensionsKt.setVisible(this.mboundView13, viewModelProductSetGetValue);
        }
        // Bit 20 is set only by invalidateAll, so these titles and the info view's parent height
        // are applied once per full invalidation and not on a view model swap.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.colourPicker.setTitle(this.colourPicker.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.form_picker_colour_title));
            this.errorScreen.setTitleText(this.errorScreen.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.product_detail_error_screen_title));
            this.hexColourPicker.setTitle(this.hexColourPicker.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.form_picker_colour_title));
            ProductDetailBindingAdapter.setCarouselTitle(this.detailCarousel, this.detailCarousel.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.pairs_with));
            this.productInfoView.setParentHeight(this.contentFrame);
            this.formSectionText.setTitle(this.formSectionText.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.form_section_size_title));
        }
        // The colour picker needs both its list and the forms source; both were read under masks
        // that include 0x190000.
        if ((dirtyFlags & 0x190000L) != 0) {
            MelnoZaViewKt.bindFormSelection(this.colourPicker, imageForms, viewModelMelvaLorSource);
        }
        // The top divider and the CyraRo view appear together, and both are hidden only for an
        // empty list.
        if ((dirtyFlags & 0x182000L) != 0) {
            ViewExtensionsKt.setVisible(this.topDivider, hasCyraRoInfoList);
            ViewExtensionsKt.setVisible(this.cyraRoView, hasCyraRoInfoList);
        }
        // Runs when either info bit is set, so the view always receives the current pair of single
        // info and list.
        if ((dirtyFlags & 0x182040L) != 0) {
            ProductDetailBindingAdapter.bindCyraRo(this.cyraRoView, cyraRoInfo, cyraRoInfoList);
        }
        // Visibility is set before the list is bound, and both use the hex forms read under
        // 0x180200.
        if ((dirtyFlags & 0x180200L) != 0) {
            ViewExtensionsKt.setVisible(this.hexColourPicker, hasHexColourForms);
            MelnoZaViewKt.bindFormSelection(this.hexColourPicker, hexColourForms, viewModelMelvaLorSource);
        }
        // One flag drives the middle divider and the ingredients view, so they show or hide
        // together.
        if ((dirtyFlags & 0x180004L) != 0) {
            ViewExtensionsKt.setVisible(this.middleDivider, hasIngredients);
            ViewExtensionsKt.setVisible(this.ingredientsView, hasIngredients);
        }
        // The link list receives the raw value, which may be null.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            LinkListSectionBindings.setLinks(this.linkListSection, links);
        }
        // The sets are bound first, then the view is shown or hidden by the flag computed from the
        // same list.
        if ((dirtyFlags & 0x180100L) != 0) {
            ProductSetBindingsKt.bindProductSets(this.mboundView14, productBelongsToSets);
            ViewExtensionsKt.setVisible(this.mboundView14, hasProductBelongsToSets);
        }
        // The recently viewed view is rebound with the current product id, which may be null.
        if ((dirtyFlags & 0x188000L) != 0) {
            RecentlyViewedBindings.bindRecentlyViewed(this.mboundView15, productId);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView2, contentVisible);
        }
        // The text and the content description carry the same string so accessibility services
        // read the message; the content description call is guarded by a build SDK check.
        if ((dirtyFlags & 0x180010L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(shippingRestrictionText);
            }
            TextBindingAdapters.setText(this.mboundView3, shippingRestrictionText);
        }
        // Visibility has its own bit 5, independent of the text in bit 4.
        if ((dirtyFlags & 0x180020L) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView3, viewModelShippingRestrictedGetValue);
        }
        // setUp receives the description value, which is null when the state or its LiveData is
        // absent.
        if ((dirtyFlags & 0x180002L) != 0) {
            this.mboundView9.setUp(description);
        }
        // The carousel and the bottom divider share one flag, so they show or hide together.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            ViewExtensionsKt.setVisible(this.detailCarousel, hasPairsWithProducts);
            ViewExtensionsKt.setVisible(this.bottomDivider, hasPairsWithProducts);
        }
        // The carousel's products update separately from its visibility; a hidden carousel still
        // receives the list.
        if ((dirtyFlags & 0x184000L) != 0) {
            ProductDetailBindingAdapter.setCarouselProducts(this.detailCarousel, pairsWithProducts);
        }
        // The promotion list is rebound only when bit 10, 19 or 20 is set.
        if ((dirtyFlags & 0x180400L) != 0) {
            PromotionListBindings.setPromotions(this.promotionList, promotions);
        }
        // The ingredients text is updated on bit 11, apart from the visibility set from bit 2.
        if ((dirtyFlags & 0x180800L) != 0) {
            ProductDetailBindingAdapter.setIngredientsText(this.ingredientsView, ingredients);
        }
        // The size forms from getSecondaryItems go to the text form section under bit 7.
        if ((dirtyFlags & 0x180080L) != 0) {
            FormSectionTextBindings.setForms(this.formSectionText, sizeForms);
        }
    }
    // bits 0-18: observed LiveData fields (see onFieldChange), bit 19: viewModel, bit 20: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
