package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loyalty points and rewards per account (the session of the request's bearer token): POST
 * loyalty/by-email (balance, points earned, tier and points to the next tier, from the catalogue's
 * "loyaltyTiers"), POST loyalty/redeem/options/by-email (the "loyaltyRewards" the balance pays
 * for), POST loyalty/points/redeem (takes a reward's points, for a bag) and POST loyalty/points/cancel
 * (gives them back). An account starts with its "loyaltyPoints" (balance and earned); a logged-in
 * account without them gets 404.
 */
final class Loyalty {

    private final JsonObject catalogue;
    private final Map<String, Integer> balances = new ConcurrentHashMap<>();
    /** Redeemed rewards: price adjustment id, session, cart id, reward id, points. */
    private final List<String[]> redeemed = new ArrayList<>();
    private int adjustments;

    Loyalty(JsonObject catalogue) {
        this.catalogue = catalogue;
    }

    /** {@code path} is what follows "loyalty". */
    synchronized Accounts.Answer handle(HttpExchange exchange, String[] path, String session) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonObject account = account(session);
        if (account == null) {
            // A logged-in account without points is no member: not found, its session stays good.
            return session == null || session.startsWith("guest:") ? error(401, "Log in to see your points.")
                    : error(404, "No loyalty account for " + session + ".");
        }
        String route = String.join("/", path);
        if ("by-email".equals(route)) {
            return new Accounts.Answer(200, info(session, account));
        } else if ("redeem/options/by-email".equals(route)) {
            JsonArray options = new JsonArray();
            for (JsonElement reward : catalogue.getAsJsonArray("loyaltyRewards")) {
                if (reward.getAsJsonObject().get("costPoints").getAsInt() <= balance(session, account)) {
                    options.add(reward);
                }
            }
            return new Accounts.Answer(200, options);
        } else if ("points/redeem".equals(route)) {
            JsonObject reward = reward(field(body, "redemption_option_id", "redemptionOptionId"));
            if (reward == null) {
                return error(404, "No reward " + field(body, "redemption_option_id", "redemptionOptionId") + ".");
            }
            int cost = reward.get("costPoints").getAsInt();
            if (cost > balance(session, account)) {
                return error(400, "Not enough points for " + reward.get("name").getAsString() + ".");
            }
            balances.put(session, balance(session, account) - cost);
            redeemed.add(new String[]{"adjustment-" + ++adjustments, session, field(body, "cart_id", "cartId"),
                    reward.get("redemptionOptionId").getAsString(), String.valueOf(cost)});
            return new Accounts.Answer(200, new JsonObject());
        } else if ("points/cancel".equals(route)) {
            for (String[] redemption : redeemed) {
                if (redemption[0].equals(field(body, "price_adjustment_id", "priceAdjustmentId")) && redemption[1].equals(session)
                        && redemption[2].equals(field(body, "cart_id", "cartId"))) {
                    redeemed.remove(redemption);
                    balances.put(session, balance(session, account) + Integer.parseInt(redemption[4]));
                    return new Accounts.Answer(200, new JsonObject());
                }
            }
            return error(404, "No redeemed reward " + field(body, "price_adjustment_id", "priceAdjustmentId") + " in this bag.");
        }
        return null;
    }

    /**
     * The rewards redeemed for a bag, as its customData's "yotpoRedemptions"; {@code amount}[0]
     * gets what they take off.
     */
    synchronized JsonArray applied(String session, String cartId, double[] amount) {
        JsonArray applied = new JsonArray();
        for (String[] redemption : redeemed) {
            if (redemption[1].equals(session) && redemption[2].equals(cartId)) {
                JsonObject reward = reward(redemption[3]);
                amount[0] += reward.get("amount").getAsDouble();
                JsonObject item = new JsonObject();
                item.addProperty("price_adjustment_id", redemption[0]);
                item.addProperty("redemptionId", redemption[3]);
                item.add("itemText", reward.get("name"));
                item.addProperty("pointsToRedeem", Double.parseDouble(redemption[4]));
                applied.add(item);
            }
        }
        return applied;
    }

    /** Balance, points earned, the tier reached and the points that the next tier still needs. */
    private JsonObject info(String session, JsonObject account) {
        int earned = account.getAsJsonObject("loyaltyPoints").get("earned").getAsInt();
        String tier = null;
        Integer next = null;
        for (JsonElement element : catalogue.getAsJsonArray("loyaltyTiers")) {
            int from = element.getAsJsonObject().get("from").getAsInt();
            if (earned >= from) {
                tier = element.getAsJsonObject().get("name").getAsString();
            } else if (next == null) {
                next = from - earned;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("pointsBalance", balance(session, account));
        info.addProperty("pointsEarned", earned);
        info.addProperty("currentTier", tier);
        info.addProperty("perksRedeemed", String.valueOf(redeemed.stream().filter(r -> r[1].equals(session)).count()));
        info.addProperty("nextTierPointsRequired", next == null ? 0 : next);
        return info;
    }

    private int balance(String session, JsonObject account) {
        return balances.computeIfAbsent(session, s -> account.getAsJsonObject("loyaltyPoints").get("balance").getAsInt());
    }

    private JsonObject account(String session) {
        for (JsonElement element : catalogue.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("email").getAsString().equals(session) && account.has("loyaltyPoints")) {
                return account;
            }
        }
        return null;
    }

    private JsonObject reward(String id) {
        for (JsonElement element : catalogue.getAsJsonArray("loyaltyRewards")) {
            if (element.getAsJsonObject().get("redemptionOptionId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A request field by its JSON name, or by its Kotlin name (the app's Gson converter sends those). */
    private static String field(JsonObject body, String name, String kotlinName) {
        return (body.has(name) ? body.get(name) : body.get(kotlinName)).getAsString();
    }

    private static Accounts.Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return new Accounts.Answer(status, error);
    }
}
