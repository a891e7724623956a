// Stand-in for the Exponea SDK's purchased item (see com.exponea.sdk.Exponea): what one payment
// event carries.
package com.exponea.sdk.models;

import java.util.HashMap;

public final class PurchasedItem {

    private final double value;
    private final String currency;
    private final String paymentSystem;
    private final String productId;
    private final String productName;

    public PurchasedItem(double value, String currency, String paymentSystem, String productId, String productName) {
        this.value = value;
        this.currency = currency;
        this.paymentSystem = paymentSystem;
        this.productId = productId;
        this.productName = productName;
    }

    /** The payment event's properties, under the SDK's names. */
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("brutto", value);
        map.put("currency", currency);
        map.put("payment_system", paymentSystem);
        map.put("item_id", productId);
        map.put("product_title", productName);
        return map;
    }
}
