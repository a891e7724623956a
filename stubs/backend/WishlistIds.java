package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wishlist v3 ids per session (the same session rule as {@link Carts}): GET wishlist/ids (the
 * saved ids), POST wishlist/ids (a list of {productId, listingId, variantId} of catalogue
 * products, added) and DELETE wishlist/ids (a list, removed). A guest's list is remembered under
 * its Poq-User-Id; the first request of a logged-in session with that user id merges the guest's
 * entries into the account's list (those not in it yet, in the guest's order) and ends the guest's
 * list. GET wishlist answers the list with its catalogue products (as the product details give
 * them) on one page; DELETE wishlist clears it. An id the catalogue lacks gets a 404 with a message.
 */
final class WishlistIds {

    /** Each session's saved entries (productId, listingId, variantId), in the order added. */
    private final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();
    /** A user id's guest session, until a login of that user merges its list. */
    private final Map<String, String> guests = new ConcurrentHashMap<>();

    /** Answers one wishlist ({@code whole}) or wishlist/ids request, for the session of its bearer token or Poq-auth, else its user id. */
    void serve(HttpExchange exchange, Accounts accounts, JsonObject app, boolean whole) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        String poqAuth = exchange.getRequestHeaders().getFirst("Poq-auth");
        String session = accounts.session(bearer != null ? bearer : poqAuth == null || poqAuth.isEmpty() ? null : poqAuth);
        String userId = exchange.getRequestHeaders().getFirst("Poq-user-id");
        if (session == null && userId != null && !userId.isEmpty()) session = "user:" + userId;
        Accounts.Answer answer = handle(whole ? "GET" : exchange.getRequestMethod(), session, userId, body.isBlank() ? null : JsonParser.parseString(body), app);
        if (whole && answer.status < 400) {
            answer = "GET".equals(exchange.getRequestMethod()) ? page(session, app, exchange.getRequestHeaders().getFirst("Poq-Country-Code"))
                    : "DELETE".equals(exchange.getRequestMethod()) ? clear(session) : null;
        }
        if (answer == null) answer = error(404, "No endpoint " + exchange.getRequestMethod() + " /wishlist" + (whole ? "" : "/ids"));
        if (answer.body == null) {
            exchange.sendResponseHeaders(answer.status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = new Gson().toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One wishlist/ids request of {@code session} ("guest:..." or "user:..." for a guest). */
    synchronized Accounts.Answer handle(String method, String session, String userId, JsonElement body, JsonObject app) {
        if (session == null) {
            return error(401, "No session.");
        }
        boolean guest = session.startsWith("guest:") || session.startsWith("user:");
        List<JsonObject> list = lists.computeIfAbsent(session, s -> new ArrayList<>());
        if (userId != null && !userId.isEmpty()) {
            if (guest) {
                guests.put(userId, session);
            } else if (guests.containsKey(userId)) {
                List<JsonObject> guestList = lists.remove(guests.remove(userId));
                for (JsonObject entry : guestList == null ? List.<JsonObject>of() : guestList) {
                    if (list.stream().noneMatch(e -> same(e, entry))) list.add(entry);
                }
            }
        }
        if ("GET".equals(method)) {
            JsonArray ids = new JsonArray();
            list.forEach(ids::add);
            return new Accounts.Answer(200, ids);
        }
        JsonArray entries = body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = ids(element.getAsJsonObject());
            if ("POST".equals(method) && !inCatalogue(app, entry)) {
                return error(404, "No product " + entry.get("productId").getAsString() + ".");
            }
            list.removeIf(e -> same(e, entry));
            if ("POST".equals(method)) list.add(entry);
        }
        return "POST".equals(method) || "DELETE".equals(method) ? new Accounts.Answer(204, null) : null;
    }

    /** The session's list as one wishlist page: its ids, their products, no further page. */
    private synchronized Accounts.Answer page(String session, JsonObject app, String countryCode) {
        JsonArray ids = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject entry : lists.get(session)) {
            ids.add(entry);
            JsonObject p = product(app, entry);
            if (p == null) return error(404, "No product " + entry.get("productId") + ".");
            products.add(ProductDetails.detail(p, countryCode));
        }
        JsonObject pagination = new JsonObject();
        pagination.add("previous", null);
        pagination.add("next", null);
        pagination.addProperty("numberOfItems", ids.size());
        JsonObject page = new JsonObject();
        page.add("ids", ids);
        page.add("products", products);
        page.add("pagination", pagination);
        return new Accounts.Answer(200, page);
    }

    private synchronized Accounts.Answer clear(String session) {
        lists.get(session).clear();
        return new Accounts.Answer(204, null);
    }

    /** The entry's ids (absent ones as JSON null). */
    private static JsonObject ids(JsonObject entry) {
        JsonObject ids = new JsonObject();
        for (String key : new String[] {"productId", "listingId", "variantId"}) {
            ids.add(key, entry.has(key) && !entry.get(key).isJsonNull() ? entry.get(key) : null);
        }
        return ids;
    }

    private static boolean same(JsonObject a, JsonObject b) {
        return String.valueOf(a.get("productId")).equals(String.valueOf(b.get("productId")))
                && String.valueOf(a.get("listingId")).equals(String.valueOf(b.get("listingId")))
                && String.valueOf(a.get("variantId")).equals(String.valueOf(b.get("variantId")));
    }

    /** Whether a catalogue product has the entry's product id (or listing id). */
    private static boolean inCatalogue(JsonObject app, JsonObject entry) {
        return product(app, entry) != null;
    }

    /** The catalogue product with the entry's product id (or listing id), or null. */
    private static JsonObject product(JsonObject app, JsonObject entry) {
        String productId = entry.get("productId") == null ? "" : entry.get("productId").getAsString();
        String listingId = entry.get("listingId") == null ? "" : entry.get("listingId").getAsString();
        JsonArray products = app.has("products") ? app.getAsJsonArray("products") : new JsonArray();
        for (JsonElement element : products) {
            JsonObject p = element.getAsJsonObject();
            if (listingId.equals(p.get("id").getAsString()) || p.has("productId") && productId.equals(p.get("productId").getAsString())) {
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
