package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's REST backend, which can't be had here. It serves the endpoints that the
 * app's Retrofit interfaces declare, on loopback, answering from a small data file
 * (stubs/backend/catalogue.json) and the request.
 *
 * <p>Run it alone with {@code java backend.BackendServer [port]}; tests start it in-process.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8080;

    private final JsonObject catalogue;
    private final Accounts accounts;
    private final Carts carts = new Carts();
    private final CartTransfers transfers = new CartTransfers();
    private final Loyalty loyalty;
    private final Checkout checkouts = new Checkout();
    private final Wishlist wishlist = new Wishlist();
    private final WishlistIds wishlistIds = new WishlistIds();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final NotifyMe notifyMe = new NotifyMe();
    private HttpServer server;

    public BackendServer(Path catalogueFile) throws IOException {
        this.catalogue = JsonParser.parseString(Files.readString(catalogueFile)).getAsJsonObject();
        this.accounts = new Accounts(catalogue);
        this.loyalty = new Loyalty(catalogue);
        carts.loyalty = loyalty;
    }

    /** The data file in this project's stubs folder. */
    public static Path defaultCatalogue() {
        return Paths.get(System.getProperty("backend.catalogue", "stubs/backend/catalogue.json"));
    }

    /** The catalogue the server answers from; tests may change it before the app asks. */
    public JsonObject catalogue() {
        return catalogue;
    }

    /** The requests received so far, each as "METHOD /path". */
    public List<String> requests() {
        return requests;
    }

    /** The back-in-stock requests received so far ({@link NotifyMe}). */
    public List<JsonObject> notifyMeRequests() {
        return notifyMe.requests();
    }

    /** Ends every session's access token, as their expiry would. */
    public void expireAccessTokens() {
        accounts.expireAccessTokens();
    }

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] parts = path.split("/");
        requests.add(exchange.getRequestMethod() + " " + path);
        try {
            if (parts.length > 2 && "account".equals(parts[1])) {
                account(exchange, Arrays.copyOfRange(parts, 2, parts.length));
            } else if (parts.length == 3 && "setup".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, setup(parts[2], query));
            } else if (parts.length == 3 && "banners".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, banners(parts[2], exchange.getRequestHeaders().getFirst("Preview"),
                        exchange.getRequestHeaders().getFirst("PreviewDateValue")));
            } else if (parts.length == 4 && "stories".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, stories(parts[2], parts[3]));
            } else if (parts.length == 4 && "categories".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, categories(parts[2], parts[3]));
            } else if (parts.length == 4 && "contentblocks".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, contentBlocks(parts[2], parts[3]));
            } else if (parts.length == 4 && "pages".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, pages(parts[2], parts[3]));
            } else if (parts.length == 3 && "onboarding".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, onboarding(parts[2]));
            } else if (parts.length == 2 && "search".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, search(country(exchange), query));
            } else if (parts.length == 3 && "products".equals(parts[1]) && "details".equals(parts[2])) {
                ProductDetails.handle(exchange, appForCountry(country(exchange)), query.get("ids"));
            } else if (parts.length == 3 && "categories".equals(parts[1]) && "tree".equals(parts[2])) {
                respond(exchange, Categories.tree(appForCountry(country(exchange))));
            } else if (parts.length == 3 && "web".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                new WebPages(catalogue).serve(exchange, parts[2]);
            } else if (parts.length == 6 && "assets".equals(parts[1]) && "web".equals(parts[2]) && ("css".equals(parts[3]) || "js".equals(parts[3]))) {
                new WebPages(catalogue).asset(exchange, parts[3], parts[4], parts[5]);
            } else if (parts.length == 2 && "products".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, new Products(appForCountry(country(exchange))).page(query));
            } else if (parts.length >= 2 && "cart".equals(parts[1])) {
                cart(exchange, Arrays.copyOfRange(parts, 2, parts.length));
            } else if (parts.length >= 3 && "search".equals(parts[1]) && "predictions".equals(parts[2])) {
                respond(exchange, parts.length == 4 ? new Search(app(parts[3])).predictionsV1(query) : new Search(app(String.valueOf(exchange.getRequestHeaders().getFirst("Poq-App-Id")))).predictions(query));
            } else if (parts.length == 3 && "products".equals(parts[1]) && "barcode".equals(parts[2])) {
                JsonObject found = new Search(appForCountry(country(exchange))).barcode(query);
                send(exchange, found != null ? 200 : 404, found != null ? found : error("No product with barcode " + query.get("barcode")));
            } else if (parts.length >= 2 && "addresses".equals(parts[1])) {
                addresses(exchange, Arrays.copyOfRange(parts, 2, parts.length));
            } else if (parts.length >= 3 && "loyalty".equals(parts[1]) && "POST".equals(exchange.getRequestMethod())) {
                String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
                Accounts.Answer answer = loyalty.handle(exchange, Arrays.copyOfRange(parts, 2, parts.length), accounts.session(authorization.startsWith("Bearer ") ? authorization.substring(7) : null));
                if (answer == null) throw new NotFound("No endpoint POST " + path);
                send(exchange, answer.status, answer.body);
            } else if (parts.length >= 3 && "checkout".equals(parts[1]) && "web".equals(parts[2])) {
                checkouts.handle(exchange, Arrays.copyOfRange(parts, 3, parts.length), accounts, carts, country(exchange) != null ? appForCountry(country(exchange)) : null, catalogue);
            } else if (parts.length >= 3 && "wishlist".equals(parts[1]) && "items".equals(parts[2])) {
                cart(exchange, Arrays.copyOfRange(parts, 2, parts.length), wishlist);
            } else if (parts.length >= 2 && "orders".equals(parts[1])) {
                orders(exchange, Arrays.copyOfRange(parts, 2, parts.length));
            } else if (parts.length == 2 && "countries".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                respond(exchange, AddressCountries.list(catalogue));
            } else if (parts.length >= 3 && "checkout".equals(parts[1]) && "transfer".equals(parts[2])) {
                transfers.handle(exchange, Arrays.copyOfRange(parts, 3, parts.length), accounts, carts, appFor(exchange), catalogue);
            } else if (parts.length == 4 && "wishlist".equals(parts[1]) && "products".equals(parts[2]) && "GET".equals(exchange.getRequestMethod())) {
                String[] missing = new String[1];
                JsonArray found = WishlistProducts.products(app(parts[3]), query.get("externalIds"), missing);
                send(exchange, found != null ? 200 : 404, found != null ? found : error("No product " + missing[0] + "."));
            } else if (parts.length == 4 && "lookbooks".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                new Lookbooks(catalogue).serve(exchange, parts[2], parts[3]);
            } else if (parts.length >= 2 && "wishlist".equals(parts[1]) && (parts.length == 2 || parts.length == 3 && "ids".equals(parts[2]))) {
                wishlistIds.serve(exchange, accounts, appForCountry(country(exchange)), parts.length == 2);
            } else if (parts.length >= 3 && "stores".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                String[] message = new String[1];
                JsonElement stores = new Stores(catalogue).answer(Arrays.copyOfRange(parts, 2, parts.length), query, message);
                send(exchange, stores != null ? 200 : 404, stores != null ? stores : error(message[0]));
            } else if (parts.length == 2 && "reviews".equals(parts[1]) && "GET".equals(exchange.getRequestMethod())) {
                JsonObject found = Reviews.page(appForCountry(country(exchange)), query);
                send(exchange, found != null ? 200 : 404, found != null ? found : error("No product " + query.get("productId")));
            } else if (parts.length == 3 && "links".equals(parts[1]) && "resolve".equals(parts[2]) && "POST".equals(exchange.getRequestMethod())) {
                String url = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("url").getAsString();
                JsonObject link = Links.resolve(appFor(exchange), url);
                send(exchange, link != null ? 200 : 404, link != null ? link : error("No app link for " + url));
            } else if (parts.length == 2 && "notifyme".equals(parts[1]) && "POST".equals(exchange.getRequestMethod())) {
                String refused = notifyMe.handle(appForCountry(country(exchange)), new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(exchange, refused == null ? 200 : 400, refused == null ? new JsonObject() : error(refused));
            } else {
                send(exchange, 404, error("No endpoint " + exchange.getRequestMethod() + " " + path));
            }
        } catch (NotFound e) {
            send(exchange, 404, error(e.getMessage()));
        } catch (RuntimeException e) {
            // Data the catalogue lacks (e.g. an app without banners) is the server's own failure.
            send(exchange, 500, error("Server error: " + e));
        }
    }

    /**
     * The app's setup items for one app id: its settings, plus forceUpdate_Android worked out from
     * the client's version against the app's minimum version.
     */
    private JsonArray setup(String appId, Map<String, String> query) throws NotFound {
        JsonObject app = app(appId);
        JsonArray items = new JsonArray();
        int id = 1;
        JsonObject settings = app.getAsJsonObject("settings");
        for (Map.Entry<String, JsonElement> setting : settings.entrySet()) {
            items.add(item(id++, setting.getKey(), setting.getValue().getAsString(), appId));
        }
        String version = query.getOrDefault("version", "0");
        boolean outdated = compareVersions(version, app.get("minimumVersion").getAsString()) < 0;
        items.add(item(id, "forceUpdate_Android", String.valueOf(outdated), appId));
        return items;
    }

    /**
     * The app's home banners in sort order, leaving out those published after today, or after the
     * preview date when the request asks for a preview (headers Preview: TRUE, PreviewDateValue).
     */
    private JsonArray banners(String appId, String preview, String previewDate) throws NotFound {
        JsonObject app = app(appId);
        String asOf = "TRUE".equalsIgnoreCase(preview) && previewDate != null
                ? previewDate : LocalDate.now().toString();
        return sorted(app.getAsJsonArray("banners"), b -> b.get("publishedDate").getAsString().compareTo(asOf) <= 0);
    }

    /**
     * One stories carousel of the app, found by its slug: its stories in sort order, leaving out
     * those published after today.
     */
    private JsonObject stories(String appId, String slug) throws NotFound {
        JsonObject app = app(appId);
        JsonObject carousels = app.has("storiesCarousels") ? app.getAsJsonObject("storiesCarousels") : new JsonObject();
        if (!carousels.has(slug)) {
            throw new NotFound("No stories carousel " + slug + " for app " + appId);
        }
        String today = LocalDate.now().toString();
        JsonObject carousel = new JsonObject();
        carousel.add("stories", sorted(carousels.getAsJsonArray(slug),
                s -> s.get("publishedDate").getAsString().compareTo(today) <= 0));
        return carousel;
    }

    /**
     * The category menu of the app under one category (id 0: the root categories), in sort order.
     */
    private JsonArray categories(String appId, String parentId) throws NotFound {
        JsonObject app = app(appId);
        int parent = parseIntOrZero(parentId);
        JsonArray all = app.has("categories") ? app.getAsJsonArray("categories") : new JsonArray();
        return sorted(all, c -> c.get("parentCategoryId").getAsInt() == parent);
    }

    /**
     * The content blocks of one content page of the app (e.g. page 1, the account page), in sort
     * order, their links in routed form.
     */
    private JsonArray contentBlocks(String appId, String pageId) throws NotFound {
        JsonObject app = app(appId);
        JsonObject pages = app.has("contentPages") ? app.getAsJsonObject("contentPages") : new JsonObject();
        if (!pages.has(pageId)) {
            throw new NotFound("No content page " + pageId + " for app " + appId);
        }
        JsonArray blocks = new JsonArray();
        for (JsonElement element : sorted(pages.getAsJsonArray(pageId), b -> true)) {
            JsonObject block = element.getAsJsonObject().deepCopy();
            // A link named by its host alone ("orders") goes out in the form the app routes ("app://orders").
            if (block.has("link") && block.get("link").getAsString().matches("[a-z]+")) {
                block.addProperty("link", "app://" + block.get("link").getAsString());
            }
            blocks.add(block);
        }
        return blocks;
    }

    /**
     * One content page of the app with its rows as sub-pages (page 0: the "more" section's list),
     * from the catalogue's pages of that app; any other id is the page of that id among their rows,
     * at any depth (a row's list, or a page's detail).
     */
    private JsonArray pages(String appId, String pageId) throws NotFound {
        JsonObject app = app(appId);
        JsonObject pages = app.has("pages") ? app.getAsJsonObject("pages") : new JsonObject();
        if (pages.has(pageId)) {
            return pages.getAsJsonArray(pageId);
        }
        for (Map.Entry<String, JsonElement> entry : pages.entrySet()) {
            JsonObject page = findPage(entry.getValue().getAsJsonArray(), pageId);
            if (page != null) {
                JsonArray result = new JsonArray();
                result.add(page);
                return result;
            }
        }
        throw new NotFound("No page " + pageId + " for app " + appId);
    }

    /** The page of this id among these pages and their sub-pages, or null. */
    static JsonObject findPage(JsonArray pages, String pageId) {
        for (JsonElement element : pages) {
            JsonObject page = element.getAsJsonObject();
            if (pageId.equals(page.get("id").getAsString())) {
                return page;
            }
            JsonObject found = page.has("subPages") ? findPage(page.getAsJsonArray("subPages"), pageId) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The app's onboarding pages (legacy onboarding screen), in the catalogue's order. */
    private JsonArray onboarding(String appId) throws NotFound {
        JsonObject app = app(appId);
        if (!app.has("onboarding")) {
            throw new NotFound("No onboarding for app " + appId);
        }
        return app.getAsJsonArray("onboarding");
    }

    /** An account request, answered by {@link Accounts}. */
    private void account(HttpExchange exchange, String[] path) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        JsonObject app;
        try {
            app = appForCountry(country(exchange));
        } catch (NotFound e) {
            app = null;
        }
        Accounts.Answer answer = accounts.handle(exchange.getRequestMethod(), path, bearer, json, app);
        if (answer == null) {
            send(exchange, 404, error("No endpoint " + exchange.getRequestMethod() + " /account/" + String.join("/", path)));
        } else if (answer.body == null) {
            exchange.sendResponseHeaders(answer.status, -1);
            exchange.close();
        } else {
            send(exchange, answer.status, answer.body);
        }
    }

    /** A bag request, answered by {@link Carts} for the session of the request's bearer token. */
    private void cart(HttpExchange exchange, String[] path) throws IOException, NotFound {
        cart(exchange, path, null);
    }

    /** A bag request, or with {@code list} a wishlist request ({@link Wishlist}), for the request's session. */
    private void cart(HttpExchange exchange, String[] path, Wishlist list) throws IOException, NotFound {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        String poqAuth = exchange.getRequestHeaders().getFirst("Poq-auth");
        String session = accounts.session(bearer != null ? bearer : poqAuth == null || poqAuth.isEmpty() ? null : poqAuth);
        // The cart API names a guest by its user id header.
        String userId = exchange.getRequestHeaders().getFirst("Poq-user-id");
        if (session == null && userId != null && !userId.isEmpty()) session = "user:" + userId;
        Accounts.Answer answer = list != null ? list.handle(exchange.getRequestMethod(), path, session, json, appForCountry(country(exchange)))
                : carts.handle(exchange.getRequestMethod(), path, session, json, appForCountry(country(exchange)));
        if (answer == null) {
            send(exchange, 404, error("No endpoint " + exchange.getRequestMethod() + " /cart/" + String.join("/", path)));
        } else if (answer.body == null) {
            exchange.sendResponseHeaders(answer.status, -1);
            exchange.close();
        } else {
            send(exchange, answer.status, answer.body);
        }
    }

    /** An address book request, answered by {@link Addresses} for the session of the request's bearer token. */
    private void addresses(HttpExchange exchange, String[] path) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        Accounts.Answer answer = new Addresses(catalogue).handle(exchange.getRequestMethod(), path, accounts.session(bearer), json);
        if (answer == null) {
            send(exchange, 404, error("No endpoint " + exchange.getRequestMethod() + " /addresses/" + String.join("/", path)));
        } else {
            send(exchange, answer.status, answer.body);
        }
    }

    /** An orders request, answered by {@link Orders} for the session of the request's bearer token. */
    private void orders(HttpExchange exchange, String[] path) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        Accounts.Answer answer = new Orders(catalogue).handle(exchange.getRequestMethod(), path, accounts.session(bearer), json);
        if (answer == null) {
            send(exchange, 404, error("No endpoint " + exchange.getRequestMethod() + " /orders/" + String.join("/", path)));
        } else {
            send(exchange, answer.status, answer.body);
        }
    }

    /** The items that {@code keep} accepts, in their sortIndex order. */
    private static JsonArray sorted(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) {
                kept.add(item.getAsJsonObject());
            }
        }
        kept.sort(Comparator.comparingInt(item -> item.get("sortIndex").getAsInt()));
        JsonArray result = new JsonArray();
        kept.forEach(result::add);
        return result;
    }

    /**
     * A product list page (e.g. a product-carousel banner's url "search?categories=20"): the
     * products of the requesting country's app (header Poq-Country-Id or Poq-Country-Code: an app
     * id or its country) in any of the listed categories (all products without the parameter), as
     * listings in the order of the catalogue, with one-page pagination.
     */
    private JsonObject search(String country, Map<String, String> query) throws NotFound {
        JsonObject app = appForCountry(country);
        List<String> categories = new ArrayList<>();
        for (String c : query.getOrDefault("categories", "").split(",")) {
            if (!c.isBlank()) {
                categories.add(c.trim());
            }
        }
        JsonArray listings = new JsonArray();
        JsonArray products = app.has("products") ? app.getAsJsonArray("products") : new JsonArray();
        for (JsonElement product : products) {
            JsonObject p = product.getAsJsonObject();
            boolean inCategory = categories.isEmpty();
            for (JsonElement c : p.getAsJsonArray("categories")) {
                inCategory |= categories.contains(c.getAsString());
            }
            if (inCategory) {
                listings.add(listing(p));
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.add("previous", null);
        pagination.add("next", null);
        pagination.addProperty("numberOfItems", listings.size());
        JsonObject page = new JsonObject();
        page.add("listings", listings);
        page.add("pagination", pagination);
        page.add("filters", new JsonArray());
        page.add("customData", new JsonObject());
        return page;
    }

    /** One catalogue product as a network listing: its images as one variant group, its prices as a range. */
    static JsonObject listing(JsonObject p) {
        JsonObject listing = new JsonObject();
        listing.addProperty("id", p.get("id").getAsString());
        listing.addProperty("productId", p.get("productId").getAsString());
        listing.addProperty("brand", p.get("brand").getAsString());
        listing.addProperty("name", p.get("name").getAsString());
        JsonObject promotions = new JsonObject();
        promotions.add("badges", p.has("badges") ? p.getAsJsonArray("badges") : new JsonArray());
        JsonObject details = p.has("details") ? p.getAsJsonObject("details") : new JsonObject();
        promotions.add("messages", details.has("messages") ? details.getAsJsonArray("messages") : new JsonArray());
        listing.add("promotions", promotions);
        JsonObject variantGroup = new JsonObject();
        variantGroup.add("formsIds", new JsonArray());
        variantGroup.add("images", p.getAsJsonArray("images"));
        JsonArray variantGroups = new JsonArray();
        variantGroups.add(variantGroup);
        listing.add("variantGroups", variantGroups);
        JsonObject priceRange = new JsonObject();
        priceRange.add("now", range(p.get("price").getAsFloat()));
        priceRange.add("was", p.has("wasPrice") ? range(p.get("wasPrice").getAsFloat()) : null);
        listing.add("priceRange", priceRange);
        return listing;
    }

    private static JsonObject range(float price) {
        JsonObject range = new JsonObject();
        range.addProperty("min", price);
        range.addProperty("max", price);
        return range;
    }

    private static String country(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst("Poq-Country-Id");
        return id != null ? id : exchange.getRequestHeaders().getFirst("Poq-Country-Code");
    }

    /** The app the request's country or app id header names; null for a request with neither (a web page). */
    private JsonObject appFor(HttpExchange exchange) throws NotFound {
        String key = country(exchange) != null ? country(exchange) : exchange.getRequestHeaders().getFirst("Poq-App-Id");
        return key != null ? appForCountry(key) : null;
    }

    /** The app with this id, or else the app of this country code. */
    private JsonObject appForCountry(String country) throws NotFound {
        JsonObject apps = catalogue.getAsJsonObject("apps");
        if (country != null && apps.has(country)) {
            return apps.getAsJsonObject(country);
        }
        for (Map.Entry<String, JsonElement> app : apps.entrySet()) {
            JsonObject a = app.getValue().getAsJsonObject();
            if (a.has("country") && a.get("country").getAsString().equalsIgnoreCase(String.valueOf(country))) {
                return a;
            }
        }
        throw new NotFound("No app for country " + country);
    }

    private JsonObject app(String appId) throws NotFound {
        JsonObject apps = catalogue.getAsJsonObject("apps");
        if (!apps.has(appId)) {
            throw new NotFound("No app " + appId);
        }
        return apps.getAsJsonObject(appId);
    }

    private static JsonObject item(int id, String key, String value, String appId) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("key", key);
        item.addProperty("value", value);
        item.addProperty("appId", Integer.parseInt(appId));
        item.addProperty("isDefault", false);
        return item;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOrZero(x[i]) : 0;
            int q = i < y.length ? parseIntOrZero(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static void respond(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, body);
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class NotFound extends Exception {
        NotFound(String message) {
            super(message);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = new BackendServer(defaultCatalogue());
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.start(port) + "/");
    }
}
