/*
 * Binds the product detail carousel layout: a title text that hides when empty, and a carousel set
 * up from a list of product cards. The view model is held as an Object and is only used when it is
 * a ProductDetailViewState, whose cards LiveData sits in the single observed slot. setVariable and
 * onFieldChange mark bits and request rebinds. executeBindings clears the bits and updates the
 * title, the observer and the carousel, each under its own mask, looking both child views up by id
 * on the root at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.product.card.ProductCard;
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import product.detail.presentation.ProductDetailViewState;

/**
 * Binding of view_product_detail_carousel: the pairs-with carousel, its title and the view model's cards bound. Dirty bits: 0x1 the view model, 0x2 the title, 0x4 a full invalidate, 0x8 the cards.
 */
public class ProductDetailCarouselViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout root;
    // variables
    @Nullable
    private Object mViewModel;
    @Nullable
    private String mTitle;
    // values
    private long mDirtyFlags = -1L;

    public ProductDetailCarouselViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProductDetailCarouselViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which holds the product cards LiveData.
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other ids return false and schedule nothing.
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any object is accepted as the view model; a type other than ProductDetailViewState
        // leaves cards null below, so the carousel is not set up.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            this.mViewModel = variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        if (androidx.databinding.library.baseAdapters.BR.title == variableId) {
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is title or everything, so a cards change alone does not touch the title.
        if ((dirtyFlags & 0x6L) != 0) {
            android.widget.TextView titleView = root.findViewById(com.revolutionbeauty.revolutionbeauty.R.id.product_detail_carousel_title);
            titleView.setText(mTitle);
            // Null and the empty string both hide the title; any non-empty title shows it with
            // that text.
            titleView.setVisibility(mTitle == null || mTitle.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Computed on every pass because the carousel step below needs the current LiveData even
        // when only 0x8 is set.
        LiveData<List<ProductCard>> cards = mViewModel instanceof ProductDetailViewState
                ? ((ProductDetailViewState) mViewModel).getProductCardsLiveData() : null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A new view model (or a full rebind) moves the observer to its cards.
            updateLiveDataRegistration(0, cards);
        }
        // 0xD is view model, everything or cards, so a title change alone does not reload the
        // carousel; a null LiveData or a null list leaves the carousel showing what it already
        // had.
        if ((dirtyFlags & 0xDL) != 0 && cards != null && cards.getValue() != null) {
            PoqProductCarouselView carousel = root.findViewById(com.revolutionbeauty.revolutionbeauty.R.id.product_detail_carousel_recycler_view);
            carousel.setUp(cards.getValue());
        }
    }
}
