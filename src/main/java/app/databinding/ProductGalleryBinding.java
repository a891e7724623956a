/*
 * Feeds a gallery pager the view model's image URLs and moves it to the selected image. The view
 * model is held as an Object and is only bound when it is a ProductGalleryState, whose image-URL
 * and selected-index LiveData fill the two observed slots. Any field change or a new view model
 * marks the same bit and requests a rebind. executeBindings then re-registers both observers,
 * passes a new image list only when it differs by reference and the pager has an adapter, and
 * reapplies the selection on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.gallery.ProductGalleryState;
import app.imagegallery.ImageGalleryBindingsKt;
import com.obvador.platform.view.product.gallery.productgallery.ui.GalleryViewPagerBase;

/**
 * Binding of product_gallery: the detail gallery (its pager and indicator are set up by PoqProductGalleryView); the pager shows the view model's images at the selected one. Dirty bits: 0x1 the view model, 0x2 a full invalidate.
 */
public class ProductGalleryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 of the bindings array is the pager, which the constructor reads back; index 0 is
        // the root layout.
        sViewsWithIds.put(app.R.id.gallery_view_pager, 1);
    }
    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final GalleryViewPagerBase galleryViewPager;
    // variables
    @Nullable
    private Object mViewModel;
    /**
     * The last list handed to the pager, compared by reference so the same list is not passed
     * twice.
     */
    @Nullable
    private List<String> mImages;
    // values
    private long mDirtyFlags = -1L;

    public ProductGalleryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the image URLs and 1 holds the selected index.
        super(bindingComponent, root, 2);
        this.root = (LinearLayout) bindings[0];
        this.galleryViewPager = (GalleryViewPagerBase) bindings[1];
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot's change marks the same bit, because executeBindings rebinds everything
        // whichever bit is set.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            this.mViewModel = variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        // A null view model, or one of another type, leaves the pager untouched; the bits were
        // already cleared above.
        if (!(mViewModel instanceof ProductGalleryState)) {
            return;
        }
        ProductGalleryState viewModel = (ProductGalleryState) mViewModel;
        // Registered on every pass rather than under a dirty-bit mask, so both slots follow
        // whichever view model is current.
        updateLiveDataRegistration(0, viewModel.getImageUrls());
        updateLiveDataRegistration(1, viewModel.getSelectedIndex());
        List<String> images = viewModel.getImageUrls().getValue();
        // The loading image (setLoading) stays until the gallery's images come.
        if (images != null && images != mImages && galleryViewPager.getAdapter() != null) {
            // Recorded before setSource, so a later pass with the same list instance is skipped,
            // while a new instance with equal contents still reloads the pager.
            mImages = images;
            galleryViewPager.setSource(images);
        }
        // Runs on each pass even when the images were not replaced, so a change of the selected
        // index alone still moves the pager; the images and the index may both be null here.
        ImageGalleryBindingsKt.selectProductItem(galleryViewPager, images, viewModel.getSelectedIndex().getValue());
    }
}
