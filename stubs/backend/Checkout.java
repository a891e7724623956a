package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web checkout over the session's bag ({@link Carts}): GET checkout/web opens a checkout of the
 * bag (its order id and the page's URL), GET checkout/web/{id} is the checkout page, GET
 * checkout/web/{id}/confirmation the confirmation page, whose script posts the order to the app's
 * bridge ("checkoutcompleted", then "navigatetosuccess" on Continue), and POST checkout/web/{id}
 * places the order: the bag is completed (the next is a new one), and a logged-in account's order
 * joins its history ({@link Orders}) under its number, at what the bag cost with its delivery
 * charge (the page's total). Its numbers run from 7001 (the native
 * checkout's from 5001): the app's orders are numbered by integers.
 */
final class Checkout {

    /** The open checkouts by order id: the session, the bag's items, total (with delivery), discount and delivery, the currency. */
    private final Map<String, JsonObject> open = new ConcurrentHashMap<>();

    private int next = 7001;

    /** One request: {@code path} is what follows "checkout/web"; {@code app} is null for the pages (no country header). */
    synchronized void handle(HttpExchange exchange, String[] path, Accounts accounts, Carts carts, JsonObject app, JsonObject catalogue) throws IOException {
        String method = exchange.getRequestMethod();
        JsonObject checkout = path.length > 0 ? open.get(path[0]) : null;
        if (path.length == 0 && "GET".equals(method)) {
            String session = session(exchange, accounts);
            if (session == null) {
                json(exchange, 401, error("No session."));
                return;
            }
            JsonObject bag = carts.handle("GET", new String[0], session, new JsonObject(), app).body.getAsJsonObject();
            if (bag.getAsJsonArray("cartItems").size() == 0) {
                json(exchange, 424, error("Your bag is empty."));
                return;
            }
            String orderId = String.valueOf(next++);
            JsonObject opened = new JsonObject();
            opened.addProperty("session", session);
            opened.add("items", bag.getAsJsonArray("cartItems"));
            opened.addProperty("total", total(bag));
            opened.add("discount", bag.getAsJsonObject("discount").get("now"));
            opened.addProperty("delivery", delivery(bag));
            opened.addProperty("currency", Currency.getInstance(new Locale("", app.get("country").getAsString())).getCurrencyCode());
            open.put(orderId, opened);
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", orderId);
            answer.addProperty("checkoutUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/checkout/web/" + orderId);
            json(exchange, 200, answer);
        } else if (checkout == null) {
            json(exchange, 404, error("No checkout " + (path.length > 0 ? path[0] : "") + "."));
        } else if (path.length == 1 && "GET".equals(method)) {
            StringBuilder rows = new StringBuilder();
            for (JsonElement item : checkout.getAsJsonArray("items")) {
                JsonObject line = item.getAsJsonObject();
                rows.append("<li>").append(line.get("quantity").getAsInt()).append(" x ").append(line.get("title").getAsString())
                        .append(" (").append(line.get("variantName").getAsString()).append(")</li>");
            }
            html(exchange, "Checkout", "<ul>" + rows + "</ul><p>Total " + String.format(Locale.ROOT, "%.2f", checkout.get("total").getAsDouble()) + " "
                    + checkout.get("currency").getAsString() + "</p><a href=\"/checkout/web/" + path[0] + "/confirmation\">Place order</a>");
        } else if (path.length == 2 && "confirmation".equals(path[1]) && "GET".equals(method)) {
            JsonObject data = new JsonObject();
            data.addProperty("orderId", path[0]);
            data.add("currency", checkout.get("currency"));
            data.add("total", checkout.get("total"));
            html(exchange, "Order confirmation", "<p>Thank you. Your order number is " + path[0] + ".</p>"
                    + "<button onclick=\"android.postMessage('navigatetosuccess', null)\">Continue</button>"
                    + "<script>android.postMessage('checkoutcompleted', '" + new Gson().toJson(data) + "');</script>");
        } else if (path.length == 1 && "POST".equals(method)) {
            String session = session(exchange, accounts);
            if (!checkout.get("session").getAsString().equals(session)) {
                json(exchange, 403, error("This checkout is not yours."));
                return;
            }
            open.remove(path[0]);
            // A logged-in account's order joins its order history (a guest has none).
            JsonArray placed = new JsonArray();
            for (JsonElement item : checkout.getAsJsonArray("items")) {
                JsonObject line = new JsonObject();
                line.add("externalID", item.getAsJsonObject().get("productId"));
                line.add("sku", item.getAsJsonObject().get("variantId"));
                line.add("quantity", item.getAsJsonObject().get("quantity"));
                line.add("price", item.getAsJsonObject().getAsJsonObject("price").get("now"));
                placed.add(line);
            }
            JsonObject history = new JsonObject();
            history.addProperty("id", Integer.parseInt(path[0]));
            history.add("orderItems", placed);
            history.add("voucherAmount", checkout.get("discount"));
            history.add("deliveryCost", checkout.get("delivery"));
            new Orders(catalogue).handle("POST", new String[0], session, history);
            carts.complete(session);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else {
            json(exchange, 404, error("No endpoint " + method + " /checkout/web/" + String.join("/", path)));
        }
    }

    /** The session of the request, as the bag's requests name it. */
    static String session(HttpExchange exchange, Accounts accounts) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        String session = accounts.session(bearer);
        String userId = exchange.getRequestHeaders().getFirst("Poq-user-id");
        return session == null && userId != null && !userId.isEmpty() ? "user:" + userId : session;
    }

    /** What the bag costs with its delivery charge, to the penny. */
    static double total(JsonObject bag) {
        return Math.round((bag.getAsJsonObject("total").get("now").getAsDouble() + delivery(bag)) * 100) / 100.0;
    }

    /** The delivery charge that the bag shows (its shippingDetails), else none. */
    static double delivery(JsonObject bag) {
        JsonObject shipping = bag.getAsJsonObject("customData").getAsJsonObject("shippingDetails");
        return shipping == null ? 0 : shipping.get("shippingTotal").getAsDouble();
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    static void json(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", new Gson().toJson(body));
    }

    static void html(HttpExchange exchange, String title, String body) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
