package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's accounts: the accounts themselves (the catalogue's "accounts", changed
 * in place), the sessions it hands out (guest and logged-in tokens, refreshed and ended), and the
 * legacy clients' user ids bound to an account. Serves both generations of the app's account API.
 */
final class Accounts {

    /** An answer: a status and a JSON body (none for 204). */
    static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final String GUEST = "";
    /** Content page types that name the host of the app link that opens them. */
    private static final List<String> APP_HOST_PAGES = List.of("storefinder", "scan", "wishlist", "shop");
    /** The parameters of a "link" page that the app opens itself, as app links' hosts. */
    private static final List<String> APP_LINK_PARAMETERS = List.of("changecountry", "onboarding");

    private final JsonArray accounts;
    /** Access token to account email ({@link #GUEST} for a guest session). */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Legacy user id to account email. */
    private final Map<String, String> boundUsers = new ConcurrentHashMap<>();

    Accounts(JsonObject catalogue) {
        if (!catalogue.has("accounts")) {
            catalogue.add("accounts", new JsonArray());
        }
        this.accounts = catalogue.getAsJsonArray("accounts");
    }

    /**
     * One account request: {@code path} is what follows "account/", {@code bearer} the token of the
     * Authorization header (or null), {@code app} the requesting country's app.
     */
    synchronized Answer handle(String method, String[] path, String bearer, JsonObject body, JsonObject app) {
        String action = path[0];
        if (path.length == 1 && "POST".equals(method)) {
            switch (action) {
                case "guest-token": return tokens(GUEST);
                case "login":
                case "migrate": return login(body, false);
                case "register": return register(body.getAsJsonObject("credentials"), body.getAsJsonObject("profile"), false);
                case "logout": return logout(bearer);
                case "refresh-token": return refresh(string(body, "refreshToken"), false);
                default: break;
            }
        } else if (path.length == 1 && "GET".equals(method)) {
            switch (action) {
                case "cookies": return cookies(bearer);
                case "profile": return profile(bearer);
                case "content": return content(bearer, app);
                default: break;
            }
        } else if (path.length == 1 && "PUT".equals(method) && "profile".equals(action)) {
            return updateProfile(loggedIn(bearer), body, false);
        } else if (path.length == 3 && "POST".equals(method)) {
            String userId = path[2];
            switch (action) {
                case "login": return bind(userId, login(body, true));
                case "register": return bind(userId, register(body.getAsJsonObject("credentials"), legacyProfile(body), true));
                case "update": return updateProfile(legacyAccount(bearer, userId), body, true);
                case "details": return details(legacyAccount(bearer, userId));
                default: break;
            }
        } else if (path.length == 2 && "POST".equals(method) && "token".equals(action)) {
            return refresh(string(body, "refreshToken"), true);
        }
        return null;
    }

    /** The session of an access token: the account's email, or the token itself for a guest; null if unknown. */
    synchronized String session(String bearer) {
        String email = bearer == null ? null : accessTokens.get(bearer);
        return email == null ? null : email.equals(GUEST) ? "guest:" + bearer : email;
    }

    /** Ends every access token (as their expiry would); the refresh tokens still renew them. */
    synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    private Answer login(JsonObject credentials, boolean legacy) {
        JsonObject account = find(string(credentials, "username"));
        if (account == null || !account.get("password").getAsString().equals(string(credentials, "password"))) {
            return error(403, "The email or password is incorrect.");
        }
        return session(account, legacy);
    }

    private Answer register(JsonObject credentials, JsonObject profile, boolean legacy) {
        String email = string(credentials, "username");
        String password = string(credentials, "password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return error(400, "An email and a password are needed.");
        }
        if (find(email) != null) {
            return error(409, "An account with this email already exists.");
        }
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        account.addProperty("password", password);
        copyProfile(profile == null ? new JsonObject() : profile, account);
        account.addProperty("email", email);
        if (!account.has("isNewsletterEnabled")) {
            account.addProperty("isNewsletterEnabled", false);
        }
        accounts.add(account);
        return session(account, legacy);
    }

    private Answer logout(String bearer) {
        // A guest without tokens (the app ends a guest's session on any 401) has nothing to end.
        if (bearer == null) {
            return new Answer(204, null);
        }
        if (accessTokens.remove(bearer) == null) {
            return error(401, "No session to end.");
        }
        return new Answer(204, null);
    }

    /** New tokens for the session of a refresh token; the old pair ends. */
    private Answer refresh(String refreshToken, boolean legacy) {
        String email = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (email == null) {
            return error(401, "The session has expired.");
        }
        accessTokens.values().remove(email);
        Answer answer = tokens(email);
        if (legacy) {
            JsonObject body = answer.body.getAsJsonObject();
            body.addProperty("expiresIn", 3600);
            body.addProperty("tokenType", "Bearer");
        }
        return answer;
    }

    private Answer cookies(String bearer) {
        if (bearer == null || !accessTokens.containsKey(bearer)) {
            return error(401, "No session.");
        }
        JsonObject cookie = new JsonObject();
        cookie.addProperty("name", "session");
        cookie.addProperty("value", bearer);
        cookie.addProperty("domain", "127.0.0.1");
        cookie.addProperty("path", "/");
        JsonArray cookies = new JsonArray();
        cookies.add(cookie);
        return new Answer(200, cookies);
    }

    private Answer profile(String bearer) {
        JsonObject account = loggedIn(bearer);
        return account == null ? error(401, "Not logged in.") : new Answer(200, profileOf(account));
    }

    private Answer updateProfile(JsonObject account, JsonObject body, boolean legacy) {
        if (account == null) {
            return error(401, "Not logged in.");
        }
        JsonObject changes = body.has("profile") && body.get("profile").isJsonObject() ? body.getAsJsonObject("profile") : body;
        String email = string(changes, "email");
        if (email != null && !email.equalsIgnoreCase(account.get("email").getAsString()) && find(email) != null) {
            return error(409, "An account with this email already exists.");
        }
        String previous = account.get("email").getAsString();
        copyProfile(changes, account);
        // The account's sessions and legacy user ids follow it to its new email.
        for (Map<String, String> sessions : List.of(accessTokens, refreshTokens, boundUsers)) {
            sessions.replaceAll((key, owner) -> owner.equalsIgnoreCase(previous) ? account.get("email").getAsString() : owner);
        }
        if (legacy && body.has("isPromotion")) {
            account.add("isNewsletterEnabled", body.get("isPromotion"));
        }
        return legacy ? new Answer(200, legacyProfileOf(account, null)) : new Answer(204, null);
    }

    private Answer details(JsonObject account) {
        return account == null ? error(401, "Not logged in.") : new Answer(200, legacyProfileOf(account, null));
    }

    /** The account page's items of the app, with the logged-in account's profile. */
    private Answer content(String bearer, JsonObject app) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("content", app == null ? new JsonArray() : app.has("accountContent") ? app.getAsJsonArray("accountContent") : pagesContent(app));
        JsonObject account = loggedIn(bearer);
        if (account != null) {
            wrapper.add("profile", profileOf(account));
        }
        return new Answer(200, wrapper);
    }

    /**
     * The account page of an app that names no "accountContent": the log-in card or the welcome,
     * its top content pages (pages "0") as links, and log out. Each links to what the legacy page
     * list opens for it: a page whose type is an app link's host (storeFinder, scan, wishlist, shop)
     * there, a lookbook to its lookbook, subcategories to its category's list, a link page to its
     * parameter (changecountry and onboarding as app links), subpages to its page list and any
     * other page (details, or none) to its details.
     */
    private static JsonArray pagesContent(JsonObject app) {
        JsonArray content = new JsonArray();
        content.add(item("Welcome", null, 6, true, false));
        content.add(item("Sign in or register", null, 5, false, true));
        JsonObject pages = app.has("pages") ? app.getAsJsonObject("pages") : new JsonObject();
        for (JsonElement element : pages.has("0") ? pages.getAsJsonArray("0") : new JsonArray()) {
            JsonObject page = element.getAsJsonObject();
            String title = page.get("title").getAsString();
            String type = String.valueOf(string(page, "pageType")).toLowerCase();
            String parameter = string(page, "pageParameter");
            String encodedTitle = URLEncoder.encode(title, StandardCharsets.UTF_8).replace("+", "%20");
            String link = "link".equals(type) ? (APP_LINK_PARAMETERS.contains(String.valueOf(parameter).toLowerCase()) ? "app://" + parameter.toLowerCase() : parameter)
                    : APP_HOST_PAGES.contains(type) ? "app://" + type
                    : "lookbook".equals(type) ? "app://lookbook?lookbook_id=" + parameter + "&title=" + encodedTitle
                    : "subcategories".equals(type) ? "app://products/category/" + parameter + "?title=" + encodedTitle
                    : "app://pages/" + ("subpages".equals(type) ? "" : "detail/") + page.get("id").getAsString() + "?title=" + encodedTitle;
            content.add(item(title, link, 2, true, true));
        }
        content.add(item("Log out", null, 3, true, false));
        return content;
    }

    private static JsonObject item(String title, String link, int type, boolean loggedIn, boolean loggedOut) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        if (link != null) {
            item.addProperty("link", link);
        }
        item.addProperty("type", type);
        item.addProperty("isAvailableForLoggedIn", loggedIn);
        item.addProperty("isAvailableForLoggedOut", loggedOut);
        return item;
    }

    private Answer session(JsonObject account, boolean legacy) {
        Answer tokens = tokens(account.get("email").getAsString());
        if (!legacy) {
            return tokens;
        }
        return new Answer(200, legacyProfileOf(account, tokens.body.getAsJsonObject()));
    }

    private Answer tokens(String email) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, email);
        refreshTokens.put(refresh, email);
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", access);
        body.addProperty("refreshToken", refresh);
        return new Answer(200, body);
    }

    /** Binds a legacy user id to the account a successful answer is for. */
    private Answer bind(String userId, Answer answer) {
        if (answer.status == 200) {
            boundUsers.put(userId, answer.body.getAsJsonObject().get("email").getAsString());
        }
        return answer;
    }

    private JsonObject legacyAccount(String bearer, String userId) {
        JsonObject account = loggedIn(bearer);
        return account != null ? account : find(boundUsers.get(userId));
    }

    private JsonObject loggedIn(String bearer) {
        String email = bearer == null ? null : accessTokens.get(bearer);
        return email == null || email.equals(GUEST) ? null : find(email);
    }

    private JsonObject find(String email) {
        if (email == null) {
            return null;
        }
        for (JsonElement account : accounts) {
            if (account.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** The legacy register body's profile, with its promotion choice as the newsletter setting. */
    private static JsonObject legacyProfile(JsonObject body) {
        JsonObject profile = body.has("profile") ? body.getAsJsonObject("profile").deepCopy() : new JsonObject();
        if (body.has("isPromotion")) {
            profile.add("isNewsletterEnabled", body.get("isPromotion"));
        }
        return profile;
    }

    private static void copyProfile(JsonObject from, JsonObject to) {
        for (String field : new String[] {"firstName", "lastName", "email", "phone", "isNewsletterEnabled"}) {
            if (from.has(field) && !from.get(field).isJsonNull()) {
                to.add(field, from.get(field));
            }
        }
    }

    private static JsonObject profileOf(JsonObject account) {
        JsonObject profile = new JsonObject();
        copyProfile(account, profile);
        return profile;
    }

    private static JsonObject legacyProfileOf(JsonObject account, JsonObject tokens) {
        JsonObject profile = profileOf(account);
        profile.add("username", account.get("email"));
        profile.add("isPromotion", account.get("isNewsletterEnabled"));
        profile.addProperty("isBagMerged", false);
        profile.addProperty("isBagMergedMessage", "");
        profile.add("cookies", new JsonArray());
        if (tokens != null) {
            profile.add("accessToken", tokens.get("accessToken"));
            profile.add("refreshToken", tokens.get("refreshToken"));
        }
        return profile;
    }

    private static String string(JsonObject object, String field) {
        return object != null && object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : null;
    }

    private static Answer error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return new Answer(status, error);
    }
}
