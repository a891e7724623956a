/*
 * Binds a cart view model and an enabled flag onto twelve views: text labels, two banners, a
 * shipping view, a divider and a checkout button. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the sources whose bits are set. Each LiveData is registered under a fixed
 * local field id that matches its bit (1 << id) and its onFieldChange case. A click on the
 * checkout button asks the view model to refresh the summary.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.presentation.cart.jallanix.RbJallaNixBannerView;
import com.obvador.app.client.presentation.cart.klarnapay.RbKlarnaPayBannerView;
import com.obvador.app.client.presentation.cart.shipping.RbShippingView;
import com.revolutionbeauty.revolutionbeauty.R;

import app.ui.text.TextBindingAdapters;
import app.callback.BindingClickHandler;
import app.cart.CartViewModel;
import app.cart2.RbCartCustomDataShippingDetails;
import app.models.Price;
import app.jallanix.banner.JallaNixBannerBindingKt;
import app.ui.extensions.ViewExtensionsKt;
import shipping.ShippingViewKt;
import pricing.PricingViewState;

/**
 * In mDirtyFlags, bits 0x1 through 0x800 are local LiveData fields 0 to 11, 0x1000 is enabled,
 * 0x2000 is viewModel and 0x4000 means rebind everything. The bits 0x8000/0x10000 and
 * 0x20000/0x40000 are set only on the local copy inside executeBindings, where they pick branches.
 */
public class CartSummaryBinding extends CartBinding implements BindingClickHandler.OnClickHandler {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The divider has no binding tag and is found by id instead. It lands at index 11 of the
        // bindings array, which is where the private constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.revolutionbeauty.revolutionbeauty.R.id.divider, 11);
    }

    /**
     * A single listener is created once in the constructor and attached only during a full rebind.
     */
    private final View.OnClickListener callback;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;

    /**
     * Collects the 12 views at indexes 0 to 11 from rtn and passes that array to the private
     * constructor. The count must equal the highest index plus one.
     */
    public CartSummaryBinding(@NonNull final DataBindingComponent compontent, @NonNull final View rtn) {
        this(compontent, rtn, ViewDataBinding.mapBindings(compontent, rtn, 12, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by a concurrent setter is seen.
        // Only this object's flags count because nothing is included.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the value, sets bit 0x1000 and requests a rebind. Id 4 is the id setVariable accepts
     * for this variable. Bit 0x1000 lies only in mask 0x7200, so only the checkout button's
     * enabled state is recomputed.
     */
    public void setEnabled(@Nullable final Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 is in every LiveData mask, so a new view model makes executeBindings fetch its
     * sources again and re-register them. A null view model registers null for each source, which
     * leaves null texts and false visibilities.
     */
    public void setViewModel(@Nullable final CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so any pending bits are replaced by the full-rebind bit
        // 0x4000, which each view mask includes.
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration, so case 0 is the
     * getShowJallaNix() LiveData, case 9 is getLoading(), and so on. The method names do not
     * always match those sources.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning true tells ViewDataBinding that the change matters, and it then schedules a
        // rebind. Ids outside 0 to 11 return false and are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeKlarna((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeItemCount((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeJallaNix((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangePrice((LiveData<Float>) object, fieldId);
            case 5:
                return onChangeShipping((LiveData<RbCartCustomDataShippingDetails>) object, fieldId);
            case 6:
                return onChangeOldPrice((LiveData<Float>) object, fieldId);
            case 7:
                return onChangeAvailable((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeCurrency((LiveData<String>) object, fieldId);
            case 9:
                return onChangeCartVisible((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeDiscount((LiveData<Price.DiscountInfo>) object, fieldId);
            case 11:
                return onChangeDivider((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange method follows one rule: only fieldId 0, meaning the LiveData's own value
     * changed, sets the field's bit. Any other id returns false and leaves the flags untouched.
     * Local field 0 uses bit 0x1.
     */
    private boolean onChangeLoading(@Nullable final LiveData<Boolean> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 is for local field 1. It reaches mask 0x6002, which shows or hides the tax and
     * grand-total labels, and mask 0x6d52, which fetches the pricing object again.
     */
    private boolean onChangeKlarna(@Nullable final LiveData<Boolean> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 is for field 2. Only the item-count text in mask 0x6004 is recomputed.
     */
    private boolean onChangeItemCount(@Nullable final LiveData<Integer> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 is for field 3, which mask 0x6008 reads to show or hide totalLabel and subtotalLabel
     * together.
     */
    private boolean onChangeJallaNix(@Nullable final LiveData<Boolean> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 is for field 4. It lies in 0x6110, 0x6950 and 0x6850, so the grand-total text, the
     * shipping-label price and the banners' installment amount all follow it.
     */
    private boolean onChangePrice(@Nullable final LiveData<Float> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 is used only by mask 0x6020, which sets up the shipping view.
     */
    private boolean onChangeShipping(@Nullable final LiveData<RbCartCustomDataShippingDetails> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 is for field 6. It is in 0x6950 and 0x6850, so the chosen price and the installment
     * amount are worked out again.
     */
    private boolean onChangeOldPrice(@Nullable final LiveData<Float> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 drives only the visibility of the banner handled under mask 0x6080.
     */
    private boolean onChangeAvailable(@Nullable final LiveData<Boolean> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 is for the currency, which appears in the grand-total, discount and shipping-label
     * strings. That is why it sits in masks 0x6110, 0x6500 and 0x6950.
     */
    private boolean onChangeCurrency(@Nullable final LiveData<String> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x200 is left out of 0x6dff, so loading changes reach the views only through mask 0x7200
     * and the branch bit 0x40000.
     */
    private boolean onChangeCartVisible(@Nullable final LiveData<Boolean> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x400 is only in 0x6500, which rebuilds the discount text shown on subtotalLabel.
     */
    private boolean onChangeDiscount(@Nullable final LiveData<Price.DiscountInfo> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x800 is for field 11. It is in 0x6950, so a change in the special-price flag picks the
     * price source again.
     */
    private boolean onChangeDivider(@Nullable final LiveData<Boolean> object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags inside the lock. A bit set by a setter later in this
        // pass stays pending for the next pass instead of being lost.
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every view in this pass sees the same pair.
        final Boolean enabled = mEnabled;
        final CartViewModel viewModel = mViewModel;
        boolean enabledAndViewValue = false;
        boolean cartVisibleViewValue = false;
        boolean viewModelLoadingNot = false;
        RbCartCustomDataShippingDetails shippingViewViewModelShippingValue = null;
        boolean availableViewValue = false;
        Integer viewModelItemCountGetValue = null;
        boolean viewModelJallaNixGetBooleanValue = false;
        boolean viewModelKlarnaVisibleValue = false;
        String discountFormatted2 = null;
        Float priceViewModelPriceGetValue = null;
        Float priceViewModelOldPriceGetValue = null;
        boolean viewModelKlarnaGetBooleanValue = false;
        String priceWithCurrencyFormatted = null;
        Price.DiscountInfo viewModelPriceViewModelDiscountGetValue = null;
        float installmentAmount = 0f;
        String viewModelCurrencyGetValue = null;
        String value2Formatted = null;
        String discountLabelViewModelItemCountGetValueViewModelItemCountGetValueFormatted = null;

        // safeUnbox turns a null enabled into false, so enabledNot is true unless enabled is
        // exactly true. Example: enabled null gives enabledNot true, which sets bit 0x40000, and
        // that bit later reads the loading LiveData.
        final boolean enabledNot = (localDirtyFlags & 0x7200) != 0 ? !ViewDataBinding.safeUnbox(enabled) : false;
        if ((localDirtyFlags & 0x7200) != 0) {
            if (enabledNot) {
                localDirtyFlags |= 0x40000;
            } else {
                localDirtyFlags |= 0x20000;
            }
        }
        String viewPriceFormatted = null;

        PricingViewState priceViewModel = null;
        LiveData<Float> priceViewModelPrice = null;
        LiveData<Float> priceViewModelOldPrice = null;

        // 0x6dff covers every local field bit except loading's 0x200, plus the variable bits and
        // the full-rebind bit.
        if ((localDirtyFlags & 0x6dffL) != 0) {
            if ((localDirtyFlags & 0x6001L) != 0) {
                // Local field 0 is getShowJallaNix(). It drives the clear pay banner's visibility.
                final LiveData<Boolean> viewModelAvailable = (viewModel != null) ? viewModel.getShowJallaNix() : null;
                // Registering under id 0 replaces any LiveData observed before under that id, so
                // swapping the view model moves the observer to the new source. A null source
                // simply stops the observing.
                updateLiveDataRegistration(0, viewModelAvailable);
                cartVisibleViewValue = ViewDataBinding.safeUnbox((viewModelAvailable != null) ? viewModelAvailable.getValue() : null);
            }
            if ((localDirtyFlags & 0x6d52L) != 0) {
                // The pricing object is fetched once here and reused by the later 0x8000 and
                // 0x10000 branches. Those branch bits are set only inside this block, so
                // priceViewModel is already filled when those branches run.
                priceViewModel = (viewModel != null) ? viewModel.getPricing() : null;
                if ((localDirtyFlags & 0x6002L) != 0) {
                    final LiveData<Boolean> priceViewModelAvailable = (priceViewModel != null) ? priceViewModel.getHasSpecialPrice() : null;
                    updateLiveDataRegistration(1, priceViewModelAvailable);
                    availableViewValue = ViewDataBinding.safeUnbox((priceViewModelAvailable != null) ? priceViewModelAvailable.getValue() : null);
                }
                if ((localDirtyFlags & 0x6110L) != 0) {
                    priceViewModelPrice = (priceViewModel != null) ? priceViewModel.getPrice() : null;
                    updateLiveDataRegistration(4, priceViewModelPrice);
                    priceViewModelPriceGetValue = (priceViewModelPrice != null) ? priceViewModelPrice.getValue() : null;
                    // Formats the raw Float first. The currency is added in the next step, once
                    // the currency LiveData has been read.
                    viewPriceFormatted = grandTotalLabel.getResources().getString(R.string.product_price_format,
                            priceViewModelPriceGetValue);
                }
                if ((localDirtyFlags & 0x6d50L) != 0) {
                    // The currency is read before the discount and shipping-label steps. Their
                    // masks, 0x6500 and 0x6950, are subsets of 0x6d50, so
                    // viewModelCurrencyGetValue is filled whenever those steps run.
                    final LiveData<String> viewModelCurrency = (priceViewModel != null) ? priceViewModel.getCurrencySign() : null;
                    updateLiveDataRegistration(8, viewModelCurrency);
                    viewModelCurrencyGetValue = (viewModelCurrency != null) ? viewModelCurrency.getValue() : null;
                    if ((localDirtyFlags & 0x6110L) != 0) {
                        priceWithCurrencyFormatted = viewPriceFormatted;
                        // Wraps the already formatted price together with the currency through a
                        // second format string, which gives the grand-total text.
                        priceWithCurrencyFormatted = grandTotalLabel.getResources().getString(R.string.product_price_with_currency_format,
                                viewModelCurrencyGetValue, priceWithCurrencyFormatted);
                    }
                }
                if ((localDirtyFlags & 0x6950L) != 0) {
                    // Field 11 is a second registration of the pricing getHasSpecialPrice(). Its value
                    // picks the price source: 0x10000 means the discounted price and 0x8000 means
                    // the plain price.
                    final LiveData<Boolean> viewModelKlanna = (priceViewModel != null) ? priceViewModel.getHasSpecialPrice() : null;
                    updateLiveDataRegistration(11, viewModelKlanna);
                    viewModelKlarnaGetBooleanValue = ViewDataBinding.safeUnbox((viewModelKlanna != null) ? viewModelKlanna.getValue() : null);
                    // These branch bits exist only in localDirtyFlags and never reach mDirtyFlags.
                    if (viewModelKlarnaGetBooleanValue) {
                        localDirtyFlags |= 0x10000;
                    } else {
                        localDirtyFlags |= 0x8000;
                    }
                }
            }
            if ((localDirtyFlags & 0x6004L) != 0) {
                final LiveData<Integer> viewModelItemCount = (viewModel != null) ? viewModel.getItemCount() : null;
                updateLiveDataRegistration(2, viewModelItemCount);
                viewModelItemCountGetValue = (viewModelItemCount != null) ? viewModelItemCount.getValue() : null;
                // A null count unboxes to 0 when the plural form is chosen, while the boxed value
                // is still passed as the format argument.
                final int discountLabelViewModelItemCountGetValueInt0 = ViewDataBinding.safeUnbox(viewModelItemCountGetValue);
                final Integer discountLabelViewModelItemCountGetValueV0 = viewModelItemCountGetValue;
                discountLabel.getResources().getQuantityString(R.plurals.title_total_cart,
                        discountLabelViewModelItemCountGetValueInt0, discountLabelViewModelItemCountGetValueV0);
                discountLabelViewModelItemCountGetValueViewModelItemCountGetValueFormatted = discountLabel.getResources()
                        .getQuantityString(R.plurals.title_total_cart, discountLabelViewModelItemCountGetValueInt0, viewModelItemCountGetValue);
            }
            if ((localDirtyFlags & 0x6008L) != 0) {
                final LiveData<Boolean> viewModelJallaNix = (viewModel != null) ? viewModel.getShowDiscount() : null;
                updateLiveDataRegistration(3, viewModelJallaNix);
                viewModelJallaNixGetBooleanValue = ViewDataBinding.safeUnbox((viewModelJallaNix != null) ? viewModelJallaNix.getValue() : null);
            }
            if ((localDirtyFlags & 0x6020L) != 0) {
                final LiveData<RbCartCustomDataShippingDetails> viewModelShipping = (viewModel != null) ? viewModel.getShipping() : null;
                updateLiveDataRegistration(5, viewModelShipping);
                shippingViewViewModelShippingValue = ((viewModelShipping != null) ? viewModelShipping.getValue() : null);
            }
            if ((localDirtyFlags & 0x6080L) != 0) {
                final LiveData<Boolean> viewModelKlarna = (viewModel != null) ? viewModel.getShowKlarna() : null;
                updateLiveDataRegistration(7, viewModelKlarna);
                viewModelKlarnaVisibleValue = ViewDataBinding.safeUnbox((viewModelKlarna != null) ? viewModelKlarna.getValue() : null);
            }
            if ((localDirtyFlags & 0x6500L) != 0) {
                final LiveData<Price.DiscountInfo> viewModelDiscount = (viewModel != null) ? viewModel.getDiscount() : null;
                updateLiveDataRegistration(10, viewModelDiscount);
                viewModelPriceViewModelDiscountGetValue = (viewModelDiscount != null) ? viewModelDiscount.getValue() : null;
                // A null DiscountInfo leaves the amount null, and that null is what the price
                // format receives.
                final Float priceViewModelDiscountGetDiscountAmountFormatted = viewModelPriceViewModelDiscountGetValue != null
                        ? viewModelPriceViewModelDiscountGetValue.getPriceToPay() : null;
                final String discountFormatted = subtotalLabel.getResources()
                        .getString(R.string.product_price_format, priceViewModelDiscountGetDiscountAmountFormatted);
                discountFormatted2 = subtotalLabel.getResources().getString(R.string.discount_value_with_currency_format,
                        viewModelCurrencyGetValue, discountFormatted);
            }
        }
        // Plain-price branch. It registers the price under id 4 again, so the shipping label
        // follows price changes even when the 0x6110 block did not run.
        if ((localDirtyFlags & 0x8000L) != 0) {
            if (priceViewModel != null) {
                priceViewModelPrice = priceViewModel.getPrice();
            }
            updateLiveDataRegistration(4, priceViewModelPrice);
            if (priceViewModelPrice != null) {
                priceViewModelPriceGetValue = priceViewModelPrice.getValue();
            }
        }
        // Discounted branch. This is the only place the special price is registered under id 6, so
        // field 6 is first observed only after the flag reads true.
        if ((localDirtyFlags & 0x10000L) != 0) {
            if (priceViewModel != null) {
                priceViewModelOldPrice = priceViewModel.getSpecialPrice();
            }
            updateLiveDataRegistration(6, priceViewModelOldPrice);
            priceViewModelOldPriceGetValue = (priceViewModelOldPrice != null) ? priceViewModelOldPrice.getValue() : null;
        }
        if ((localDirtyFlags & 0x40000L) != 0) {
            // Reached only when enabledNot was true. Otherwise loading is not read on this pass
            // and viewModelLoadingNot stays false.
            final LiveData<Boolean> viewModelVisible = (viewModel != null) ? viewModel.getLoading() : null;
            updateLiveDataRegistration(9, viewModelVisible);
            viewModelLoadingNot = !ViewDataBinding.safeUnbox((viewModelVisible != null) ? viewModelVisible.getValue() : null);
        }
        if ((localDirtyFlags & 0x6950L) != 0) {
            if (viewModelKlarnaGetBooleanValue) {
                // Example: with the flag true, a price of 20.0 and a special price of 15.0, the
                // value here becomes 15.0. With the flag false it stays 20.0. The same value feeds
                // both the shipping label and the installment amount.
                priceViewModelPriceGetValue = priceViewModelOldPriceGetValue;
            }
            viewPriceFormatted = shippingLabel.getResources().getString(R.string.product_price_format,
                    priceViewModelPriceGetValue);
            value2Formatted = shippingLabel.getResources().getString(R.string.product_price_with_currency_format,
                    viewModelCurrencyGetValue, viewPriceFormatted);
            if ((localDirtyFlags & 0x6850L) != 0) {
                // A null price unboxes to 0f before it is handed to the banners.
                final float value2Formatte2 = ViewDataBinding.safeUnbox(priceViewModelPriceGetValue);
                installmentAmount = value2Formatte2;
            }
        }
        if ((localDirtyFlags & 0x7200L) != 0) {
            if (enabledNot) {
                // The button is enabled only when enabledNot is true and loading is not true. When
                // enabled is exactly true, enabledAndViewValue stays false.
                enabledAndViewValue = viewModelLoadingNot;
            }
        }
        if ((localDirtyFlags & 0x7200L) != 0) {
            checkoutButton.setEnabled(enabledAndViewValue);
        }
        if ((localDirtyFlags & 0x4000L) != 0) {
            // Attached only on a full rebind (0x4000), because the listener never changes after
            // construction.
            checkoutButton.setOnClickListener(callback);
        }
        if ((localDirtyFlags & 0x6850L) != 0) {
            // Both banners get the same installment amount, taken from the price chosen above.
            JallaNixBannerBindingKt.bindInstallmentAmount(jallaNixBanner, installmentAmount);
            klarnaBanner.setUp(installmentAmount);
        }
        if ((localDirtyFlags & 0x6001L) != 0) {
            // Visibility comes from unboxed booleans, so a null LiveData value hides the view.
            ViewExtensionsKt.setVisible(jallaNixBanner, cartVisibleViewValue);
        }
        if ((localDirtyFlags & 0x6008L) != 0) {
            ViewExtensionsKt.setVisible(totalLabel, viewModelJallaNixGetBooleanValue);
            ViewExtensionsKt.setVisible(subtotalLabel, viewModelJallaNixGetBooleanValue);
        }
        if ((localDirtyFlags & 0x6500L) != 0) {
            TextBindingAdapters.setText(subtotalLabel, discountFormatted2);
        }
        if ((localDirtyFlags & 0x6080L) != 0) {
            ViewExtensionsKt.setVisible(klarnaBanner, viewModelKlarnaVisibleValue);
        }
        if ((localDirtyFlags & 0x6004L) != 0) {
            TextBindingAdapters.setText(discountLabel, discountLabelViewModelItemCountGetValueViewModelItemCountGetValueFormatted);
        }
        if ((localDirtyFlags & 0x6020L) != 0) {
            // A null shipping value is passed on to setUpShipping as it is.
            ShippingViewKt.setUpShipping(shippingView, shippingViewViewModelShippingValue);
        }
        if ((localDirtyFlags & 0x6002L) != 0) {
            ViewExtensionsKt.setVisible(taxLabel, availableViewValue);
            ViewExtensionsKt.setVisible(grandTotalLabel, availableViewValue);
        }
        if ((localDirtyFlags & 0x6110L) != 0) {
            TextBindingAdapters.setText(grandTotalLabel, priceWithCurrencyFormatted);
        }
        if ((localDirtyFlags & 0x6950L) != 0) {
            TextBindingAdapters.setText(shippingLabel, value2Formatted);
        }
    }

    @Override
    public final void onClick(final int value, final View view) {
        final CartViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refreshSummary();
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        if (4 == variableId) {
            setEnabled((Boolean) object);
        } else if (10 == variableId) {
            setViewModel((CartViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CartSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view,
                               @NonNull final Object[] bindings) {
        // The indexes must line up with the layout: 0 is the root, 10 the button and 11 the
        // divider found by id. The 12 passed here matches LiveData ids 0 to 11.
        super(bindingComponent, view, 12,
                (Button) bindings[10],
                (RbJallaNixBannerView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[11],
                (RbKlarnaPayBannerView) bindings[9],
                (TextView) bindings[6],
                (RbShippingView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[7]);
        // Clears the tags that marked these views for lookup. The divider is skipped because it
        // was found by id.
        this.checkoutButton.setTag(null);
        this.jallaNixBanner.setTag(null);
        this.totalLabel.setTag(null);
        this.subtotalLabel.setTag(null);
        this.klarnaBanner.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountLabel.setTag(null);
        this.shippingView.setTag(null);
        this.taxLabel.setTag(null);
        this.grandTotalLabel.setTag(null);
        this.shippingLabel.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        this.callback = new BindingClickHandler(this, 1);
        // Runs last, so the first executeBindings sees every view field and the callback already
        // assigned.
        invalidateAll();
    }
}
