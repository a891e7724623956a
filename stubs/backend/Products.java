package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The product list endpoint (GET products): one app's catalogue products in any of the request's
 * categories ({@code categories}, comma separated) or matching its search ({@code q}, in the name
 * or brand) or among its listing ids ({@code ids}, separated by ";"), in catalogue order, one page of {@code size} (default {@link #DEFAULT_SIZE}) at
 * {@code page} (from 1, after {@code skip} listings), with the links of the pages around it and
 * the total, sorted and filtered by the request and with the facets of its listed products
 * ({@link Facets}). A product with colours lists one variant group per colour. A page listed in the app's
 * {@code failingProductPages} (tests set it) fails as the server's own error.
 */
final class Products {

    static final int DEFAULT_SIZE = 6;

    private final JsonObject app;

    Products(JsonObject app) {
        this.app = app;
    }

    JsonObject page(Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", String.valueOf(DEFAULT_SIZE)));
        int skip = Integer.parseInt(query.getOrDefault("skip", "0"));
        if (app.has("failingProductPages") && app.getAsJsonArray("failingProductPages").contains(new com.google.gson.JsonPrimitive(page))) {
            throw new IllegalStateException("Product list page " + page + " is unavailable");
        }
        List<JsonObject> listed = matching(query);
        List<JsonObject> matching = Facets.sorted(Facets.filtered(listed, query), query);
        JsonArray listings = new JsonArray();
        int from = skip + (page - 1) * size;
        for (int i = from; i < Math.min(from + size, matching.size()); i++) {
            listings.add(listing(matching.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("previous", page > 1 ? link(query, page - 1, size) : null);
        pagination.addProperty("next", from + size < matching.size() ? link(query, page + 1, size) : null);
        pagination.addProperty("numberOfItems", matching.size());
        JsonObject result = new JsonObject();
        result.add("listings", listings);
        result.add("pagination", pagination);
        result.add("filters", Facets.of(listed));
        result.add("customData", new JsonObject());
        return result;
    }

    private List<JsonObject> matching(Map<String, String> query) {
        List<String> categories = new ArrayList<>();
        for (String c : query.getOrDefault("categories", "").split(",")) {
            if (!c.isBlank()) {
                categories.add(c.trim());
            }
        }
        String search = query.getOrDefault("q", "").toLowerCase();
        List<String> ids = query.containsKey("ids") ? List.of(query.get("ids").split(";")) : null;
        List<JsonObject> matching = new ArrayList<>();
        JsonArray products = app.has("products") ? app.getAsJsonArray("products") : new JsonArray();
        for (JsonElement product : products) {
            JsonObject p = product.getAsJsonObject();
            boolean inCategory = categories.isEmpty();
            for (JsonElement c : p.getAsJsonArray("categories")) {
                inCategory |= categories.contains(c.getAsString());
            }
            boolean found = search.isEmpty() || p.get("name").getAsString().toLowerCase().contains(search)
                    || p.get("brand").getAsString().toLowerCase().contains(search);
            boolean listed = ids == null || ids.contains(p.get("id").getAsString());
            if (inCategory && found && listed) {
                matching.add(p);
            }
        }
        return matching;
    }

    /** The search's listing shape (BackendServer.listing), with one variant group per colour. */
    private static JsonObject listing(JsonObject p) {
        JsonObject listing = BackendServer.listing(p);
        if (p.has("colours")) {
            JsonArray variantGroups = new JsonArray();
            for (JsonElement colour : p.getAsJsonArray("colours")) {
                JsonObject variantGroup = new JsonObject();
                variantGroup.add("formsIds", new JsonArray());
                JsonArray images = new JsonArray();
                images.add(colour);
                variantGroup.add("images", images);
                variantGroups.add(variantGroup);
            }
            listing.add("variantGroups", variantGroups);
        }
        return listing;
    }

    /** This request's path, sort and filters at another page. */
    private static String link(Map<String, String> query, int page, int size) {
        StringBuilder link = new StringBuilder("products?");
        for (String key : query.keySet()) {
            if (!"page".equals(key) && !"size".equals(key)) {
                link.append(key).append('=').append(java.net.URLEncoder.encode(query.get(key), java.nio.charset.StandardCharsets.UTF_8)).append('&');
            }
        }
        return link.append("page=").append(page).append("&size=").append(size).toString();
    }
}
