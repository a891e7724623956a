package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The native checkout's cart transfer over the session's bag ({@link Carts}): POST
 * checkout/transfer hands the bag over (its order: id and items; the checkout page's URL; the
 * scripts that read the confirmation page's order number and cost), GET checkout/transfer/{id} is
 * the checkout page, whose Place order posts to checkout/transfer/confirmation (the confirmation
 * page of that order), and POST checkout/transfer/complete ends the transfer: the bag is completed
 * (the next is a new one), and a logged-in account's order joins its history ({@link Orders}) under
 * its number, at what the bag cost (its lines' prices, discount and delivery charge).
 */
final class CartTransfers {

    /** The open transfers by order id: the session, the bag's items, total (with delivery), discount and delivery, the currency. */
    private final Map<Integer, JsonObject> open = new ConcurrentHashMap<>();

    private int next = 5001;

    /** One request: {@code path} is what follows "checkout/transfer"; {@code app} is the app of the request. */
    synchronized void handle(HttpExchange exchange, String[] path, Accounts accounts, Carts carts, JsonObject app, JsonObject catalogue) throws IOException {
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.length == 0 && "POST".equals(method)) {
            String session = Checkout.session(exchange, accounts);
            if (session == null) {
                Checkout.json(exchange, 401, Checkout.error("No session."));
                return;
            }
            JsonObject bag = carts.handle("GET", new String[0], session, new JsonObject(), app).body.getAsJsonObject();
            if (bag.getAsJsonArray("cartItems").size() == 0) {
                Checkout.json(exchange, 424, Checkout.error("Your bag is empty."));
                return;
            }
            int orderId = next++;
            JsonObject transfer = new JsonObject();
            transfer.addProperty("session", session);
            transfer.add("items", bag.getAsJsonArray("cartItems"));
            transfer.addProperty("total", Checkout.total(bag));
            transfer.add("discount", bag.getAsJsonObject("discount").get("now"));
            transfer.addProperty("delivery", Checkout.delivery(bag));
            transfer.addProperty("currency", Currency.getInstance(new Locale("", app.get("country").getAsString())).getCurrencyCode());
            open.put(orderId, transfer);
            JsonArray items = new JsonArray();
            for (JsonElement element : bag.getAsJsonArray("cartItems")) {
                JsonObject line = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", line.get("id"));
                item.add("sku", line.get("variantId"));
                item.add("externalID", line.get("productId"));
                item.add("productTitle", line.get("title"));
                item.add("price", line.getAsJsonObject("price").get("now"));
                item.add("quantity", line.get("quantity"));
                items.add(item);
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.add("items", items);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/checkout/transfer/" + orderId);
            answer.add("cookies", new JsonArray());
            answer.add("headers", new JsonArray());
            answer.addProperty("orderNumberTrackingJs", "document.getElementById('orderNumber').textContent");
            answer.addProperty("orderCostTrackingJs", "JSON.stringify(orderSummary)");
            answer.add("order", order);
            answer.addProperty("httpMethod", "GET");
            Checkout.json(exchange, 200, answer);
        } else if (path.length == 1 && "GET".equals(method) && open.containsKey(number(path[0]))) {
            JsonObject transfer = open.get(number(path[0]));
            StringBuilder rows = new StringBuilder();
            for (JsonElement item : transfer.getAsJsonArray("items")) {
                JsonObject line = item.getAsJsonObject();
                rows.append("<li>").append(line.get("quantity").getAsInt()).append(" x ").append(line.get("title").getAsString()).append("</li>");
            }
            Checkout.html(exchange, "Checkout", "<ul>" + rows + "</ul><p>Total " + amount(transfer.get("total").getAsDouble(), transfer)
                    + "</p><form method=\"post\" action=\"/checkout/transfer/confirmation\"><input type=\"hidden\" name=\"orderId\" value=\""
                    + path[0] + "\"><button type=\"submit\">Place order</button></form>");
        } else if (path.length == 1 && "confirmation".equals(path[0]) && "POST".equals(method)) {
            String orderId = URLDecoder.decode(body.replaceFirst("^orderId=", ""), StandardCharsets.UTF_8);
            JsonObject transfer = open.get(number(orderId));
            if (transfer == null) {
                Checkout.json(exchange, 404, Checkout.error("No checkout " + orderId + "."));
                return;
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("total", amount(transfer.get("total").getAsDouble(), transfer));
            summary.addProperty("delivery", amount(transfer.get("delivery").getAsDouble(), transfer));
            summary.addProperty("discount", amount(transfer.get("discount").getAsDouble(), transfer));
            Checkout.html(exchange, "Order confirmation", "<p>Thank you. Your order number is <span id=\"orderNumber\">" + orderId
                    + "</span>.</p><script>var orderSummary = " + summary + ";</script>");
        } else if (path.length == 1 && "complete".equals(path[0]) && "POST".equals(method)) {
            JsonObject end = JsonParser.parseString(body).getAsJsonObject();
            JsonObject transfer = open.get(end.get("orderId").getAsInt());
            if (transfer == null) {
                Checkout.json(exchange, 404, Checkout.error("No checkout " + end.get("orderId") + "."));
                return;
            }
            if (!transfer.get("session").getAsString().equals(Checkout.session(exchange, accounts))) {
                Checkout.json(exchange, 403, Checkout.error("This checkout is not yours."));
                return;
            }
            open.remove(end.get("orderId").getAsInt());
            // A logged-in account's order joins its order history (a guest has none).
            JsonArray placed = new JsonArray();
            for (JsonElement item : transfer.getAsJsonArray("items")) {
                JsonObject line = item.getAsJsonObject();
                JsonObject ordered = new JsonObject();
                ordered.add("externalID", line.get("productId"));
                ordered.add("sku", line.get("variantId"));
                ordered.add("quantity", line.get("quantity"));
                ordered.add("price", line.getAsJsonObject("price").get("now"));
                placed.add(ordered);
            }
            JsonObject history = new JsonObject();
            history.add("id", end.get("orderId"));
            history.add("orderItems", placed);
            history.add("voucherAmount", transfer.get("discount"));
            history.add("deliveryCost", transfer.get("delivery"));
            new Orders(catalogue).handle("POST", new String[0], transfer.get("session").getAsString(), history);
            carts.complete(transfer.get("session").getAsString());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else {
            Checkout.json(exchange, 404, Checkout.error("No endpoint " + method + " /checkout/transfer/" + String.join("/", path)));
        }
    }

    private static Integer number(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String amount(double value, JsonObject transfer) {
        return String.format(Locale.ROOT, "%.2f %s", value, transfer.get("currency").getAsString());
    }
}
