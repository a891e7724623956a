package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The saved products of the legacy wishlist: GET wishlist/products/{appId}?externalIds=a;b; answers
 * the app's catalogue products of those listing ids, in that order, as the wishlist screen lists
 * them (title, brand, image, price and sale price, stock, sizes). An id the catalogue lacks gets a
 * 404 with a message.
 */
final class WishlistProducts {

    private WishlistProducts() {
    }

    /** The products of the ids, or null when one isn't in the catalogue (its id in {@code missing[0]}). */
    static JsonArray products(JsonObject app, String externalIds, String[] missing) {
        JsonArray items = new JsonArray();
        for (String id : String.valueOf(externalIds == null ? "" : externalIds).split(";")) {
            if (id.isEmpty()) continue;
            JsonObject p = product(app, id);
            if (p == null) {
                missing[0] = id;
                return null;
            }
            items.add(item(p));
        }
        return items;
    }

    private static JsonObject item(JsonObject p) {
        JsonObject item = new JsonObject();
        String listingId = p.get("id").getAsString();
        item.addProperty("id", listingId.replaceAll("\\D", ""));
        item.addProperty("externalID", p.has("productId") ? p.get("productId").getAsString() : listingId);
        JsonObject compatibility = new JsonObject();
        compatibility.addProperty("listingId", listingId);
        item.add("compatibility", compatibility);
        item.addProperty("brand", p.has("brand") ? p.get("brand").getAsString() : "");
        item.addProperty("title", p.get("name").getAsString());
        JsonArray images = p.has("images") ? p.getAsJsonArray("images") : new JsonArray();
        item.addProperty("thumbnailUrl", images.size() > 0 ? images.get(0).getAsString() : "");
        // The catalogue's was-price is the regular price; the price then is the sale price.
        boolean onSale = p.has("wasPrice");
        item.addProperty("price", onSale ? p.get("wasPrice").getAsFloat() : p.get("price").getAsFloat());
        item.addProperty("specialPrice", onSale ? p.get("price").getAsFloat() : 0f);
        JsonArray sizes = new JsonArray();
        int stock = 0;
        JsonArray variants = p.has("details") && p.getAsJsonObject("details").has("variants")
                ? p.getAsJsonObject("details").getAsJsonArray("variants") : new JsonArray();
        for (JsonElement element : variants) {
            JsonObject v = element.getAsJsonObject();
            JsonObject size = new JsonObject();
            size.addProperty("size", v.has("size") ? v.get("size").getAsString() : "");
            size.addProperty("sku", v.get("id").getAsString());
            size.addProperty("quantity", v.has("stock") ? v.get("stock").getAsInt() : 0);
            size.addProperty("price", v.has("price") ? v.get("price").getAsFloat() : p.get("price").getAsFloat());
            size.addProperty("title", v.has("colour") ? v.get("colour").getAsString() : "");
            stock += v.has("stock") ? v.get("stock").getAsInt() : 0;
            sizes.add(size);
        }
        item.addProperty("isInStock", variants.size() == 0 || stock > 0);
        item.add("sizeList", sizes);
        return item;
    }

    private static JsonObject product(JsonObject app, String id) {
        JsonArray products = app.has("products") ? app.getAsJsonArray("products") : new JsonArray();
        for (JsonElement element : products) {
            JsonObject p = element.getAsJsonObject();
            if (id.equals(p.get("id").getAsString())) {
                return p;
            }
        }
        return null;
    }
}
