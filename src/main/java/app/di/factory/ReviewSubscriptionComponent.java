package app.di.factory;

import app.productlist.bottomsheet.ReviewSubscriptionSheet;
import pd0.b_2;

/**
 * Fixes the type parameter of b_2 to ReviewSubscriptionSheet, and the nested base does the same.
 */
public interface ReviewSubscriptionComponent extends b_2<ReviewSubscriptionSheet> {
  abstract class ReviewSubscriptionBase extends b_2.a_2<ReviewSubscriptionSheet> {
  }
}
