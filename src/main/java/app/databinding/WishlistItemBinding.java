/*
 * Binds a wishlist entry to a WishlistStateHolder, whose nine LiveData values feed the add-to-cart
 * and call-to-action buttons, the colour swatch picker, the product card, the product image
 * description, the action row and the shade label. Each LiveData change sets one dirty bit through
 * onFieldChange, setViewModel adds 512 and invalidateAll assigns 1024. executeBindings takes and
 * clears these bits under the lock, re-reads only the matching groups, then updates only the views
 * those groups feed. Button visibility takes a second step: branch bits added during binding
 * decide whether the selected flag is read at all.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import addtocart.AddToCartBindings;
import app.cart.dto.AddToCartViewDTO;
import app.peldaro.MelnoZaViewKt;
import app.product.card.ProductCard;
import app.ui.extensions.ViewExtensionsKt;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardExtensionsKt;
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.platform.view.formselection.form.picker.view.image.ui.PoqMelnoZaImageView;
import com.revolutionbeauty.revolutionbeauty.R;
import wishlist.domain.DomainWishlistVariant;
import product.selection.SelectionStore;
import melvalor.MelvaLorSource;
import adapters.TextBindingAdapters;
import ui.stockform.FormWithStock;
import wishlist.ui2.WishlistViewModel;
import wishlist.WishlistStateHolder;
import wishlist.ui.WishlistItemUi;

import java.util.List;

public class WishlistItemBinding extends ProductAddToCartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider is found by id, at index 7; indices 0 to 6 come from layout tags that the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout actionRow;
    /**
     * Bits 1 to 256 stand for LiveData slots 0 to 8, 512 for a new holder and 1024 for a full
     * invalidate; 2048 to 16384 are only added inside executeBindings to pick a branch. All bits
     * are set until the constructor's invalidateAll assigns 1024.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.horizontal_divider, 7);
    }

    public WishlistItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 512 is in every first-pass group mask, 1537 to 1792, so a new holder re-reads those
     * LiveData and re-registers their slots; the selected flag follows through the loading group's
     * branch bits.
     */
    public void setViewModel(WishlistStateHolder viewModel) {
        this.cartButtonModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 1024 sits in every mask 512 does and also, on its own,
            // sets the swatch picker title, so any pending bits are covered.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 /*0*/:
                return onChangeProductLiveData((LiveData) object, fieldId);
            case 1 /*1*/:
                return onChangeSelectedVariant((LiveData) object, fieldId);
            case 2 /*2*/:
                return onChangeLoadingFlag((LiveData) object, fieldId);
            case 3 /*3*/:
                return onChangeSelectedFlag((LiveData) object, fieldId);
            case 4 /*4*/:
                return onChangeSwatchesLiveData((LiveData) object, fieldId);
            case 5 /*5*/:
                return onChangeInStockFlag((LiveData) object, fieldId);
            case 6 /*6*/:
                return onChangeShadeLiveData((LiveData) object, fieldId);
            case 7 /*7*/:
                return onChangeImageLiveData((LiveData) object, fieldId);
            case 8 /*8*/:
                return onChangeNameLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNameLiveData(LiveData<String> nameLiveData, int fieldId) {
        // Like every handler below, only field id 0 marks a change; other ids return false and no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeImageLiveData(LiveData<String> imageLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeShadeLiveData(LiveData<ProductCard> shadeLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeInStockFlag(LiveData<Boolean> inStockFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSwatchesLiveData(LiveData<List<FormWithStock>> swatchesLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSelectedFlag(LiveData<Boolean> selectedFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLoadingFlag(LiveData<Boolean> loadingFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSelectedVariant(LiveData<WishlistItemUi.SelectedVariant> selectedVariantLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeProductLiveData(LiveData<AddToCartViewDTO<DomainWishlistVariant>> productLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Resources res;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing in one locked step keeps changes that arrive during binding for
            // the next pass.
            this.dirtyFlags = 0;
        }
        WishlistStateHolder model = this.cartButtonModel;
        LiveData<AddToCartViewDTO<DomainWishlistVariant>> productLiveData = null;
        boolean cta = false;
        LiveData<WishlistItemUi.SelectedVariant> selectedLiveData = null;
        boolean load = false;
        LiveData<Boolean> selectedFlag = null;
        LiveData<List<FormWithStock>> swatchesLiveData = null;
        LiveData<Boolean> inStockFlag = null;
        AddToCartViewDTO<DomainWishlistVariant> product = null;
        WishlistViewModel formSelectionPresenter = null;
        LiveData<ProductCard> shadeLiveData = null;
        WishlistItemUi.SelectedVariant variant = null;
        SelectionStore stockSet = null;
        ProductCard card = null;
        LiveData<String> nameLiveData = null;
        MelvaLorSource productWithStockLiveData = null;
        boolean atc = false;
        List swatches = null;
        LiveData<String> imageLiveData = null;
        boolean inStock = false;
        boolean selected = false;
        boolean notSelected = false;
        String productName = null;
        LiveData<Boolean> loadingLiveData = null;
        String shadeCode = null;
        boolean showShade = false;
        String shadeLabel = null;
        String contentDescription = null;
        // 2047 covers bits 1 to 1024; each inner mask is 1024 + 512 plus its own LiveData bits,
        // e.g. 1554 = 1024 + 512 + 16 + 2 for the selected variant and the swatches.
        if ((dirtyFlags & 2047) != 0) {
            if ((dirtyFlags & 1537) != 0) {
                if (model != null) {
                    productLiveData = model.getSelectionResults();
                }
                // With a null holder this registers null, dropping any slot 0 observer left by an
                // earlier holder; later slots behave the same way.
                updateLiveDataRegistration(0, productLiveData);
                if (productLiveData != null) {
                    product = (AddToCartViewDTO) productLiveData.getValue();
                }
            }
            // The swatches come from the forms view model's primary items, so slot 4 is
            // re-registered only when this group's bits 2, 16, 512 or 1024 are set.
            if ((dirtyFlags & 1554) != 0) {
                if (model != null) {
                    selectedLiveData = model.getSelectedVariant();
                    productWithStockLiveData = model.getFormsViewModel();
                    formSelectionPresenter = model.getWishlistViewModel();
                }
                updateLiveDataRegistration(1, selectedLiveData);
                if (selectedLiveData != null) {
                    variant = (WishlistItemUi.SelectedVariant) selectedLiveData.getValue();
                }
                if (productWithStockLiveData != null) {
                    swatchesLiveData = productWithStockLiveData.getPrimaryItems();
                }
                updateLiveDataRegistration(4, swatchesLiveData);
                if (formSelectionPresenter != null) {
                    stockSet = formSelectionPresenter.getSelectionHandler();
                }
                // A null selected variant leaves shadeCode null for bindFormSelectionByKey.
                if (variant != null) {
                    shadeCode = variant.getShadeCode();
                }
                if (swatchesLiveData != null) {
                    swatches = (List) swatchesLiveData.getValue();
                }
            }
            if ((dirtyFlags & 1548) != 0) {
                if (model != null) {
                    loadingLiveData = model.getAvailableFlag();
                }
                updateLiveDataRegistration(2, loadingLiveData);
                // load is true when the available flag is false or null, since safeUnbox turns
                // null into false.
                load = !ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                // Marks which branch of the button visibility expressions has to be evaluated
                if ((dirtyFlags & 1548) != 0) {
                    // Example: an available flag of false gives load true, adding 4096 and 16384,
                    // so the selected-flag block below runs and computes notSelected; otherwise
                    // 2048 and 8192 are added and that block is skipped.
                    if (load) {
                        dirtyFlags = dirtyFlags | 4096 | 16384;
                    } else {
                        dirtyFlags = dirtyFlags | 2048 | 8192;
                    }
                }
            }
            if ((dirtyFlags & 1568) != 0) {
                if (model != null) {
                    inStockFlag = model.getInStockFlag();
                }
                updateLiveDataRegistration(5, inStockFlag);
                // A null in-stock value unboxes to false, which hides the action row.
                inStock = ViewDataBinding.safeUnbox(inStockFlag != null ? (Boolean) inStockFlag.getValue() : null);
            }
            if ((dirtyFlags & 1600) != 0) {
                if (model != null) {
                    shadeLiveData = model.getSelectedItem();
                }
                updateLiveDataRegistration(6, shadeLiveData);
                if (shadeLiveData != null) {
                    card = (ProductCard) shadeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 1664) != 0) {
                if (model != null) {
                    imageLiveData = model.getFormsSummary();
                }
                updateLiveDataRegistration(7, imageLiveData);
                String shade = imageLiveData != null ? (String) imageLiveData.getValue() : null;
                // A null shade counts as not empty, so the label stays visible and is formatted
                // with null; only an empty string hides it.
                boolean shadeEmpty = shade != null ? shade.isEmpty() : false;
                res = this.priceLabel.getResources();
                Object[] objArr = new Object[1];
                objArr[0] = shade;
                shadeLabel = res.getString(R.string.wishlist_shade_label, objArr);
                showShade = !shadeEmpty;
            }
            if ((dirtyFlags & 1792) != 0) {
                if (model != null) {
                    nameLiveData = model.getName();
                }
                updateLiveDataRegistration(8, nameLiveData);
                if (nameLiveData != null) {
                    productName = (String) nameLiveData.getValue();
                }
                // The product image's content description uses the delete-item string, formatted
                // with the name even when it is null.
                res = this.productImage.getResources();
                Object[] objArr2 = new Object[1];
                objArr2[0] = productName;
                contentDescription = res.getString(R.string.content_description_wishlist_item_delete_item, objArr2);
            }
        }
        // The selected flag is read and registered on slot 3 only in the load branch; a slot 3
        // change sets bit 8, which lies in 1548, so the loading group reruns and restores the
        // branch bits.
        if ((dirtyFlags & 20480) != 0) {
            if (model != null) {
                selectedFlag = model.getSelectedFlag();
            }
            updateLiveDataRegistration(3, selectedFlag);
            selected = ViewDataBinding.safeUnbox(selectedFlag != null ? (Boolean) selectedFlag.getValue() : null);
            // 16384 comes with 4096, so notSelected is the inverse of selected there.
            if ((dirtyFlags & 16384) != 0) {
                notSelected = !selected;
            } else {
                notSelected = false;
            }
        }
        // Worked cases: available false and selected true give cta true and atc false, so only the
        // call-to-action button shows; selected false swaps the two; available true hides both.
        if ((dirtyFlags & 1548) != 0) {
            if (load) {
                cta = selected;
                atc = notSelected;
            } else {
                cta = false;
                atc = false;
            }
        }
        if ((dirtyFlags & 1537) != 0) {
            AddToCartBindings.bindAddToCart(this.addToCartButton, product);
        }
        if ((dirtyFlags & 1548) != 0) {
            ViewExtensionsKt.setVisible(this.addToCartButton, atc);
            ViewExtensionsKt.setVisible(this.ctaButton, cta);
        }
        // Only a full invalidate sets the swatch picker title; a new holder alone, bit 512, does
        // not.
        if ((dirtyFlags & 1024) != 0) {
            this.imageMelnoZa.setTitle(this.imageMelnoZa.getResources().getString(R.string.wishlist_form_picker_colour_title));
        }
        if ((dirtyFlags & 1554) != 0) {
            MelnoZaViewKt.bindFormSelectionByKey(this.imageMelnoZa, swatches, shadeCode, stockSet);
        }
        // setContentDescription needs API level 4, hence the build SDK check.
        if ((dirtyFlags & 1792) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.productImage.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 1600) != 0) {
            ProductCardExtensionsKt.setProductCard(this.productCard, card);
        }
        if ((dirtyFlags & 1568) != 0) {
            ViewExtensionsKt.setVisible(this.actionRow, inStock);
        }
        if ((dirtyFlags & 1664) != 0) {
            TextBindingAdapters.setText(this.priceLabel, shadeLabel);
            ViewExtensionsKt.setVisible(this.priceLabel, showShade);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10, the one setViewModel notifies, is accepted; a value of another type
        // throws ClassCastException.
        if (10 != variableId) {
            return false;
        }
        setViewModel((WishlistStateHolder) variable);
        return true;
    }

    private WishlistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 9 matches LiveData slots 0 to 8; indices 0 to 6 are the views whose
        // tags are cleared below, and index 7 is the divider found by id.
        super(bindingComponent, root, 9, (PoqAddToCartButton) bindings[5], (PoqMelnoZaImageView) bindings[4], (View) bindings[7], (ImageView) bindings[1], (PoqProductCardView) bindings[0], (TextView) bindings[2], (AppCompatButton) bindings[6]);
        this.addToCartButton.setTag(null);
        this.imageMelnoZa.setTag(null);
        this.productImage.setTag(null);
        this.productCard.setTag(null);
        this.actionRow = (LinearLayout) bindings[3];
        this.actionRow.setTag(null);
        this.priceLabel.setTag(null);
        this.ctaButton.setTag(null);
        setRootTag(root);
        // Assigns 1024 so the first pass fills every view, including the swatch picker title.
        invalidateAll();
    }
}
