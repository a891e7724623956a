package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bag per session (the session of the request's bearer token, as {@link Accounts} knows it):
 * GET cart, POST cart/items, PUT cart (quantities; 0 removes a line), POST cart/vouchers and
 * DELETE cart/vouchers/{id}. Prices come from the app's catalogue products (a variant's own price,
 * else the product's, with its wasPrice); a voucher from the app's "vouchers" takes its percent off
 * the items' total. A code the app lacks gets a 424 with a message (the app's "code invalid").
 * The bag's customData offers the app's "freeGift" once the total reaches its threshold; a gift's
 * line is flagged (customData isBonusProductLineItem).
 */
final class Carts {

    /** One bag: its lines (variant id and quantity, in the order added) and voucher codes. */
    private static final class Bag {
        final List<String[]> lines = new ArrayList<>();
        final List<String> vouchers = new ArrayList<>();
    }

    private final Map<String, Bag> bags = new ConcurrentHashMap<>();
    /** The rewards redeemed for a bag ({@link Loyalty}). */
    Loyalty loyalty;

    /** One cart request: {@code path} is what follows "cart" (maybe empty). */
    synchronized Accounts.Answer handle(String method, String[] path, String session, JsonObject body, JsonObject app) {
        if (session == null) {
            return error(401, "No session.");
        }
        Bag bag = bags.computeIfAbsent(session, s -> new Bag());
        if (path.length == 0 && "GET".equals(method)) {
            return cart(bag, app, session);
        } else if (path.length == 0 && "PUT".equals(method)) {
            for (JsonElement element : body.getAsJsonArray("cartItems")) {
                JsonObject item = element.getAsJsonObject();
                String[] line = line(bag, item.get("cartItemId").getAsString());
                if (line == null) {
                    return error(404, "No item " + item.get("cartItemId").getAsString() + " in the bag.");
                }
                int quantity = item.get("quantity").getAsInt();
                if (quantity <= 0) {
                    bag.lines.remove(line);
                } else {
                    line[1] = String.valueOf(quantity);
                }
            }
            return cart(bag, app, session);
        } else if (path.length == 1 && "items".equals(path[0]) && "POST".equals(method)) {
            String variantId = body.get("variantId").getAsString();
            if (variant(app, variantId) == null) {
                return error(404, "No product variant " + variantId + ".");
            }
            String[] line = line(bag, "line-" + variantId);
            int quantity = body.get("quantity").getAsInt() + (line == null ? 0 : Integer.parseInt(line[1]));
            if (quantity > variant(app, variantId)[1].get("stock").getAsInt()) {
                return error(424, "Not enough stock for this size.");
            }
            if (line == null) {
                bag.lines.add(new String[] {variantId, String.valueOf(quantity)});
            } else {
                line[1] = String.valueOf(quantity);
            }
            return new Accounts.Answer(204, null);
        } else if (path.length == 1 && "vouchers".equals(path[0]) && "POST".equals(method)) {
            String code = body.get("voucherCode").getAsString().trim();
            if (voucher(app, code) == null) {
                return error(424, "The code " + code + " is not valid.");
            }
            if (!bag.vouchers.contains(voucher(app, code).get("code").getAsString())) {
                bag.vouchers.add(voucher(app, code).get("code").getAsString());
            }
            return cart(bag, app, session);
        } else if (path.length == 2 && "vouchers".equals(path[0]) && "DELETE".equals(method)) {
            if (!bag.vouchers.remove(path[1])) {
                return error(404, "No voucher " + path[1] + " in the bag.");
            }
            return cart(bag, app, session);
        }
        return null;
    }

    /** An order completes the session's bag: the next bag is a new one, without its vouchers and rewards. */
    synchronized void complete(String session) {
        bags.remove(session);
    }

    private static String[] line(Bag bag, String lineId) {
        for (String[] line : bag.lines) {
            if (("line-" + line[0]).equals(lineId)) {
                return line;
            }
        }
        return null;
    }

    /** The product and its variant of a variant id, or null. */
    private static JsonObject[] variant(JsonObject app, String variantId) {
        for (JsonElement p : app.has("products") ? app.getAsJsonArray("products") : new JsonArray()) {
            JsonObject product = p.getAsJsonObject();
            if (!product.has("details") || !product.getAsJsonObject("details").has("variants")) {
                continue;
            }
            for (JsonElement v : product.getAsJsonObject("details").getAsJsonArray("variants")) {
                if (v.getAsJsonObject().get("id").getAsString().equals(variantId)) {
                    return new JsonObject[] {product, v.getAsJsonObject()};
                }
            }
        }
        return gift(app, variantId);
    }

    /** A free gift is added by the product id its offer gives: one size, free, up to the offer's max. */
    private static JsonObject[] gift(JsonObject app, String productId) {
        JsonObject gift = app.getAsJsonObject("freeGift");
        for (JsonElement p : gift != null && gift.getAsJsonArray("productIds").contains(new JsonPrimitive(productId))
                ? app.getAsJsonArray("products") : new JsonArray()) {
            JsonObject product = p.getAsJsonObject();
            if (product.get("productId").getAsString().equals(productId)) {
                JsonObject variant = new JsonObject();
                variant.add("colour", product.get("colour"));
                variant.addProperty("size", "");
                variant.addProperty("price", 0);
                variant.add("stock", gift.get("maxBonusItems"));
                return new JsonObject[] {product, variant};
            }
        }
        return null;
    }

    private static JsonObject voucher(JsonObject app, String code) {
        for (JsonElement v : app.has("vouchers") ? app.getAsJsonArray("vouchers") : new JsonArray()) {
            if (v.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private Accounts.Answer cart(Bag bag, JsonObject app, String session) {
        JsonArray items = new JsonArray();
        double itemsTotal = 0;
        for (String[] line : bag.lines) {
            JsonObject[] found = variant(app, line[0]);
            JsonObject product = found[0];
            JsonObject variant = found[1];
            int quantity = Integer.parseInt(line[1]);
            double now = variant.has("price") ? variant.get("price").getAsDouble() : product.get("price").getAsDouble();
            Double was = product.has("wasPrice") && !variant.has("price") ? product.get("wasPrice").getAsDouble() : null;
            itemsTotal += now * quantity;
            JsonObject item = new JsonObject();
            item.addProperty("id", "line-" + line[0]);
            item.addProperty("productId", product.get("productId").getAsString());
            item.addProperty("listingId", product.get("id").getAsString());
            item.addProperty("brand", product.get("brand").getAsString());
            item.addProperty("color", variant.get("colour").getAsString());
            item.addProperty("isInStock", variant.get("stock").getAsInt() >= quantity);
            item.addProperty("title", product.get("name").getAsString());
            item.addProperty("thumbnailUrl", product.getAsJsonArray("images").get(0).getAsString());
            item.addProperty("quantity", quantity);
            item.addProperty("variantId", line[0]);
            item.addProperty("variantName", variant.get("size").getAsString());
            item.add("price", price(now, was));
            item.add("total", price(now * quantity, was == null ? null : was * quantity));
            // A gift's line says it is one: the app offers no gift to a bag that holds one.
            JsonObject flags = new JsonObject();
            flags.addProperty("isBonusProductLineItem", gift(app, line[0]) != null);
            item.add("customData", flags);
            items.add(item);
        }
        JsonArray vouchers = new JsonArray();
        double discount = 0;
        for (String code : bag.vouchers) {
            JsonObject voucher = voucher(app, code);
            discount += Math.round(itemsTotal * voucher.get("percent").getAsDouble()) / 100.0;
            JsonObject promotion = new JsonObject();
            promotion.addProperty("id", code);
            promotion.addProperty("name", code);
            promotion.add("message", voucher.get("message"));
            JsonArray promotions = new JsonArray();
            promotions.add(promotion);
            JsonObject applied = new JsonObject();
            applied.addProperty("id", code);
            applied.addProperty("code", code);
            applied.add("promotions", promotions);
            vouchers.add(applied);
        }
        String cartId = "bag-" + Integer.toHexString(System.identityHashCode(bag));
        // The loyalty rewards redeemed for this bag take their amount off too.
        double[] rewards = {0};
        JsonArray redeemed = loyalty != null ? loyalty.applied(session, cartId, rewards) : new JsonArray();
        discount += rewards[0];
        JsonObject cart = new JsonObject();
        cart.addProperty("cartId", cartId);
        cart.add("cartItems", items);
        cart.add("total", price(itemsTotal - discount, discount > 0 ? itemsTotal : null));
        cart.add("discount", price(discount, null));
        cart.add("promotions", new JsonArray());
        cart.add("vouchers", vouchers);
        cart.add("customData", giftOffer(app, itemsTotal - discount));
        cart.getAsJsonObject("customData").add("yotpoRedemptions", redeemed);
        payment(app, cart.getAsJsonObject("customData"), itemsTotal - discount);
        return new Accounts.Answer(200, cart);
    }

    /**
     * The bag's client data: the app's "freeGift" promotion (its bonus products from the catalogue)
     * once the bag's total reaches the gift's threshold, else no promotional product.
     */
    private static JsonObject giftOffer(JsonObject app, double total) {
        JsonObject customData = new JsonObject();
        JsonArray offers = new JsonArray();
        JsonObject gift = app.getAsJsonObject("freeGift");
        if (gift != null && total >= gift.get("threshold").getAsDouble()) {
            JsonObject linked = new JsonObject();
            linked.add("id", gift.get("promotionId"));
            linked.add("name", gift.get("name"));
            linked.add("details", gift.get("description"));
            linked.add("callout_msg", gift.get("description"));
            JsonArray bonus = new JsonArray();
            for (JsonElement id : gift.getAsJsonArray("productIds")) {
                for (JsonElement element : app.getAsJsonArray("products")) {
                    JsonObject product = element.getAsJsonObject();
                    if (product.get("productId").getAsString().equals(id.getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("product_id", product.get("productId"));
                        item.add("product_name", product.get("name"));
                        item.add("title", product.get("name"));
                        item.add("product_description", product.get("details"));
                        item.addProperty("link", "products/" + product.get("id").getAsString());
                        bonus.add(item);
                    }
                }
            }
            JsonObject offer = new JsonObject();
            offer.add("linkedPromotion", linked);
            offer.add("bonus_products", bonus);
            offer.add("coupon_code", gift.get("couponCode"));
            offer.add("id", gift.get("promotionId"));
            offer.add("max_bonus_items", gift.get("maxBonusItems"));
            offer.add("promotion_id", gift.get("promotionId"));
            offers.add(offer);
        }
        customData.add("promotionalProducts", offers);
        return customData;
    }

    /**
     * The app's pay-later offers (isJallaNix, isKlarna) and its shipping method, free from its
     * threshold on.
     */
    private static void payment(JsonObject app, JsonObject customData, double total) {
        JsonObject payLater = app.getAsJsonObject("payLater");
        customData.addProperty("isJallaNix", payLater != null && payLater.get("jallaNix").getAsBoolean());
        customData.addProperty("isKlarna", payLater != null && payLater.get("klarna").getAsBoolean());
        JsonObject shipping = app.getAsJsonObject("shipping");
        if (shipping != null) {
            JsonObject details = new JsonObject();
            details.add("shippingMethod", shipping.get("method"));
            details.addProperty("shippingTotal", total >= shipping.get("freeOver").getAsDouble() ? 0 : shipping.get("price").getAsDouble());
            customData.add("shippingDetails", details);
        }
    }

    private static JsonObject price(double now, Double was) {
        JsonObject price = new JsonObject();
        price.addProperty("now", Math.round(now * 100) / 100.0);
        if (was != null) {
            price.addProperty("was", Math.round(was * 100) / 100.0);
        }
        return price;
    }

    private static Accounts.Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return new Accounts.Answer(status, error);
    }
}
