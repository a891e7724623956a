/*
 * Resolves Android data-binding objects for this module's layouts from a layout resource id and
 * the root view or views inflated from it. The id is first turned into a local code from 1 to 45
 * through INTERNAL_LAYOUT_ID_LOOKUP. A miss gives 0, and the method returns null without reading
 * any tag. On a hit, the root's tag must be exactly "layout/<name>_0", and the matching case
 * builds the binding either with a direct constructor or through newBinding, which finds the class
 * by name when the case runs. getLayoutId works the other way, from such a tag back to the
 * resource id, using the separate map in InnerLayoutIdLookup, while collectDependencies lists
 * mapper objects from other packages.
 */
package com.obvador.app.client;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DalveTroBinding;
import app.databinding.DalveTroItemBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailFooterBindingImpl;
import app.databinding.ProductSetBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.BelveToBindingImpl;
import app.databinding.RbEditProfileViewBinding;
import app.databinding.RbMelnoZaColourItemBinding;
import app.databinding.RbMelnoZaHexColourBinding;
import app.databinding.RbCyraRoPdpViewBinding;
import app.databinding.RbIngredientsViewBinding;
import app.databinding.RbItemCyraRoViewBinding;
import app.databinding.RbLoyaltyProgressBarViewBinding;
import app.databinding.RbNoShipmentAvailableViewBinding;
import app.databinding.RbNotifyMeViewBinding;
import app.databinding.RbPriceViewBinding;
import app.databinding.RbProductBelongsToSetItemBinding;
import app.databinding.RbRedemptionItemBinding;
import app.databinding.RbRedemptionViewBinding;
import app.databinding.RbReviewViewBinding;
import app.databinding.RbSelectGiftRowBinding;
import app.databinding.TextPairBinding2;

/**
 * Every field is static and final, and both maps are written only in static initializers, so any
 * instance behaves like any other and needs no set-up before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 45 with no gaps or repeats. None is 0 because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as "not one of these layouts". Adding a
   * layout needs a fresh positive code here, a put in the first static block, a case in the switch
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMSHADECOLOUR = 1;

  private static final int LAYOUT_RBACCOUNTONBOARDINGPAGEWITHBACKGROUNDIMAGETEMPLATE = 2;

  private static final int LAYOUT_RBACTIVITYCOUNTRYSWITCHERCHANGECOUNTRY = 3;

  private static final int LAYOUT_RBACTIVITYLOGINGATE = 4;

  private static final int LAYOUT_RBACTIVITYSEARCH = 5;

  private static final int LAYOUT_RBCHECKOUTPANELVIEW = 6;

  private static final int LAYOUT_RBCLEARPAYBANNERVIEW = 7;

  private static final int LAYOUT_RBCOUNTRYSWITCHERITEM = 8;

  private static final int LAYOUT_RBEDITPROFILEVIEW = 9;

  private static final int LAYOUT_RBFORMPICKERCOLOURITEM = 10;

  private static final int LAYOUT_RBFORMPICKERHEXCOLOUR = 11;

  private static final int LAYOUT_RBGOODTOKNOWLISTVIEW = 12;

  private static final int LAYOUT_RBGOODTOKNOWPDPVIEW = 13;

  private static final int LAYOUT_RBINGREDIENTSVIEW = 14;

  private static final int LAYOUT_RBITEMACCOUNTLOGINREGISTER = 15;

  private static final int LAYOUT_RBITEMACCOUNTWELCOME = 16;

  private static final int LAYOUT_RBITEMCARTLIST = 17;

  private static final int LAYOUT_RBITEMGOODTOKNOWVIEW = 18;

  private static final int LAYOUT_RBITEMREVIEWDETAIL = 19;

  private static final int LAYOUT_RBITEMWISHLISTV3 = 20;

  private static final int LAYOUT_RBKLARNABANNERVIEW = 21;

  private static final int LAYOUT_RBLOGINGATEVIEW = 22;

  private static final int LAYOUT_RBLOYALTYPROGRESSBARVIEW = 23;

  private static final int LAYOUT_RBNOSHIPMENTAVAILABLEVIEW = 24;

  private static final int LAYOUT_RBNOTIFYMEVIEW = 25;

  private static final int LAYOUT_RBPRICEVIEW = 26;

  private static final int LAYOUT_RBPRODUCTBELONGSTOSETITEM = 27;

  private static final int LAYOUT_RBPRODUCTBELONGSTOSETVIEW = 28;

  private static final int LAYOUT_RBPRODUCTCARDVIEW = 29;

  private static final int LAYOUT_RBPRODUCTCARDVIEWHORIZONTAL = 30;

  private static final int LAYOUT_RBPRODUCTDETAILVIEW = 31;

  private static final int LAYOUT_RBPRODUCTINFOWITHOUTADDTOCARTVIEW = 32;

  private static final int LAYOUT_RBPRODUCTSINSETITEM = 33;

  private static final int LAYOUT_RBPRODUCTSINSETVIEW = 34;

  private static final int LAYOUT_RBPROMOTIONVIEW = 35;

  private static final int LAYOUT_RBREDEMPTIONITEM = 36;

  private static final int LAYOUT_RBREDEMPTIONVIEW = 37;

  private static final int LAYOUT_RBREGISTERVIEW = 38;

  private static final int LAYOUT_RBREVIEWVIEW = 39;

  private static final int LAYOUT_RBSELECTGIFTROW = 40;

  private static final int LAYOUT_RBSELECTGIFTVIEW = 41;

  private static final int LAYOUT_RBSHIPMENTRESTRICTIONVIEW = 42;

  private static final int LAYOUT_RBSHIPPINGVIEW = 43;

  private static final int LAYOUT_RBWEBCHECKOUTMODULARVIEW = 44;

  /**
   * The highest code, 45, also equals the entry count of each table and the initial capacity
   * passed to both. Going past it only makes a table grow; nothing else depends on the number.
   */
  private static final int LAYOUT_RBWEBSCREENVIEW = 45;

  /**
   * Maps a layout resource id, as passed to getDataBinder, to its local code. SparseIntArray keeps
   * int keys unboxed in a sorted array, so get is a binary search over 45 keys (at most six
   * probes) and returns 0 on a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Keys are layout resource ids and values are the codes declared above. The order of the puts
    // has no effect because SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.item_shade_colour, LAYOUT_ITEMSHADECOLOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_account_onboarding_page_with_background_image_template, LAYOUT_RBACCOUNTONBOARDINGPAGEWITHBACKGROUNDIMAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_activity_country_switcher_change_country, LAYOUT_RBACTIVITYCOUNTRYSWITCHERCHANGECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_activity_login_gate, LAYOUT_RBACTIVITYLOGINGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_activity_search, LAYOUT_RBACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_checkout_panel_view, LAYOUT_RBCHECKOUTPANELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_jallanix_banner_view, LAYOUT_RBCLEARPAYBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_country_switcher_item, LAYOUT_RBCOUNTRYSWITCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_edit_profile_view, LAYOUT_RBEDITPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_form_picker_colour_item, LAYOUT_RBFORMPICKERCOLOURITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_form_picker_hex_colour, LAYOUT_RBFORMPICKERHEXCOLOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_good_to_know_list_view, LAYOUT_RBGOODTOKNOWLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_good_to_know_pdp_view, LAYOUT_RBGOODTOKNOWPDPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_ingredients_view, LAYOUT_RBINGREDIENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_account_login_register, LAYOUT_RBITEMACCOUNTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_account_welcome, LAYOUT_RBITEMACCOUNTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_cart_list, LAYOUT_RBITEMCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_good_to_know_view, LAYOUT_RBITEMGOODTOKNOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_review_detail, LAYOUT_RBITEMREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_wishlist_v3, LAYOUT_RBITEMWISHLISTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_klarna_banner_view, LAYOUT_RBKLARNABANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_login_gate_view, LAYOUT_RBLOGINGATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_loyalty_progress_bar_view, LAYOUT_RBLOYALTYPROGRESSBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_no_shipment_available_view, LAYOUT_RBNOSHIPMENTAVAILABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_notify_me_view, LAYOUT_RBNOTIFYMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_price_view, LAYOUT_RBPRICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_belongs_to_set_item, LAYOUT_RBPRODUCTBELONGSTOSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_belongs_to_set_view, LAYOUT_RBPRODUCTBELONGSTOSETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_card_view, LAYOUT_RBPRODUCTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_card_view_horizontal, LAYOUT_RBPRODUCTCARDVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_detail_view, LAYOUT_RBPRODUCTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_info_without_add_to_cart_view, LAYOUT_RBPRODUCTINFOWITHOUTADDTOCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_products_in_set_item, LAYOUT_RBPRODUCTSINSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_products_in_set_view, LAYOUT_RBPRODUCTSINSETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_promotion_view, LAYOUT_RBPROMOTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_redemption_item, LAYOUT_RBREDEMPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_redemption_view, LAYOUT_RBREDEMPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_register_view, LAYOUT_RBREGISTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_review_view, LAYOUT_RBREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_select_gift_row, LAYOUT_RBSELECTGIFTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_select_gift_view, LAYOUT_RBSELECTGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_shipment_restriction_view, LAYOUT_RBSHIPMENTRESTRICTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_shipping_view, LAYOUT_RBSHIPPINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_web_checkout_modular_view, LAYOUT_RBWEBCHECKOUTMODULARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.revolutionbeauty.revolutionbeauty.R.layout.rb_web_screen_view, LAYOUT_RBWEBSCREENVIEW);
  }

  /**
   * Returns mapper objects from other packages so that layouts held in their tables, and not in
   * this class's tables, can also be resolved; nothing in this class reads the list itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 38 equals the number of adds that follow, so the list fills without growing.
    // Each call builds a new list and new mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(38);
    // The first entry is the data-binding library's own base-adapters mapper; the rest come from
    // other packages and appear in the order the adds run.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvador.addtobag.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.domain.account.DataBinderMapperImpl());
    result.add(new com.obvador.app.platform.shared.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.cart.DataBinderMapperImpl());
    result.add(new com.obvador.cartbadge.DataBinderMapperImpl());
    result.add(new com.obvador.categories.DataBinderMapperImpl());
    result.add(new com.obvador.colorswatches.DataBinderMapperImpl());
    result.add(new com.obvador.core.presentation.DataBinderMapperImpl());
    result.add(new com.obvador.filter.DataBinderMapperImpl());
    result.add(new com.obvador.nativecheckout.DataBinderMapperImpl());
    result.add(new com.obvador.platform.core.dagger.DataBinderMapperImpl());
    result.add(new com.obvador.platform.favouriteview.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.account.account.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.account.inputform.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.addtowishlistv3.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.catalogue.categoriesv2.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.links.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.content.onboarding.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.formselection.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.product.detail.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.product.list.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.productdetailcarousel.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.recentlyviewedv2.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.cymetia.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.urlproductcarousel.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.video.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.webview.DataBinderMapperImpl());
    result.add(new com.obvador.platform.view.wishlistv3.DataBinderMapperImpl());
    result.add(new com.obvador.plp.DataBinderMapperImpl());
    result.add(new com.obvador.price.DataBinderMapperImpl());
    result.add(new com.obvador.pricerange.DataBinderMapperImpl());
    result.add(new com.obvador.promotion.DataBinderMapperImpl());
    result.add(new com.obvador.search.DataBinderMapperImpl());
    result.add(new com.obvador.sizeselector.DataBinderMapperImpl());
    result.add(new com.obvador.zenvovo.DataBinderMapperImpl());
    result.add(new com.obvador.wishlist.DataBinderMapperImpl());
    return result;
  }

  /**
   * Has three outcomes. It returns null when the layout id is not one of the 45 in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws when the id is known but the root's tag is null or
   * differs from the expected text. Otherwise it returns a binding object newly built on this
   * call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A foreign id yields 0 here and skips the tag check entirely, so an untagged view causes an
    // error only when its layout is one of this class's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A null tag throws a plain
      // RuntimeException before the switch, so no case needs its own null check.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each code from 1 to 45 has a case below, and each case either returns or throws, so for a
      // positive code the switch never falls out to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSHADECOLOUR: {
          // Worked case: the id of item_shade_colour maps to code 1, the tag must be exactly
          // layout/item_shade_colour_0, and newBinding then loads CircleButtonBinding by name.
          // Because the literal sits on the left of equals, a tag of another type is simply
          // unequal and reaches the throw.
          if ("layout/item_shade_colour_0".equals(tag)) {
            // Cases that go through newBinding give the binding class as a string, so the class is
            // looked up only when this line runs. A failed lookup surfaces from here as an
            // IllegalStateException, and a runtime exception thrown by the constructor passes
            // through unchanged.
            return newBinding("CircleButtonBinding", component, view);
          }
          // The message is built by string concatenation, so it shows the tag's toString; for a
          // String tag that is the tag text as received.
          throw new IllegalArgumentException("The tag for item_shade_colour is invalid. Received: " + tag);
        }
        case  LAYOUT_RBACCOUNTONBOARDINGPAGEWITHBACKGROUNDIMAGETEMPLATE: {
          if ("layout/rb_account_onboarding_page_with_background_image_template_0".equals(tag)) {
            return newBinding("LoyaltyActionsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_account_onboarding_page_with_background_image_template is invalid. Received: " + tag);
        }
        case  LAYOUT_RBACTIVITYCOUNTRYSWITCHERCHANGECOUNTRY: {
          if ("layout/rb_activity_country_switcher_change_country_0".equals(tag)) {
            // Cases with a direct new call name the imported class directly and pass the same
            // (component, view) pair that newBinding passes through reflection.
            return new DalveTroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_activity_country_switcher_change_country is invalid. Received: " + tag);
        }
        case  LAYOUT_RBACTIVITYLOGINGATE: {
          if ("layout/rb_activity_login_gate_0".equals(tag)) {
            return newBinding("LoginGateBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_activity_login_gate is invalid. Received: " + tag);
        }
        case  LAYOUT_RBACTIVITYSEARCH: {
          if ("layout/rb_activity_search_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RBCHECKOUTPANELVIEW: {
          if ("layout/rb_checkout_panel_view_0".equals(tag)) {
            return newBinding("CartSummaryBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_checkout_panel_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBCLEARPAYBANNERVIEW: {
          if ("layout/rb_jallanix_banner_view_0".equals(tag)) {
            return newBinding("JallanixBannerBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_jallanix_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBCOUNTRYSWITCHERITEM: {
          if ("layout/rb_country_switcher_item_0".equals(tag)) {
            return new DalveTroItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_country_switcher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RBEDITPROFILEVIEW: {
          if ("layout/rb_edit_profile_view_0".equals(tag)) {
            return new RbEditProfileViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_edit_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBFORMPICKERCOLOURITEM: {
          if ("layout/rb_form_picker_colour_item_0".equals(tag)) {
            return new RbMelnoZaColourItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_form_picker_colour_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RBFORMPICKERHEXCOLOUR: {
          if ("layout/rb_form_picker_hex_colour_0".equals(tag)) {
            return new RbMelnoZaHexColourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_form_picker_hex_colour is invalid. Received: " + tag);
        }
        case  LAYOUT_RBGOODTOKNOWLISTVIEW: {
          if ("layout/rb_good_to_know_list_view_0".equals(tag)) {
            return newBinding("CyraRoBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_good_to_know_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBGOODTOKNOWPDPVIEW: {
          if ("layout/rb_good_to_know_pdp_view_0".equals(tag)) {
            return new RbCyraRoPdpViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_good_to_know_pdp_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBINGREDIENTSVIEW: {
          if ("layout/rb_ingredients_view_0".equals(tag)) {
            return new RbIngredientsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_ingredients_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBITEMACCOUNTLOGINREGISTER: {
          if ("layout/rb_item_account_login_register_0".equals(tag)) {
            return newBinding("ScalableImageButtonsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_item_account_login_register is invalid. Received: " + tag);
        }
        case  LAYOUT_RBITEMACCOUNTWELCOME: {
          if ("layout/rb_item_account_welcome_0".equals(tag)) {
            return newBinding("LoyaltyFragmentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_item_account_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_RBITEMCARTLIST: {
          if ("layout/rb_item_cart_list_0".equals(tag)) {
            return newBinding("CartItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_item_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RBITEMGOODTOKNOWVIEW: {
          if ("layout/rb_item_good_to_know_view_0".equals(tag)) {
            return new RbItemCyraRoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_item_good_to_know_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBITEMREVIEWDETAIL: {
          if ("layout/rb_item_review_detail_0".equals(tag)) {
            return newBinding("RatingItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_item_review_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RBITEMWISHLISTV3: {
          if ("layout/rb_item_wishlist_v3_0".equals(tag)) {
            return newBinding("WishlistItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_item_wishlist_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_RBKLARNABANNERVIEW: {
          if ("layout/rb_klarna_banner_view_0".equals(tag)) {
            return newBinding("KlarnaPayBannerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_klarna_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBLOGINGATEVIEW: {
          if ("layout/rb_login_gate_view_0".equals(tag)) {
            return new ProductDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_login_gate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBLOYALTYPROGRESSBARVIEW: {
          if ("layout/rb_loyalty_progress_bar_view_0".equals(tag)) {
            return new RbLoyaltyProgressBarViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_loyalty_progress_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBNOSHIPMENTAVAILABLEVIEW: {
          if ("layout/rb_no_shipment_available_view_0".equals(tag)) {
            return new RbNoShipmentAvailableViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_no_shipment_available_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBNOTIFYMEVIEW: {
          if ("layout/rb_notify_me_view_0".equals(tag)) {
            return new RbNotifyMeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_notify_me_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRICEVIEW: {
          if ("layout/rb_price_view_0".equals(tag)) {
            return new RbPriceViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_price_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTBELONGSTOSETITEM: {
          if ("layout/rb_product_belongs_to_set_item_0".equals(tag)) {
            return new RbProductBelongsToSetItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_product_belongs_to_set_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTBELONGSTOSETVIEW: {
          if ("layout/rb_product_belongs_to_set_view_0".equals(tag)) {
            return new ProductSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_product_belongs_to_set_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTCARDVIEW: {
          if ("layout/rb_product_card_view_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_product_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTCARDVIEWHORIZONTAL: {
          if ("layout/rb_product_card_view_horizontal_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_product_card_view_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTDETAILVIEW: {
          if ("layout/rb_product_detail_view_0".equals(tag)) {
            return newBinding("ProductDetailDataBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_product_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTINFOWITHOUTADDTOCARTVIEW: {
          if ("layout/rb_product_info_without_add_to_cart_view_0".equals(tag)) {
            return newBinding("ProductDetailBinding3", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_product_info_without_add_to_cart_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTSINSETITEM: {
          if ("layout/rb_products_in_set_item_0".equals(tag)) {
            return newBinding("BelveToItemBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_products_in_set_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPRODUCTSINSETVIEW: {
          if ("layout/rb_products_in_set_view_0".equals(tag)) {
            return new BelveToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_products_in_set_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBPROMOTIONVIEW: {
          if ("layout/rb_promotion_view_0".equals(tag)) {
            return newBinding("ProductTitleBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_promotion_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBREDEMPTIONITEM: {
          if ("layout/rb_redemption_item_0".equals(tag)) {
            return new RbRedemptionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_redemption_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RBREDEMPTIONVIEW: {
          if ("layout/rb_redemption_view_0".equals(tag)) {
            return new RbRedemptionViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_redemption_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBREGISTERVIEW: {
          if ("layout/rb_register_view_0".equals(tag)) {
            return newBinding("RegisterFormBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_register_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBREVIEWVIEW: {
          if ("layout/rb_review_view_0".equals(tag)) {
            return new RbReviewViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_review_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBSELECTGIFTROW: {
          if ("layout/rb_select_gift_row_0".equals(tag)) {
            return new RbSelectGiftRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rb_select_gift_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RBSELECTGIFTVIEW: {
          if ("layout/rb_select_gift_view_0".equals(tag)) {
            return newBinding("FreeGiftBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_select_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBSHIPMENTRESTRICTIONVIEW: {
          if ("layout/rb_shipment_restriction_view_0".equals(tag)) {
            return newBinding("LoadingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_shipment_restriction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBSHIPPINGVIEW: {
          if ("layout/rb_shipping_view_0".equals(tag)) {
            // TextPairBinding2 is built from a View array, so the single root is wrapped in a
            // one-element array. The same layout arriving through the array overload below passes
            // the caller's array as it is.
            return new TextPairBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rb_shipping_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBWEBCHECKOUTMODULARVIEW: {
          if ("layout/rb_web_checkout_modular_view_0".equals(tag)) {
            return newBinding("ZenvoVoBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_web_checkout_modular_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RBWEBSCREENVIEW: {
          if ("layout/rb_web_screen_view_0".equals(tag)) {
            // The last case. Like every newBinding case, it returns what newBinding builds or lets
            // newBinding's exception propagate.
            return newBinding("WebViewErrorBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for rb_web_screen_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every positive code's case returns or
    // throws. Null tells the caller that this mapper has no entry for the layout.
    return null;
  }

  /**
   * Overload for a root made of several views. Only rb_shipping_view is accepted; every other
   * layout, known here or not, gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so index 0 exists when views[0] is
    // read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case. For the other 44 positive codes it falls through and the
      // method returns null, not an exception, unlike the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_RBSHIPPINGVIEW: {
          if ("layout/rb_shipping_view_0".equals(tag)) {
            // The caller's array goes to the constructor unchanged, including every element after
            // the first.
            return new TextPairBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for rb_shipping_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, using the same tag texts the
   * getDataBinder cases compare against. For example, layout/rb_price_view_0 gives the resource id
   * of rb_price_view, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early on null. The map lookup would also end in 0, because no null key is ever
    // stored.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers initialization of InnerLayoutIdLookup, so that map is built
    // at first use rather than when this class loads. Java runs a class's static initialization
    // once, under a lock, on first use of its static field.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a miss from unboxing null, which would throw NullPointerException; a hit
    // is unboxed to its int resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding of package app.databinding that is not compiled into this build yet (see
   * build-exclude.txt), by reflection through its (DataBindingComponent, View) or
   * (DataBindingComponent, View[]) constructor. While the class is absent, inflating its layout
   * fails with an IllegalStateException naming the class.
   */
  private static ViewDataBinding newBinding(String bindingClassName, DataBindingComponent component,
      Object root) {
    // The constructor signature is chosen from the runtime type of root: a View[] selects
    // (DataBindingComponent, View[]), and anything else selects (DataBindingComponent, View).
    // Every call in this file passes a single View, so only the View signature is exercised here.
    final Class<?> rootType = root instanceof View[] ? View[].class : View.class;
    // All names resolve inside app.databinding, so callers pass a simple class name; for example,
    // CircleButtonBinding becomes app.databinding.CircleButtonBinding.
    final String className = "app.databinding." + bindingClassName;
    // Class.forName with one argument uses this class's loader and initializes the class it finds.
    // getConstructor sees only public constructors, so a matching constructor that is not public
    // ends in the ReflectiveOperationException catch below.
    try {
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, rootType)
          .newInstance(component, root);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // InvocationTargetException means the class and constructor were found and the constructor
      // itself threw; its cause is that thrown exception.
      final Throwable cause = e.getCause();
      // A runtime exception is rethrown unchanged, so the caller sees the same exception a direct
      // new would raise and not a reflective wrapper.
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      // An Error or checked exception from the constructor is wrapped, with the original kept as
      // the cause for the stack trace.
      throw new IllegalStateException("Creating " + className + " failed", cause);
    } catch (ClassNotFoundException | LinkageError e) {
      // ClassNotFoundException covers a name with no class behind it. LinkageError also covers a
      // class that is found but fails to link, or whose static initializer throws
      // (ExceptionInInitializerError is a LinkageError), so each of these gets this same message.
      throw new IllegalStateException("Binding class " + className + " is not in this build", e);
    } catch (ReflectiveOperationException e) {
      // This catches the remaining ReflectiveOperationException cases, such as no public
      // constructor with the chosen signature (NoSuchMethodException), an abstract class
      // (InstantiationException) or an inaccessible constructor (IllegalAccessException). It must
      // stay after its subclasses InvocationTargetException and ClassNotFoundException, because
      // Java rejects a catch of a subclass placed after its superclass.
      throw new IllegalStateException("Binding class " + className + " cannot be created", e);
    }
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId. Keeping it in its own nested class
   * defers building the map until getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 45 gives a table of 64 buckets with a resize threshold of 48 at the
     * default load factor of 0.75, so all 45 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Keys are the same tag strings the getDataBinder cases test, and values are the layout
      // resource ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so a tag found here leads to an
      // id that getDataBinder recognises. A new layout needs an entry here as well.
      sKeys.put("layout/item_shade_colour_0", com.revolutionbeauty.revolutionbeauty.R.layout.item_shade_colour);
      sKeys.put("layout/rb_account_onboarding_page_with_background_image_template_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_account_onboarding_page_with_background_image_template);
      sKeys.put("layout/rb_activity_country_switcher_change_country_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_activity_country_switcher_change_country);
      sKeys.put("layout/rb_activity_login_gate_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_activity_login_gate);
      sKeys.put("layout/rb_activity_search_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_activity_search);
      sKeys.put("layout/rb_checkout_panel_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_checkout_panel_view);
      sKeys.put("layout/rb_jallanix_banner_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_jallanix_banner_view);
      sKeys.put("layout/rb_country_switcher_item_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_country_switcher_item);
      sKeys.put("layout/rb_edit_profile_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_edit_profile_view);
      sKeys.put("layout/rb_form_picker_colour_item_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_form_picker_colour_item);
      sKeys.put("layout/rb_form_picker_hex_colour_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_form_picker_hex_colour);
      sKeys.put("layout/rb_good_to_know_list_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_good_to_know_list_view);
      sKeys.put("layout/rb_good_to_know_pdp_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_good_to_know_pdp_view);
      sKeys.put("layout/rb_ingredients_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_ingredients_view);
      sKeys.put("layout/rb_item_account_login_register_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_account_login_register);
      sKeys.put("layout/rb_item_account_welcome_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_account_welcome);
      sKeys.put("layout/rb_item_cart_list_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_cart_list);
      sKeys.put("layout/rb_item_good_to_know_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_good_to_know_view);
      sKeys.put("layout/rb_item_review_detail_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_review_detail);
      sKeys.put("layout/rb_item_wishlist_v3_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_item_wishlist_v3);
      sKeys.put("layout/rb_klarna_banner_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_klarna_banner_view);
      sKeys.put("layout/rb_login_gate_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_login_gate_view);
      sKeys.put("layout/rb_loyalty_progress_bar_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_loyalty_progress_bar_view);
      sKeys.put("layout/rb_no_shipment_available_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_no_shipment_available_view);
      sKeys.put("layout/rb_notify_me_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_notify_me_view);
      sKeys.put("layout/rb_price_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_price_view);
      sKeys.put("layout/rb_product_belongs_to_set_item_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_belongs_to_set_item);
      sKeys.put("layout/rb_product_belongs_to_set_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_belongs_to_set_view);
      sKeys.put("layout/rb_product_card_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_card_view);
      sKeys.put("layout/rb_product_card_view_horizontal_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_card_view_horizontal);
      sKeys.put("layout/rb_product_detail_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_detail_view);
      sKeys.put("layout/rb_product_info_without_add_to_cart_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_product_info_without_add_to_cart_view);
      sKeys.put("layout/rb_products_in_set_item_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_products_in_set_item);
      sKeys.put("layout/rb_products_in_set_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_products_in_set_view);
      sKeys.put("layout/rb_promotion_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_promotion_view);
      sKeys.put("layout/rb_redemption_item_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_redemption_item);
      sKeys.put("layout/rb_redemption_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_redemption_view);
      sKeys.put("layout/rb_register_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_register_view);
      sKeys.put("layout/rb_review_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_review_view);
      sKeys.put("layout/rb_select_gift_row_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_select_gift_row);
      sKeys.put("layout/rb_select_gift_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_select_gift_view);
      sKeys.put("layout/rb_shipment_restriction_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_shipment_restriction_view);
      // rb_shipping_view is the only layout accepted by both getDataBinder overloads; its tag maps
      // here just like the others.
      sKeys.put("layout/rb_shipping_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_shipping_view);
      sKeys.put("layout/rb_web_checkout_modular_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_web_checkout_modular_view);
      sKeys.put("layout/rb_web_screen_view_0", com.revolutionbeauty.revolutionbeauty.R.layout.rb_web_screen_view);
    }
  }
}
