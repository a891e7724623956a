package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the address book of the logged-in account (the session of the request's bearer
 * token), kept in the account's {@code addresses} entry of the catalogue: GET addresses lists them,
 * POST addresses adds one (a new addressId), PUT addresses/{id} replaces one and DELETE
 * addresses/{id} removes it. A guest or unknown session gets 401; an address without its required
 * fields gets 400; an unknown id 404; each with a message.
 */
final class Addresses {

    private static final String[] REQUIRED = {"firstName", "lastName", "address1", "city", "postCode", "countryCode"};

    private final JsonArray accounts;

    Addresses(JsonObject catalogue) {
        this.accounts = catalogue.getAsJsonArray("accounts");
    }

    Accounts.Answer handle(String method, String[] path, String session, JsonObject body) {
        JsonObject account = account(session);
        if (account == null) {
            return error(401, "Please log in to see your addresses");
        }
        if (!account.has("addresses")) {
            account.add("addresses", new JsonArray());
        }
        JsonArray addresses = account.getAsJsonArray("addresses");
        if (path.length == 0 && "GET".equals(method)) {
            return new Accounts.Answer(200, addresses);
        }
        if (path.length == 0 && "POST".equals(method)) {
            String missing = missing(body);
            if (missing != null) {
                return error(400, "The address needs " + missing);
            }
            int id = 1;
            for (JsonElement address : addresses) {
                id = Math.max(id, address.getAsJsonObject().get("addressId").getAsInt() + 1);
            }
            body.addProperty("addressId", id);
            addresses.add(body);
            return new Accounts.Answer(200, body);
        }
        int index = path.length == 1 ? indexOf(addresses, path[0]) : -1;
        if (index < 0) {
            return path.length == 1 ? error(404, "No address " + path[0]) : null;
        }
        if ("PUT".equals(method)) {
            String missing = missing(body);
            if (missing != null) {
                return error(400, "The address needs " + missing);
            }
            body.addProperty("addressId", Integer.parseInt(path[0]));
            addresses.set(index, body);
            return new Accounts.Answer(200, body);
        }
        if ("DELETE".equals(method)) {
            return new Accounts.Answer(200, addresses.remove(index));
        }
        return null;
    }

    private JsonObject account(String email) {
        if (email == null || email.startsWith("guest:")) {
            return null;
        }
        for (JsonElement account : accounts) {
            if (account.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private static int indexOf(JsonArray addresses, String id) {
        for (int i = 0; i < addresses.size(); i++) {
            if (addresses.get(i).getAsJsonObject().get("addressId").getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static String missing(JsonObject body) {
        for (String field : REQUIRED) {
            if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().isBlank()) {
                return field;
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
