package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the orders of the logged-in account (the session of the request's bearer token),
 * kept in the account's {@code orders} entry of the catalogue, each as {@code {id, date, status,
 * addressId or shippingAddress/billingAddress, deliveryCost, voucherAmount?, items: [{productId,
 * variantId?, quantity, price?}]}}; an order placed later is appended there in the same shape.
 * Every answer is priced from the catalogue's products, save the line prices and voucher amount an
 * order keeps: GET orders lists them newest first, GET orders/{id} gives one, POST orders places
 * one from the app's order (its items' externalID, sku and quantity). A checkout's order
 * ({@link Checkout}, {@link CartTransfers}) also gives its id (the number its confirmation showed),
 * the prices paid, the bag's discount and its delivery charge; it has no address, and goes to the
 * account's default shipping address (else to the account's name, its address lines empty). A
 * guest gets 401, an unknown order 404, an item
 * the catalogue lacks 400; each with a message.
 */
final class Orders {

    private final JsonObject catalogue;

    Orders(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    Accounts.Answer handle(String method, String[] path, String session, JsonObject body) {
        JsonObject account = account(session);
        if (account == null) {
            return error(401, "Please log in to see your orders");
        }
        if (!account.has("orders")) {
            account.add("orders", new JsonArray());
        }
        JsonArray orders = account.getAsJsonArray("orders");
        if (path.length == 0 && "GET".equals(method)) {
            List<JsonObject> newestFirst = new ArrayList<>();
            for (JsonElement order : orders) {
                newestFirst.add(order.getAsJsonObject());
            }
            newestFirst.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString())
                    .thenComparing(o -> o.get("id").getAsInt()).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject order : newestFirst) {
                list.add(priced(account, order));
            }
            return new Accounts.Answer(200, list);
        }
        if (path.length == 0 && "POST".equals(method)) {
            return place(account, orders, body);
        }
        if (path.length == 1 && "GET".equals(method)) {
            for (JsonElement order : orders) {
                if (order.getAsJsonObject().get("id").getAsString().equals(path[0])) {
                    return new Accounts.Answer(200, priced(account, order.getAsJsonObject()));
                }
            }
            return error(404, "No order " + path[0]);
        }
        return null;
    }

    private Accounts.Answer place(JsonObject account, JsonArray orders, JsonObject body) {
        JsonArray items = new JsonArray();
        for (JsonElement i : body.has("orderItems") ? body.getAsJsonArray("orderItems") : new JsonArray()) {
            JsonObject line = i.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("productId", line.has("externalID") ? line.get("externalID").getAsString() : "");
            if (line.has("sku") && !line.get("sku").isJsonNull()) {
                item.addProperty("variantId", line.get("sku").getAsString());
            }
            item.addProperty("quantity", line.get("quantity").getAsInt());
            if (line.has("price")) {
                item.add("price", line.get("price"));
            }
            if (product(item.get("productId").getAsString()) == null) {
                return error(400, "No product " + item.get("productId").getAsString());
            }
            items.add(item);
        }
        if (items.size() == 0) {
            return error(400, "The order has no items");
        }
        int id = 1001;
        for (JsonElement order : orders) {
            id = Math.max(id, order.getAsJsonObject().get("id").getAsInt() + 1);
        }
        if (body.has("id")) {
            id = body.get("id").getAsInt();
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("date", LocalDate.now().toString());
        order.addProperty("status", "Placed");
        JsonObject shipTo = new JsonObject();
        shipTo.add("firstName", account.get("firstName"));
        shipTo.add("lastName", account.get("lastName"));
        for (String line : new String[] {"address1", "city", "postCode"}) {
            shipTo.addProperty(line, "");
        }
        for (JsonElement a : account.has("addresses") ? account.getAsJsonArray("addresses") : new JsonArray()) {
            if (a.getAsJsonObject().has("isDefaultShipping") && a.getAsJsonObject().get("isDefaultShipping").getAsBoolean()) {
                shipTo = a.getAsJsonObject().deepCopy();
            }
        }
        order.add("shippingAddress", body.has("shippingAddress") ? body.get("shippingAddress") : shipTo);
        order.add("billingAddress", body.has("shippingAddress") ? body.get("billingAddress") : shipTo);
        order.addProperty("deliveryCost", body.has("deliveryCost") ? body.get("deliveryCost").getAsDouble() : 0);
        if (body.has("voucherAmount")) {
            order.add("voucherAmount", body.get("voucherAmount"));
        }
        order.add("items", items);
        orders.add(order);
        return new Accounts.Answer(200, priced(account, order));
    }

    /** The order as the app reads it: its items with the catalogue's names, pictures and prices, and its totals. */
    private JsonObject priced(JsonObject account, JsonObject order) {
        JsonArray items = new JsonArray();
        double subtotal = 0;
        int line = 1;
        for (JsonElement i : order.getAsJsonArray("items")) {
            JsonObject stored = i.getAsJsonObject();
            JsonObject product = product(stored.get("productId").getAsString());
            JsonObject variant = stored.has("variantId") ? variant(product, stored.get("variantId").getAsString()) : null;
            double price = stored.has("price") ? stored.get("price").getAsDouble()
                    : variant != null && variant.has("price") ? variant.get("price").getAsDouble() : product.get("price").getAsDouble();
            int quantity = stored.get("quantity").getAsInt();
            subtotal += price * quantity;
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(line++));
            item.addProperty("sku", variant != null ? variant.get("id").getAsString() : product.get("productId").getAsString());
            item.addProperty("externalID", product.get("productId").getAsString());
            item.addProperty("productId", Integer.parseInt(product.get("productId").getAsString().replaceAll("\\D", "")));
            item.addProperty("title", product.get("name").getAsString());
            item.addProperty("productTitle", product.get("brand").getAsString() + " " + product.get("name").getAsString());
            item.addProperty("price", price);
            item.addProperty("quantity", quantity);
            item.addProperty("pictureURL", product.getAsJsonArray("images").get(0).getAsString());
            items.add(item);
        }
        double delivery = order.get("deliveryCost").getAsDouble();
        double voucher = order.has("voucherAmount") ? order.get("voucherAmount").getAsDouble() : 0;
        JsonObject answer = new JsonObject();
        answer.addProperty("id", order.get("id").getAsInt());
        answer.addProperty("orderKey", "ORD-" + order.get("id").getAsString());
        answer.addProperty("email", account.get("email").getAsString());
        answer.addProperty("state", order.get("status").getAsString());
        answer.addProperty("dwOrderStatus", order.get("status").getAsString());
        answer.addProperty("dwOrderDate", order.get("date").getAsString());
        answer.add("shippingAddress", address(account, order, "shippingAddress"));
        answer.add("billingAddress", address(account, order, "billingAddress"));
        answer.add("orderItems", items);
        answer.addProperty("subtotalPrice", subtotal);
        answer.addProperty("deliveryCost", delivery);
        answer.addProperty("voucherAmount", voucher);
        answer.addProperty("totalPrice", Math.round((subtotal - voucher + delivery) * 100) / 100.0);
        return answer;
    }

    /** The order's own address, or else the account's address that it names. */
    private static JsonElement address(JsonObject account, JsonObject order, String name) {
        if (order.has(name) && order.get(name).isJsonObject()) {
            return order.get(name);
        }
        for (JsonElement a : account.has("addresses") ? account.getAsJsonArray("addresses") : new JsonArray()) {
            if (order.has("addressId") && a.getAsJsonObject().get("addressId").getAsInt() == order.get("addressId").getAsInt()) {
                return a;
            }
        }
        return new JsonObject();
    }

    /** The product with this id in any of the catalogue's apps, or null. */
    private JsonObject product(String productId) {
        for (java.util.Map.Entry<String, JsonElement> app : catalogue.getAsJsonObject("apps").entrySet()) {
            JsonObject a = app.getValue().getAsJsonObject();
            for (JsonElement p : a.has("products") ? a.getAsJsonArray("products") : new JsonArray()) {
                if (p.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject variant(JsonObject product, String variantId) {
        JsonObject details = product.getAsJsonObject("details");
        for (JsonElement v : details != null && details.has("variants") ? details.getAsJsonArray("variants") : new JsonArray()) {
            if (v.getAsJsonObject().get("id").getAsString().equals(variantId)) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject account(String email) {
        if (email == null || email.startsWith("guest:")) {
            return null;
        }
        for (JsonElement account : catalogue.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return account.getAsJsonObject();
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
