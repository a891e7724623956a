package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sort and filters of the product search (GET products): the request's {@code sort}
 * (Recommended, latestdrop, price-low-to-high, price-high-to-low, rating), its facet values
 * ({@code colour}, {@code brand}: comma separated; {@code onSale=true}; {@code minPrice} and
 * {@code maxPrice}), and the facets of a list with their counts: the values of its products, their
 * price bounds, and the sale toggle when some are reduced. An unknown sort is refused.
 */
final class Facets {

    /** The list facets: a product's key and its label. */
    private static final String[][] LISTS = {{"colour", "Colour"}, {"brand", "Brand"}};

    private Facets() {
    }

    /** The products that have every requested facet value and a price in the requested range. */
    static List<JsonObject> filtered(List<JsonObject> products, Map<String, String> query) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject p : products) {
            boolean keep = true;
            for (String[] list : LISTS) {
                String wanted = query.get(list[0]);
                if (wanted != null && !wanted.isBlank()) {
                    keep &= p.has(list[0]) && Arrays.asList(wanted.split(",")).contains(p.get(list[0]).getAsString());
                }
            }
            double price = p.get("price").getAsDouble();
            if (query.containsKey("minPrice")) {
                keep &= price >= Double.parseDouble(query.get("minPrice"));
            }
            if (query.containsKey("maxPrice")) {
                keep &= price <= Double.parseDouble(query.get("maxPrice"));
            }
            if ("true".equals(query.get("onSale"))) {
                keep &= p.has("wasPrice");
            }
            if (keep) {
                kept.add(p);
            }
        }
        return kept;
    }

    /** The products in the request's order (catalogue order for Recommended or no sort). */
    static List<JsonObject> sorted(List<JsonObject> products, Map<String, String> query) {
        List<JsonObject> sorted = new ArrayList<>(products);
        String sort = query.getOrDefault("sort", "Recommended");
        switch (sort) {
            case "Recommended":
                break;
            case "latestdrop":
                // The catalogue lists products as they were added: the last added first.
                java.util.Collections.reverse(sorted);
                break;
            case "price-low-to-high":
                sorted.sort(Comparator.comparingDouble(p -> p.get("price").getAsDouble()));
                break;
            case "price-high-to-low":
                sorted.sort(Comparator.comparingDouble((JsonObject p) -> p.get("price").getAsDouble()).reversed());
                break;
            case "rating":
                sorted.sort(Comparator.comparingDouble(Facets::rating).reversed());
                break;
            default:
                throw new IllegalArgumentException("Unknown sort " + sort);
        }
        return sorted;
    }

    /** The facets of [products] in the shape of the app's NetworkFilter. */
    static JsonArray of(List<JsonObject> products) {
        JsonArray filters = new JsonArray();
        for (String[] list : LISTS) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : products) {
                if (p.has(list[0])) {
                    counts.merge(p.get(list[0]).getAsString(), 1, Integer::sum);
                }
            }
            if (counts.isEmpty()) {
                continue;
            }
            JsonArray values = new JsonArray();
            counts.forEach((value, count) -> {
                JsonObject v = new JsonObject();
                v.addProperty("id", value);
                v.addProperty("label", value);
                v.addProperty("numberOfItems", count);
                values.add(v);
            });
            JsonObject valueList = new JsonObject();
            valueList.add("values", values);
            JsonObject filter = filter(list[0], list[1], "list");
            filter.add("list", valueList);
            filters.add(filter);
        }
        if (!products.isEmpty()) {
            JsonObject price = new JsonObject();
            price.addProperty("min", (int) Math.floor(products.stream().mapToDouble(p -> p.get("price").getAsDouble()).min().getAsDouble()));
            price.addProperty("max", (int) Math.ceil(products.stream().mapToDouble(p -> p.get("price").getAsDouble()).max().getAsDouble()));
            JsonObject filter = filter("price", "Price", "price");
            filter.add("price", price);
            filters.add(filter);
        }
        if (products.stream().anyMatch(p -> p.has("wasPrice"))) {
            JsonObject toggle = new JsonObject();
            toggle.addProperty("positive", "true");
            toggle.addProperty("negative", "false");
            JsonObject filter = filter("onSale", "On sale", "toggle");
            filter.add("toggle", toggle);
            filters.add(filter);
        }
        return filters;
    }

    private static JsonObject filter(String id, String label, String displayType) {
        JsonObject filter = new JsonObject();
        filter.addProperty("id", id);
        filter.addProperty("label", label);
        filter.addProperty("displayType", displayType);
        return filter;
    }

    private static double rating(JsonObject p) {
        JsonElement details = p.get("details");
        return details != null && details.getAsJsonObject().has("rating") ? details.getAsJsonObject().get("rating").getAsDouble() : 0;
    }
}
