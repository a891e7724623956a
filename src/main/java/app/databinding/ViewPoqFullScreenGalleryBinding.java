/*
 * Feeds a full-screen gallery pager from a ProductGalleryState: its image URL list and its
 * selected index, both LiveData. A single boolean stands for all dirty state. setVariable,
 * invalidateAll and any observed change set it, and executeBindings clears it, re-registers both
 * LiveData and pushes the current values. The list is handed to the pager only when a different
 * list object arrives, while the selection is reapplied on every rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.gallery.ProductGalleryState;
import app.imagegallery.ImageGalleryBindingsKt;
import com.obvador.platform.view.product.gallery.fullscreengallery.ui.PoqFullScreenGalleryViewPager;

/**
 * Binding of view_poq_full_screen_gallery (PoqFullScreenGalleryView), variable viewModel: the
 * pager shows the gallery's images at the selected one.
 */
public class ViewPoqFullScreenGalleryBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its id at index 1. Index 0 is the root, which is not kept.
        sViewsWithIds.put(app.R.id.gallery_view_pager, 1);
    }
    @NonNull
    public final PoqFullScreenGalleryViewPager galleryViewPager;
    @Nullable
    private ProductGalleryState mViewModel;
    @Nullable
    private List<String> mImages;
    private boolean mDirty;

    public ViewPoqFullScreenGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewPoqFullScreenGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the image list and slot 1 for the selected index.
        super(bindingComponent, root, 2);
        this.galleryViewPager = (PoqFullScreenGalleryViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            mViewModel = (ProductGalleryState) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both slots lead to the same work, so the slot id is ignored.
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        ProductGalleryState viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Registering on every pass follows a model that may have changed since the last one. A
        // LiveData that is already registered keeps its observer.
        updateLiveDataRegistration(0, viewModel.getImageUrls());
        updateLiveDataRegistration(1, viewModel.getSelectedIndex());
        List<String> images = viewModel.getImageUrls().getValue();
        // The lists are compared by reference, so an equal but new list is set again, and a null
        // list after a non-null one is also passed on.
        if (images != mImages) {
            mImages = images;
            galleryViewPager.setSource(images);
        }
        ImageGalleryBindingsKt.selectFullscreenItem(galleryViewPager, images, viewModel.getSelectedIndex().getValue());
    }
}
