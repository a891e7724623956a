/*
 * Binds a cart item row to a CartViewModelContract, turning ten LiveData values and one plain
 * quantity selector model into view state. Each LiveData is registered under a local field id from
 * 0 to 9, and when one emits, onFieldChange sets the matching bit in mDirtyFlags. setViewModel
 * sets bit 0x400 and invalidateAll sets bit 0x800. Each rebind request leads to executeBindings,
 * which snapshots and clears the flags, re-reads only the sources whose bit or one of the two
 * shared bits is set, and pushes the results to the views. Every read and write of the flags
 * happens under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.checkout6.QuantityController;
import app.models.Price;
import app.product.card.ProductCard;
import app.ui.extensions.ViewExtensionsKt;
import app.ui.text.TextBindingAdapters;
import cart.ui.CartViewModelContract;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.core.ui.view.price.PriceBindingAdapters;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardExtensionsKt;
import com.obvador.platform.view.checkout.cart.ui.QuantitySelector;

public class CartItemBindingImpl extends CartItemBinding {
  /**
   * Null because this layout includes no other layouts; it is passed straight to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id rather than by binding tag: the divider goes to slot 12 and the content
   * layout to slot 13. These two views are only exposed as fields and never receive bound values.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.horizontal_divider, 12);
    sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.cart_item_quantity, 13);
  }

  // views
  private final ConstraintLayout container;

  /**
   * Both selection indicators get the same visibility from isSelected. These views, like the root
   * container, are private because only this class drives them.
   */
  private final View selectedIndicatorTop;

  private final View selectedIndicatorBottom;

  /**
   * Shown or hidden from the negation of isUnitVisible.
   */
  private final LinearLayout actionsContainer;

  /**
   * Holds one bit per source. Bits 0x1 to 0x200 belong to the LiveData ids 0 to 9 in order, 0x400
   * means a new view model, and 0x800 means a full invalidation. The field starts at -1, so every
   * bit reads as set until the constructor's invalidateAll narrows it to 0x800.
   */
  private long mDirtyFlags = -1L;

  public CartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 14-slot array, indices 0 to 13, using the layout's binding tags and the
    // sViewsWithIds table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 10 matches the ten cases in onFieldChange. The slot indices in the casts must
    // stay paired with the base constructor's parameter order; for example, slot 13 is the content
    // layout and slot 12 is the divider.
    super(bindingComponent, root, 10
        , (PoqProductCardView) bindings[2]
        , (ImageView) bindings[4]
        , (Button) bindings[7]
        , (ConstraintLayout) bindings[13]
        , (TextView) bindings[5]
        , (View) bindings[12]
        , (PoqPriceView) bindings[9]
        , (AppCompatTextView) bindings[11]
        , (TextView) bindings[8]
        , (QuantitySelector) bindings[10]
        );
    // Clears the binding tags of the views that mapBindings located by tag. The divider and
    // content layout were found by id, so their tags are left alone.
    this.productCard.setTag(null);
    this.productImage.setTag(null);
    this.moveToWishlistButton.setTag(null);
    this.colourLabel.setTag(null);
    this.priceView.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.selectedIndicatorTop = (View) bindings[1];
    this.selectedIndicatorTop.setTag(null);
    this.selectedIndicatorBottom = (View) bindings[3];
    this.selectedIndicatorBottom.setTag(null);
    this.actionsContainer = (LinearLayout) bindings[6];
    this.actionsContainer.setTag(null);
    this.subtitleView.setTag(null);
    this.quantityLabel.setTag(null);
    this.quantitySelector.setTag(null);
    // Links the root view to this binding, then schedules the first complete pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough here, instead of OR-ing, because every block's mask in
        // executeBindings includes 0x800.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports true whenever any bit is set, including one set by a LiveData change that
        // executeBindings has not yet handled.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted, and it is routed to setViewModel. Any other id returns
    // false so the caller knows this layout has no such variable.
    if (10 == variableId) {
      setViewModel((CartViewModelContract) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(CartViewModelContract ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x400 appears in every block's mask. The next pass therefore re-reads every source
      // from the new model and re-registers each LiveData, replacing the observers on the old
      // model's LiveData.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that executeBindings passes to updateLiveDataRegistration. The cases,
    // those ids and the flag bits must stay in step, because the casts here are unchecked.
    switch (localFieldId) {
      case 0 :
        return onSelectedChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onShadeChanged((LiveData<String>) object, fieldId);
      case 2 :
        return onInStockChanged((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onProductChanged((LiveData<ProductCard>) object, fieldId);
      case 4 :
        return onTitleChanged((LiveData<String>) object, fieldId);
      case 5 :
        return onQuantityChanged((LiveData<Integer>) object, fieldId);
      case 6 :
        return onSubtitleChanged((LiveData<String>) object, fieldId);
      case 7 :
        return onDisabledChanged((LiveData<Boolean>) object, fieldId);
      case 8 :
        return onPriceModelChanged((LiveData<Price>) object, fieldId);
      case 9 :
        return onEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onSelectedChanged(LiveData<Boolean> ViewModelIsSelected, int fieldId) {
    // Only fieldId 0 marks the bit, and returning true lets the base binding schedule a rebind.
    // Any other fieldId returns false and changes nothing; the other nine handlers follow the same
    // rule.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onShadeChanged(LiveData<String> ViewModelShade, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onInStockChanged(LiveData<Boolean> ViewModelIsInStock, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onProductChanged(LiveData<ProductCard> ViewModelProduct, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onQuantityChanged(LiveData<Integer> ViewModelQuantity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x40, which executeBindings reads through getPriceText2 and writes to subtitleView.
   */
  private boolean onSubtitleChanged(LiveData<String> ViewModelPriceText2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x80, which executeBindings uses for the isDeleteEnabled block.
   */
  private boolean onDisabledChanged(LiveData<Boolean> ViewModelIsDeleteEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onPriceModelChanged(LiveData<Price> ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x200, which executeBindings uses for the isUnitVisible block.
   */
  private boolean onEnabledChanged(LiveData<Boolean> ViewModelIsUnitVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * For example, if the title LiveData emits, onTitleChanged leaves only 0x10 set. The pass then
   * enters just the 0xc10 block, rebuilds both content descriptions, and the apply section sets
   * only those two descriptions.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives mid-pass sets a fresh bit
    // and triggers another pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model field is read once, so every block in this pass uses the same model even if
    // setViewModel runs meanwhile.
    CartViewModelContract viewModel = mViewModel;
    LiveData<Boolean> ViewModelIsSelected = null;
    LiveData<String> ViewModelShade = null;
    LiveData<Boolean> ViewModelIsInStock = null;
    LiveData<ProductCard> ViewModelProduct = null;
    LiveData<String> ViewModelTitle = null;
    LiveData<Integer> ViewModelQuantity = null;
    LiveData<String> ViewModelPriceText2 = null;
    LiveData<Boolean> ViewModelIsDeleteEnabled = null;
    LiveData<Price> ViewModelPrice = null;
    LiveData<Boolean> ViewModelIsUnitVisible = null;
    String ViewModelShadeGetValue = null;
    String ViewModelTitleGetValue = null;
    Integer ViewModelQuantityGetValue = null;
    boolean ViewModelIsSelectedValue = false;
    String shadeColourText = null;
    boolean ViewModelShadeNotEmpty = false;
    boolean ViewModelIsInStockValue = false;
    ProductCard ViewModelProductGetValue = null;
    String deleteItemDescription = null;
    String moveToWishlistDescription = null;
    String quantityLabelText = null;
    String ViewModelPriceText2GetValue = null;
    boolean ViewModelIsDeleteEnabledValue = false;
    boolean ViewModelIsDeleteEnabledNot = false;
    Price ViewModelPriceGetValue = null;
    QuantityController ViewModelQuantitySelector = null;
    boolean ViewModelIsUnitVisibleNot = false;

    // The mask 0xfff covers all twelve bits, so the reading section is skipped only when nothing
    // is dirty.
    if ((dirtyFlags & 0xfffL) != 0) {
        // Each mask is the block's own bit plus 0x400 and 0x800; here 0xc01 is 0x800 | 0x400 |
        // 0x1.
        if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelected
                    ViewModelIsSelected = viewModel.isSelected();
                }
                // The registration runs even when the LiveData is null, for example when there is
                // no view model. In that case the observer for id 0 is dropped.
                updateLiveDataRegistration(0, ViewModelIsSelected);

                // read safeUnbox(viewModel.isSelected.getValue())
                ViewModelIsSelectedValue = ViewDataBinding.safeUnbox(ViewModelIsSelected != null ? ViewModelIsSelected.getValue() : null);
        }
        // For example, an empty shade gives isEmpty true, so ViewModelShadeNotEmpty is false and
        // colourLabel is hidden.
        if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shade
                    ViewModelShade = viewModel.getShade();
                }
                updateLiveDataRegistration(1, ViewModelShade);

                if (ViewModelShade != null) {
                    // read viewModel.shade.getValue()
                    ViewModelShadeGetValue = ViewModelShade.getValue();
                }

                // read @string/shade_colour
                shadeColourText = colourLabel.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.shade_colour, ViewModelShadeGetValue);
                // a missing shade counts as not empty
                ViewModelShadeNotEmpty = !(ViewModelShadeGetValue != null ? ViewModelShadeGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInStock
                    ViewModelIsInStock = viewModel.getInStock();
                }
                updateLiveDataRegistration(2, ViewModelIsInStock);

                // read safeUnbox(viewModel.isInStock.getValue())
                ViewModelIsInStockValue = ViewDataBinding.safeUnbox(ViewModelIsInStock != null ? ViewModelIsInStock.getValue() : null);
        }
        // The ProductCard value may stay null, and it is still pushed to the product card below.
        if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.product
                    ViewModelProduct = viewModel.getProduct();
                }
                updateLiveDataRegistration(3, ViewModelProduct);

                if (ViewModelProduct != null) {
                    // read viewModel.product.getValue()
                    ViewModelProductGetValue = ViewModelProduct.getValue();
                }
        }
        // The title fills the format argument of both the delete and move-to-wishlist content
        // descriptions.
        if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    ViewModelTitleGetValue = ViewModelTitle.getValue();
                }

                // read @string/content_description_cart_item_delete_item
                deleteItemDescription = productImage.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.content_description_cart_item_delete_item, ViewModelTitleGetValue);
                // read @string/content_description_cart_item_move_to_wishlist
                moveToWishlistDescription = moveToWishlistButton.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.content_description_cart_item_move_to_wishlist, ViewModelTitleGetValue);
        }
        // The quantity fills the format argument of the quantity label text.
        if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quantity
                    ViewModelQuantity = viewModel.getQuantity();
                }
                updateLiveDataRegistration(5, ViewModelQuantity);

                if (ViewModelQuantity != null) {
                    // read viewModel.quantity.getValue()
                    ViewModelQuantityGetValue = ViewModelQuantity.getValue();
                }

                // read @string/cart_item_quantity_label
                quantityLabelText = quantityLabel.getResources().getString(com.revolutionbeauty.revolutionbeauty.R.string.cart_item_quantity_label, ViewModelQuantityGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceText2
                    ViewModelPriceText2 = viewModel.getPriceText2();
                }
                updateLiveDataRegistration(6, ViewModelPriceText2);

                if (ViewModelPriceText2 != null) {
                    // read viewModel.priceText2.getValue()
                    ViewModelPriceText2GetValue = ViewModelPriceText2.getValue();
                }
        }
        // safeUnbox turns a null value into false. The negation then drives the opposite views;
        // for example, true makes productImage clickable and disables moveToWishlistButton.
        if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDeleteEnabled
                    ViewModelIsDeleteEnabled = viewModel.isDeleteEnabled();
                }
                updateLiveDataRegistration(7, ViewModelIsDeleteEnabled);

                // read safeUnbox(viewModel.isDeleteEnabled.getValue())
                ViewModelIsDeleteEnabledValue = ViewDataBinding.safeUnbox(ViewModelIsDeleteEnabled != null ? ViewModelIsDeleteEnabled.getValue() : null);
                // read !safeUnbox(viewModel.isDeleteEnabled.getValue())
                ViewModelIsDeleteEnabledNot = ViewDataBinding.safeUnbox(!ViewModelIsDeleteEnabledValue);
        }
        // The mask 0xd00 is 0x800 | 0x400 | 0x100.
        if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    ViewModelPrice = viewModel.getPrice();
                }
                updateLiveDataRegistration(8, ViewModelPrice);

                if (ViewModelPrice != null) {
                    // read viewModel.price.getValue()
                    ViewModelPriceGetValue = ViewModelPrice.getValue();
                }
        }
        // The quantity selector model is read directly rather than through a LiveData, so it has
        // no registration. It is refreshed only when the model is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.quantitySelector
                    ViewModelQuantitySelector = viewModel.getQuantitySelectorViewModel();
                }
        }
        // The mask 0xe00 is 0x800 | 0x400 | 0x200. A null value unboxes to false and is then
        // negated to true.
        if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUnitVisible
                    ViewModelIsUnitVisible = viewModel.isUnitVisible();
                }
                updateLiveDataRegistration(9, ViewModelIsUnitVisible);

                // read !safeUnbox(viewModel.isUnitVisible.getValue())
                ViewModelIsUnitVisibleNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(ViewModelIsUnitVisible != null ? ViewModelIsUnitVisible.getValue() : null));
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc04L) != 0) {
        // A false or missing in-stock value leaves the product card neither clickable nor
        // focusable.
        this.productCard.setClickable(ViewModelIsInStockValue);
        this.productCard.setFocusable(ViewModelIsInStockValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        ProductCardExtensionsKt.setProductCard(this.productCard, ViewModelProductGetValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        // The delete flag and its negation are handed together to the image, the wishlist button,
        // the price, the quantity label and the selector, so that these views change at the same
        // time.
        this.productImage.setClickable(ViewModelIsDeleteEnabledValue);
        this.productImage.setFocusable(ViewModelIsDeleteEnabledValue);
        ViewExtensionsKt.setInvisible(this.productImage, ViewModelIsDeleteEnabledValue);
        this.moveToWishlistButton.setClickable(ViewModelIsDeleteEnabledNot);
        this.moveToWishlistButton.setEnabled(ViewModelIsDeleteEnabledNot);
        this.moveToWishlistButton.setFocusable(ViewModelIsDeleteEnabledNot);
        ViewExtensionsKt.setInvisible(this.priceView, ViewModelIsDeleteEnabledNot);
        ViewExtensionsKt.setInvisible(this.quantityLabel, ViewModelIsDeleteEnabledNot);
        ViewExtensionsKt.setInvisible(this.quantitySelector, ViewModelIsDeleteEnabledValue);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        // Content descriptions are set only when the build SDK is 4 or higher.
        if (getBuildSdkInt() >= 4) {
            this.productImage.setContentDescription(deleteItemDescription);
            this.moveToWishlistButton.setContentDescription(moveToWishlistDescription);
        }
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        // Visibility and text both come from the same shade value read in the 0xc02 block.
        ViewExtensionsKt.setVisible(this.colourLabel, ViewModelShadeNotEmpty);
        TextBindingAdapters.setText(this.colourLabel, shadeColourText);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        // The price may be null when there is no view model or no value yet.
        PriceBindingAdapters.setPrice(this.priceView, ViewModelPriceGetValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        // Both indicators always share one visibility.
        ViewExtensionsKt.setVisible(this.selectedIndicatorTop, ViewModelIsSelectedValue);
        ViewExtensionsKt.setVisible(this.selectedIndicatorBottom, ViewModelIsSelectedValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        // The actions container is shown when isUnitVisible is false or missing, and hidden when
        // it is true.
        ViewExtensionsKt.setVisible(this.actionsContainer, ViewModelIsUnitVisibleNot);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        // subtitleView shows the priceText2 value, not the title.
        TextBindingAdapters.setText(this.subtitleView, ViewModelPriceText2GetValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        TextBindingAdapters.setText(this.quantityLabel, quantityLabelText);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        // The selector receives whatever model the view model returns, including null when there
        // is no view model.
        this.quantitySelector.setViewModel(ViewModelQuantitySelector);
    }
  }
}
