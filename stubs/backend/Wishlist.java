package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wishlist per session (the same session rule as {@link Carts}): GET wishlist/items (the saved
 * ids), POST wishlist/items ({productId, listingId} of a catalogue product), DELETE
 * wishlist/items/{listingId} and DELETE wishlist/items (clear). An id the catalogue lacks gets a
 * 404 with a message.
 */
final class Wishlist {

    /** Each session's saved entries: product id and listing id, in the order added. */
    private final Map<String, List<String[]>> lists = new ConcurrentHashMap<>();

    /** One wishlist request: {@code path} is what follows "wishlist". */
    synchronized Accounts.Answer handle(String method, String[] path, String session, JsonObject body, JsonObject app) {
        if (session == null) {
            return error(401, "No session.");
        }
        List<String[]> list = lists.computeIfAbsent(session, s -> new ArrayList<>());
        if (path.length == 1 && "items".equals(path[0]) && "GET".equals(method)) {
            return new Accounts.Answer(200, ids(list));
        } else if (path.length == 1 && "items".equals(path[0]) && "POST".equals(method)) {
            String listingId = body.has("listingId") ? body.get("listingId").getAsString() : "";
            String productId = body.has("productId") ? body.get("productId").getAsString() : "";
            if (product(app, listingId) == null) {
                return error(404, "No product " + listingId + ".");
            }
            list.removeIf(entry -> entry[1].equals(listingId));
            list.add(new String[] {productId, listingId});
            return new Accounts.Answer(204, null);
        } else if (path.length == 2 && "items".equals(path[0]) && "DELETE".equals(method)) {
            if (!list.removeIf(entry -> entry[1].equals(path[1]))) {
                return error(404, "No item " + path[1] + " in the wishlist.");
            }
            return new Accounts.Answer(204, null);
        } else if (path.length == 1 && "items".equals(path[0]) && "DELETE".equals(method)) {
            list.clear();
            return new Accounts.Answer(204, null);
        }
        return null;
    }

    private static JsonObject ids(List<String[]> list) {
        JsonArray items = new JsonArray();
        for (String[] entry : list) {
            JsonObject item = new JsonObject();
            item.addProperty("productId", entry[0]);
            item.addProperty("listingId", entry[1]);
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return answer;
    }

    /** The app's catalogue product of this listing id or product id, or null. */
    private static JsonObject product(JsonObject app, String id) {
        JsonArray products = app.has("products") ? app.getAsJsonArray("products") : new JsonArray();
        for (JsonElement element : products) {
            JsonObject p = element.getAsJsonObject();
            if (id.equals(p.get("id").getAsString()) || p.has("productId") && id.equals(p.get("productId").getAsString())) {
                return p;
            }
        }
        return null;
    }

    private static Accounts.Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return new Accounts.Answer(status, error);
    }
}
