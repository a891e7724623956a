package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET products/details?ids=P1,P2: the product detail of each id (a product id or a listing id of
 * the app's catalogue), built from the catalogue product and its "details": colour and size forms,
 * one variant per colour and size with its stock and price (the product's price unless the variant
 * has its own), the review summary, the promotion badges and messages, and the custom data (a
 * set's products, the ingredients, the good-to-know sections). A product without variant details
 * is its listing's one variant. Each detail carries the id it was asked for (the app matches them).
 * An id the catalogue lacks gets a 404 with a message.
 */
final class ProductDetails {

    private ProductDetails() {
    }

    static void handle(HttpExchange exchange, JsonObject app, String ids) throws IOException {
        JsonArray products = app.has("products") ? app.getAsJsonArray("products") : new JsonArray();
        JsonArray details = new JsonArray();
        for (String id : (ids == null ? "" : ids).split(",")) {
            JsonObject product = find(products, id.trim());
            if (product == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "No product " + id.trim());
                send(exchange, 404, error);
                return;
            }
            JsonObject detail = detail(product, app.get("country").getAsString());
            detail.addProperty("id", id.trim());
            if (product.has("details") && product.getAsJsonObject("details").has("set")) {
                detail.add("customData", ProductSets.customData(products, product));
            }
            for (String key : new String[] {"ingredients", "promotionBadges", "cyraRo"}) {
                if (product.has("details") && product.getAsJsonObject("details").has(key)) {
                    JsonObject customData = detail.has("customData") ? detail.getAsJsonObject("customData") : new JsonObject();
                    customData.add(key, product.getAsJsonObject("details").get(key));
                    detail.add("customData", customData);
                }
            }
            details.add(detail);
        }
        send(exchange, 200, details);
    }

    private static JsonObject find(JsonArray products, String id) {
        for (JsonElement element : products) {
            JsonObject p = element.getAsJsonObject();
            if (!id.isEmpty() && (id.equals(p.get("productId").getAsString()) || id.equals(p.get("id").getAsString()))) {
                return p;
            }
        }
        return null;
    }

    static JsonObject detail(JsonObject p, String countryCode) {
        JsonObject extra = p.has("details") ? p.getAsJsonObject("details") : new JsonObject();
        String productId = p.get("productId").getAsString();
        JsonArray variantsIn = extra.has("variants") ? extra.getAsJsonArray("variants") : listingVariant(p);

        Map<String, List<String>> values = new LinkedHashMap<>();
        values.put("colour", new ArrayList<>());
        values.put("size", new ArrayList<>());
        JsonObject variants = new JsonObject();
        for (JsonElement element : variantsIn) {
            JsonObject v = element.getAsJsonObject();
            JsonObject forms = new JsonObject();
            for (String name : values.keySet()) {
                if (!v.has(name)) {
                    continue;
                }
                String value = v.get(name).getAsString();
                if (!values.get(name).contains(value)) {
                    values.get(name).add(value);
                }
                forms.add(name, form(name, value));
            }
            int stock = v.get("stock").getAsInt();
            JsonObject stockJson = new JsonObject();
            stockJson.addProperty("available", stock > 0);
            stockJson.addProperty("lowOnStock", stock > 0 && stock <= 2);
            stockJson.addProperty("maxOrderableQuantity", stock);
            JsonObject price = new JsonObject();
            price.addProperty("now", v.has("price") ? v.get("price").getAsFloat() : p.get("price").getAsFloat());
            price.add("was", p.has("wasPrice") && !v.has("price") ? p.get("wasPrice") : null);
            JsonObject prices = new JsonObject();
            prices.add(countryCode, price);
            JsonObject images = new JsonObject();
            images.add("default", p.getAsJsonArray("images"));
            JsonObject variant = new JsonObject();
            variant.addProperty("id", v.get("id").getAsString());
            variant.addProperty("listingId", p.get("id").getAsString());
            variant.addProperty("name", p.get("name").getAsString());
            variant.add("forms", forms);
            variant.add("images", images);
            variant.add("prices", prices);
            variant.add("stock", stockJson);
            if (extra.has("video")) {
                JsonObject variantMeta = new JsonObject();
                variantMeta.add("videoURL", extra.get("video"));
                variant.add("meta", variantMeta);
            }
            JsonObject customData = new JsonObject();
            // Notify me is offered for a listed variant out of stock (NotifyMe knows no other).
            customData.addProperty("isNotifyMeAvailable", stock == 0 && extra.has("variants"));
            variant.add("customData", customData);
            variants.add(v.get("id").getAsString(), variant);
        }

        JsonArray formLists = new JsonArray();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            if (entry.getValue().isEmpty()) {
                continue;
            }
            JsonArray variations = new JsonArray();
            entry.getValue().forEach(value -> variations.add(form(entry.getKey(), value)));
            JsonObject formList = new JsonObject();
            formList.addProperty("name", entry.getKey());
            formList.add("variations", variations);
            // The colour comes chosen, the first variant's; the size is the customer's to pick.
            formList.addProperty("preselected", "colour".equals(entry.getKey()));
            formLists.add(formList);
        }

        JsonObject meta = new JsonObject();
        meta.addProperty("clientId", productId);
        meta.addProperty("webUrl", "https://shop.example/products/" + productId);
        meta.addProperty("defaultVariantId", variantsIn.size() > 0
                ? variantsIn.get(0).getAsJsonObject().get("id").getAsString() : null);
        meta.add("links", new JsonArray());
        JsonObject info = new JsonObject();
        info.addProperty("brand", p.get("brand").getAsString());
        info.add("description", extra.get("description"));
        info.add("descriptionRaw", extra.get("description"));
        JsonObject promotion = new JsonObject();
        promotion.add("badges", p.has("badges") ? p.getAsJsonArray("badges") : new JsonArray());
        promotion.add("messages", extra.has("messages") ? extra.getAsJsonArray("messages") : new JsonArray());

        JsonObject detail = new JsonObject();
        detail.addProperty("id", productId);
        detail.add("meta", meta);
        detail.add("details", info);
        if (extra.has("rating")) {
            JsonObject review = new JsonObject();
            review.add("rating", extra.get("rating"));
            review.add("count", extra.get("reviews"));
            detail.add("review", review);
        }
        detail.add("promotion", promotion);
        detail.add("forms", formLists);
        detail.add("variants", variants);
        return detail;
    }

    /**
     * A product listed without variant details is its listing's one variant: its colour, no sizes,
     * and no stock, as the catalogue gives none to buy (sold out, without notify me).
     */
    private static JsonArray listingVariant(JsonObject p) {
        JsonObject variant = new JsonObject();
        variant.add("id", p.get("id"));
        variant.add("colour", p.get("colour"));
        variant.addProperty("stock", 0);
        JsonArray variants = new JsonArray();
        variants.add(variant);
        return variants;
    }

    private static JsonObject form(String name, String value) {
        JsonObject form = new JsonObject();
        form.addProperty("id", name + ":" + value);
        form.addProperty("value", value);
        return form;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
