package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The review list endpoint (GET reviews): the reviews of one product's listing ({@code productId},
 * {@code listingId}) from the catalogue product's {@code details.reviewList}, one page of
 * {@code size} (default {@link #DEFAULT_SIZE}) at {@code page} (from 1), with the links of the pages
 * around it and the total; null for a product the app's catalogue lacks.
 */
final class Reviews {

    static final int DEFAULT_SIZE = 10;

    private Reviews() {
    }

    static JsonObject page(JsonObject app, Map<String, String> query) {
        String productId = query.get("productId");
        JsonObject product = null;
        for (JsonElement p : app.getAsJsonArray("products")) {
            JsonObject candidate = p.getAsJsonObject();
            if (candidate.get("productId").getAsString().equals(productId)
                    && (!query.containsKey("listingId") || candidate.get("id").getAsString().equals(query.get("listingId")))) {
                product = candidate;
            }
        }
        if (product == null) {
            return null;
        }
        JsonObject details = product.getAsJsonObject("details");
        JsonArray all = details != null && details.has("reviewList") ? details.getAsJsonArray("reviewList") : new JsonArray();
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", String.valueOf(DEFAULT_SIZE)));
        int from = (page - 1) * size;
        JsonArray reviews = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            reviews.add(all.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("previous", page > 1 ? link(query, page - 1, size) : null);
        pagination.addProperty("next", from + size < all.size() ? link(query, page + 1, size) : null);
        pagination.addProperty("numberOfItems", all.size());
        JsonObject result = new JsonObject();
        result.add("reviews", reviews);
        result.add("pagination", pagination);
        return result;
    }

    /** This request's product and listing at another page. */
    private static String link(Map<String, String> query, int page, int size) {
        StringBuilder link = new StringBuilder("reviews?");
        for (String key : new String[] {"productId", "listingId"}) {
            if (query.containsKey(key)) {
                link.append(key).append('=').append(URLEncoder.encode(query.get(key), StandardCharsets.UTF_8)).append('&');
            }
        }
        return link.append("page=").append(page).append("&size=").append(size).toString();
    }
}
