/*
 * Reads the app object's products and categories arrays afresh on each call and keeps no other
 * state. Both prediction shapes share the keyword matching, which collects each category id once,
 * in first-seen order, and drops ids that match no category entry. A blank keyword throws before
 * any lookup. Parent titles and parent chains come from a linear search by categoryId. The version
 * 2 chain recurses until a parent id matches no category.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's search predictions and barcode lookup, over one app's catalogue
 * products. Predictions (GET search/predictions?keyword= for the Poq-App-Id header's app, or
 * search/predictions/{appId}?keyword= for version 1) are the categories of the products whose
 * name or brand holds the keyword, in catalogue order, each with its parents. A barcode
 * (GET products/barcode?barcode=) gives the product that carries it ({@code barcode} of its
 * catalogue entry); an unknown one is a 404 with a message.
 */
final class Search {

    private final JsonObject app;

    Search(JsonObject app) {
        this.app = app;
    }

    /** {"categories": [{id, title, deeplinkUrl, parent}]}, version 2. */
    JsonObject predictions(Map<String, String> query) {
        JsonArray categories = new JsonArray();
        for (JsonObject category : matchingCategories(keyword(query))) {
            categories.add(withParents(category));
        }
        JsonObject result = new JsonObject();
        result.add("categories", categories);
        return result;
    }

    /** {"value": [{categoryId, title, deeplinkUrl, parentCategoryTitle}]}, version 1. */
    JsonObject predictionsV1(Map<String, String> query) {
        JsonArray values = new JsonArray();
        for (JsonObject category : matchingCategories(keyword(query))) {
            JsonObject value = new JsonObject();
            value.addProperty("categoryId", category.get("categoryId").getAsString());
            value.addProperty("title", category.get("title").getAsString());
            value.addProperty("deeplinkUrl", category.get("deeplinkUrl").getAsString());
            JsonObject parent = category(category.get("parentCategoryId").getAsInt());
            value.addProperty("parentCategoryTitle", parent == null ? null : parent.get("title").getAsString());
            values.add(value);
        }
        JsonObject result = new JsonObject();
        result.add("value", values);
        return result;
    }

    /** {"productDetailIdsList": [{productId, listingId, name}]}, or null when no product has it. */
    JsonObject barcode(Map<String, String> query) {
        String barcode = query.getOrDefault("barcode", "");
        for (JsonElement element : products()) {
            JsonObject p = element.getAsJsonObject();
            if (p.has("barcode") && p.get("barcode").getAsString().equals(barcode)) {
                JsonObject ids = new JsonObject();
                ids.addProperty("productId", p.get("productId").getAsString());
                ids.addProperty("listingId", p.get("id").getAsString());
                ids.addProperty("name", p.get("name").getAsString());
                JsonArray list = new JsonArray();
                list.add(ids);
                JsonObject result = new JsonObject();
                result.add("productDetailIdsList", list);
                return result;
            }
        }
        return null;
    }

    private static String keyword(Map<String, String> query) {
        String keyword = query.getOrDefault("keyword", "").trim().toLowerCase();
        if (keyword.isEmpty()) {
            throw new IllegalArgumentException("A keyword is required");
        }
        return keyword;
    }

    private List<JsonObject> matchingCategories(String keyword) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : products()) {
            JsonObject p = element.getAsJsonObject();
            if (p.get("name").getAsString().toLowerCase().contains(keyword)
                    || p.get("brand").getAsString().toLowerCase().contains(keyword)) {
                for (JsonElement c : p.getAsJsonArray("categories")) {
                    if (!ids.contains(c.getAsString())) {
                        ids.add(c.getAsString());
                    }
                }
            }
        }
        List<JsonObject> categories = new ArrayList<>();
        for (String id : ids) {
            JsonObject category = category(Integer.parseInt(id));
            if (category != null) {
                categories.add(category);
            }
        }
        return categories;
    }

    private JsonObject withParents(JsonObject category) {
        JsonObject node = new JsonObject();
        node.addProperty("id", category.get("categoryId").getAsString());
        node.addProperty("title", category.get("title").getAsString());
        node.addProperty("deeplinkUrl", category.get("deeplinkUrl").getAsString());
        JsonObject parent = category(category.get("parentCategoryId").getAsInt());
        if (parent != null) {
            node.add("parent", withParents(parent));
        }
        return node;
    }

    private JsonObject category(int id) {
        JsonArray all = app.has("categories") ? app.getAsJsonArray("categories") : new JsonArray();
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get("categoryId").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray products() {
        return app.has("products") ? app.getAsJsonArray("products") : new JsonArray();
    }
}
