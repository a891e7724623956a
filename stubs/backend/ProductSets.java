package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The custom data of a set product's detail: details.set names the variant ids that the set is
 * made of; each becomes a "belveTo" entry (the client's set products) with its product's name,
 * listing id, image and price and its variant's colour and stock, as the catalogue holds them.
 */
final class ProductSets {

    private ProductSets() {
    }

    static JsonObject customData(JsonArray products, JsonObject setProduct) {
        JsonArray belveTo = new JsonArray();
        for (JsonElement id : setProduct.getAsJsonObject("details").getAsJsonArray("set")) {
            for (JsonElement element : products) {
                JsonObject p = element.getAsJsonObject();
                JsonObject details = p.has("details") ? p.getAsJsonObject("details") : new JsonObject();
                if (!details.has("variants")) {
                    continue;
                }
                for (JsonElement v : details.getAsJsonArray("variants")) {
                    if (v.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                        belveTo.add(item(p, v.getAsJsonObject()));
                    }
                }
            }
        }
        JsonObject customData = new JsonObject();
        customData.add("belveTo", belveTo);
        return customData;
    }

    private static JsonObject item(JsonObject p, JsonObject v) {
        JsonObject variant = new JsonObject();
        variant.addProperty("variantId", v.get("id").getAsString());
        variant.addProperty("listingId", p.get("id").getAsString());
        variant.addProperty("name", p.get("name").getAsString());
        variant.add("price", v.has("price") ? v.get("price") : p.get("price"));
        variant.add("imageUrl", p.getAsJsonArray("images").get(0));
        variant.add("colourId", v.get("colour"));
        variant.add("colourValue", v.get("colour"));
        variant.addProperty("inStock", v.get("stock").getAsInt() > 0);
        JsonArray variants = new JsonArray();
        variants.add(variant);
        JsonObject item = new JsonObject();
        item.addProperty("id", p.get("productId").getAsString());
        item.addProperty("defaultVariantId", v.get("id").getAsString());
        item.add("variants", variants);
        return item;
    }
}
