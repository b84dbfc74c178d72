/*
 * Stands in for the app's backend: the REST API at https://api.vendor.example/api/ and the upload
 * host https://salesapi.example/api/upload. Run the app with -Dbackend.url=<url()> to use it.
 * Master data is read from /backend/data.json; what the app sends (orders, parked orders,
 * payments, likes, locations, contact messages, uploads) is kept in memory for the server's life.
 * Every reply uses the envelope {success, message, responseBody}; a missing or unknown
 * Authorization token gets HTTP 401.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Seconds a two-factor code stays valid. */
    private static final int CODE_LIFETIME = 180;

    private final HttpServer http;
    private final JsonObject d;
    private final Map<String, String> tokens = new HashMap<>();     // token -> user id
    private final Map<String, String[]> codes = new HashMap<>();    // user id -> {code, expiresAt}
    private final Map<String, String> lastCodes = new HashMap<>();  // user id -> last issued code
    private final Map<String, JsonArray> store = new HashMap<>();   // what the app sent, by kind
    private final Map<String, byte[]> files = new HashMap<>();      // uploads by name
    private final SecureRandom rnd = new SecureRandom();
    private int paymentNo = 1000;

    /** Raised by a handler to end the request: status 200 means a reply with success false. */
    private static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** One request: method, path below api/, query, JSON body, the caller and its language. */
    private static final class Req {
        String method, lang = "ENG", msg = "";
        String[] seg;
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject(), user;
        byte[] raw;
        String contentType;
        List<String> a = new ArrayList<>();
    }

    private BackendServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/data.json"), UTF_8)) {
            d = JsonParser.parseReader(r).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the loopback interface; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL, e.g. http://127.0.0.1:PORT/ — the value for the backend.url property. */
    public String url() { return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** Test hook: the last two-factor code issued to a user, or null. */
    public synchronized String lastAuthCode(String userId) { return lastCodes.get(userId); }

    /** Test hook: copies of what the app sent, by kind: orders, parkedOrders, payments, locations, contacts, uploads, mails. */
    public synchronized JsonArray stored(String kind) { return list(kind).deepCopy(); }

    /** Test hook: publishes a release; logins from older versions are offered it (mandatory below minimum). */
    public synchronized void release(String latest, String minimum) {
        d.addProperty("latestVersion", latest);
        d.addProperty("minimumVersion", minimum);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in running at " + s.url() + "  (app: -Dbackend.url=" + s.url() + ")");
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            if (!path.startsWith("api/")) throw new Fail(404, "Not found");
            r.seg = path.substring(4).split("/");
            for (int i = 0; i < r.seg.length; i++) r.seg[i] = URLDecoder.decode(r.seg[i], UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String p : query.split("&")) {
                int e = p.indexOf('=');
                if (e > 0) r.q.put(p.substring(0, e), URLDecoder.decode(p.substring(e + 1), UTF_8));
            }
            r.raw = ex.getRequestBody().readAllBytes();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (r.raw.length > 0 && r.contentType.contains("json")) {
                JsonElement b = JsonParser.parseString(new String(r.raw, UTF_8));
                if (b.isJsonObject()) r.body = b.getAsJsonObject();
            }
            if (r.body.has("language")) r.lang = s(r.body, "language");
            Object res;
            synchronized (this) {
                String token = ex.getRequestHeaders().getFirst("Authorization");
                String uid = token == null ? null : tokens.get(token);
                r.user = uid == null ? null : find(arr("users"), "id", uid);
                res = route(r);
            }
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = "application/pdf";
            } else out = envelope(true, r.msg, (JsonElement) res);
        } catch (Fail f) {
            status = f.status;
            out = envelope(false, f.getMessage(), JsonNull.INSTANCE);
        } catch (Exception e) {
            status = 400;
            out = envelope(false, "Bad request: " + e, JsonNull.INSTANCE);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] envelope(boolean success, String message, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("Message", message);
        o.add("responseBody", body);
        return GSON.toJson(o).getBytes(UTF_8);
    }

    /** Matches method and path; '*' segments are captured into r.a. */
    private static boolean m(Req r, String method, String pattern) {
        String[] p = pattern.split("/");
        if (!r.method.equals(method) || p.length != r.seg.length) return false;
        List<String> a = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) a.add(r.seg[i]);
            else if (!p[i].equalsIgnoreCase(r.seg[i])) return false;
        }
        r.a = a;
        return true;
    }

    // ---------------------------------------------------------------- routes

    private Object route(Req r) throws IOException {
        if (m(r, "POST", "Account/v2/login")) return login(r);
        if (m(r, "POST", "Account/checkUser")) return checkUser(r);
        if (m(r, "POST", "Account/verifyTwoFactorAuthToken")) return verify(r);
        if (m(r, "POST", "Account/generateNewAuthCode")) {
            JsonObject u = find(arr("users"), "id", s(r.body, "userId"));
            if (u == null) throw new Fail(200, tr(r, "UserNotFound"));
            return challenge(r, u);
        }
        if (m(r, "GET", "upload/*") && files.containsKey(r.a.get(0))) return files.get(r.a.get(0));
        if (r.user == null) throw new Fail(401, "Unauthorized");
        if (m(r, "POST", "Account/changepassword")) return changePassword(r);
        if (m(r, "POST", "Account/locations")) {
            JsonArray logs = r.body.has("logs") ? r.body.getAsJsonArray("logs") : new JsonArray();
            for (JsonElement l : logs) {
                JsonObject o = l.getAsJsonObject().deepCopy();
                o.addProperty("userId", s(r.user, "id"));
                list("locations").add(o);
            }
            return obj("saved", logs.size());
        }
        if (m(r, "POST", "contact")) return contact(r);
        if (m(r, "POST", "upload")) return upload(r);
        if (m(r, "GET", "sync/*")) return sync(r, r.a.get(0));
        if (m(r, "GET", "customers/*")) return customerJson(cust(r, r.a.get(0)));
        if (m(r, "GET", "categories/*/popularItemIds"))
            return page(r, ranked(it -> r.a.get(0).equals(s(it, "categoryId")) || r.a.get(0).equals(s(it, "subCategoryId")), null));
        if (m(r, "GET", "items/popularItemIds") || m(r, "POST", "items/popularItemIds")) return page(r, ranked(it -> true, basket(r)));
        if (m(r, "GET", "customers/*/recommendItemIds") || m(r, "POST", "customers/*/recommendItemIds")) {
            Set<String> bought = bought(cust(r, r.a.get(0)));
            return page(r, ranked(it -> !bought.contains(s(it, "id")), basket(r)));
        }
        if (m(r, "POST", "customers/*/missingItemIdsFromLastOrder")) return page(r, missing(r, cust(r, r.a.get(0))));
        if (m(r, "GET", "items/*/recommendedItems")) return similar(r, item(r.a.get(0)));
        if (m(r, "GET", "customers/*/lastprices/*")) return lastPrices(cust(r, r.a.get(0)), r.a.get(1));
        if (m(r, "POST", "items/*/likes") || m(r, "DELETE", "items/*/likes")) return like(r, item(r.a.get(0)));
        if (m(r, "GET", "items/*/warehouseStatus")) return warehouses(item(r.a.get(0)));
        if (m(r, "GET", "customers/*/orders")) {
            JsonObject c = cust(r, r.a.get(0));
            return sorted(filter(list("orders"), o -> s(o, "customerId").equals(s(c, "id"))), this::postedOrder);
        }
        if (m(r, "GET", "salesperson/orders"))
            return sorted(filter(list("orders"), o -> mine(r, o) && s(o, "date").startsWith(r.q.getOrDefault("sendDate", "-"))), this::postedOrder);
        if (m(r, "GET", "customers/*/orders/*")) {
            JsonObject c = cust(r, r.a.get(0));
            JsonObject o = find(list("orders"), "id", r.a.get(1));
            if (o == null || !s(o, "customerId").equals(s(c, "id"))) throw new Fail(404, "Unknown order " + r.a.get(1));
            return postedLines(o, c);
        }
        if (m(r, "GET", "customers/*/invoices")) {
            JsonObject c = cust(r, r.a.get(0));
            int status = Integer.parseInt(r.q.getOrDefault("status", "1"));
            return sorted(filter(arr("invoices"), i -> s(i, "customerId").equals(s(c, "id"))
                    && (Math.abs(remaining(i)) > 0.004 ? 1 : 2) == status), this::postedInvoice);
        }
        if (m(r, "GET", "customers/*/invoices/*")) {
            JsonObject c = cust(r, r.a.get(0));
            return postedLines(invoice(c, r.a.get(1)), c);
        }
        if (m(r, "GET", "customers/*/invoices/*/pdf")) {
            JsonObject c = cust(r, r.a.get(0));
            return pdf(invoice(c, r.a.get(1)), c);
        }
        if (m(r, "GET", "customers/*/invoices/*/sendMail")) {
            JsonObject c = cust(r, r.a.get(0));
            JsonObject inv = invoice(c, r.a.get(1));
            JsonObject mail = obj("to", s(c, "email"));
            mail.addProperty("documentNo", s(inv, "postedHeaderId"));
            list("mails").add(mail);
            r.msg = s(inv, "postedHeaderId") + " -> " + s(c, "email");
            return mail;
        }
        if (m(r, "GET", "orders/parkedOrders")) {
            int status = Integer.parseInt(r.q.getOrDefault("status", "1"));
            JsonArray out = new JsonArray();
            for (JsonObject o : filter(list("parkedOrders"), o -> mine(r, o) && o.get("status").getAsInt() == status)) {
                JsonObject h = o.deepCopy();
                h.remove("lines");
                h.remove("userId");
                out.add(snake(h));
            }
            return out;
        }
        if (m(r, "GET", "orders/parkedOrders/*")) return snake(parked(r, r.a.get(0)).get("lines"));
        if (m(r, "PUT", "orders/parkedOrders/*")) {
            JsonObject o = parked(r, r.a.get(0));
            o.addProperty("status", 2);
            return obj("id", s(o, "id"));
        }
        if (m(r, "POST", "orders/parkedOrders")) {
            JsonObject o = order(r, r.body);
            o.addProperty("status", 1);
            JsonObject old = find(list("parkedOrders"), "id", s(o, "id"));
            if (old != null) list("parkedOrders").remove(old);
            list("parkedOrders").add(o);
            r.msg = tr(r, "OrderParked");
            return obj("id", s(o, "id"));
        }
        if (m(r, "POST", "orders/preValidate")) return preValidate(r);
        if (m(r, "POST", "orders")) {
            JsonObject o = order(r, r.body);
            JsonObject old = find(list("orders"), "id", s(o, "id"));
            if (old != null) list("orders").remove(old);
            list("orders").add(o);
            r.msg = tr(r, "OrderReceived");
            JsonObject res = obj("id", s(o, "id"));
            res.add("grossAmount", o.get("grossAmount"));
            return res;
        }
        if (m(r, "POST", "customers/*/payments")) return pay(r, cust(r, r.a.get(0)));
        if (m(r, "GET", "customers/*/payments")) {
            JsonObject c = cust(r, r.a.get(0));
            return sorted(filter(list("payments"), p -> s(p, "customerId").equals(s(c, "id"))), p -> p.deepCopy());
        }
        if (m(r, "GET", "salesperson/payments"))
            return sorted(filter(list("payments"), p -> mine(r, p) && s(p, "date").startsWith(r.q.getOrDefault("postingDate", "-"))), p -> p.deepCopy());
        if (m(r, "GET", "customers/*/payments/*")) {
            JsonObject c = cust(r, r.a.get(0));
            JsonObject p = find(list("payments"), "id", r.a.get(1));
            if (p == null || !s(p, "customerId").equals(s(c, "id"))) throw new Fail(404, "Unknown payment " + r.a.get(1));
            return new JsonPrimitive(printPayment(p, c, r.q.getOrDefault("printType", "0")));
        }
        if (m(r, "GET", "printJobs")) {
            JsonArray out = new JsonArray();
            for (JsonObject j : filter(arr("printJobs"), j -> mine(r, j) && !j.has("done"))) {
                JsonObject o = j.deepCopy();
                o.remove("userId");
                out.add(o);
            }
            return out;
        }
        if (m(r, "GET", "printJobs/*/pdf")) {
            JsonObject inv = find(arr("invoices"), "postedHeaderId", r.a.get(0));
            if (inv != null) return pdf(inv, find(arr("customers"), "id", s(inv, "customerId")));
            JsonObject o = find(list("orders"), "id", r.a.get(0));
            if (o == null) throw new Fail(404, "Unknown document " + r.a.get(0));
            return pdf(o, find(arr("customers"), "id", s(o, "customerId")));
        }
        if (m(r, "PUT", "printJobs/*/update")) {
            JsonObject j = find(arr("printJobs"), "id", r.a.get(0));
            if (j == null || !mine(r, j)) throw new Fail(404, "Unknown print job " + r.a.get(0));
            j.addProperty("done", now());
            return obj("id", s(j, "id"));
        }
        throw new Fail(404, "No endpoint " + r.method + " " + String.join("/", r.seg));
    }

    // ---------------------------------------------------------------- account

    private JsonObject login(Req r) {
        JsonObject u = userByName(s(r.body, "username"));
        if (u == null || !s(u, "password").equals(s(r.body, "password"))) throw new Fail(200, tr(r, "WrongUsernameOrPassword"));
        JsonObject res = u.has("twoFactorPhone") ? challenge(r, u) : loginInfo(u);
        addUpdate(r, res);
        return res;
    }

    private JsonObject checkUser(Req r) {
        JsonObject u = userByName(s(r.body, "username"));
        if (u == null) throw new Fail(200, tr(r, "UserNotFound"));
        JsonObject res = challenge(r, u);
        addUpdate(r, res);
        return res;
    }

    /** Adds availableUpdate when the app's version is older than the latest one. */
    private void addUpdate(Req r, JsonObject res) {
        String v = s(r.body, "version");
        if (v.isEmpty() || compareVersions(v, s(d, "latestVersion")) >= 0) return;
        JsonObject u = obj("title", "Version " + s(d, "latestVersion"));
        u.addProperty("description", "Version " + s(d, "latestVersion") + " is available (you have " + v + ").");
        u.addProperty("mandatory", compareVersions(v, s(d, "minimumVersion")) < 0);
        u.addProperty("url", s(d, "storeUrl"));
        res.add("availableUpdate", u);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** Issues a fresh six-digit code to the user and describes where it was sent. */
    private JsonObject challenge(Req r, JsonObject u) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        long expires = System.currentTimeMillis() / 1000 + CODE_LIFETIME;
        codes.put(s(u, "id"), new String[]{code, String.valueOf(expires)});
        lastCodes.put(s(u, "id"), code);
        String to = u.has("twoFactorPhone") ? s(u, "twoFactorPhone") : s(u, "email");
        JsonObject c = obj("message", tr(r, "VerificationCodeSent") + " " + to.replaceAll(".(?=.{3})", "*"));
        c.addProperty("expiresAt", expires);
        c.addProperty("userId", s(u, "id"));
        return obj("twoFactorChallenge", c);
    }

    private JsonObject verify(Req r) {
        String uid = s(r.body, "userId");
        String[] c = codes.get(uid);
        if (c == null || !c[0].equals(s(r.body, "authenticationCode")) || Long.parseLong(c[1]) < System.currentTimeMillis() / 1000)
            throw new Fail(200, tr(r, "InvalidCode"));
        codes.remove(uid);
        return loginInfo(find(arr("users"), "id", uid));
    }

    private JsonObject loginInfo(JsonObject u) {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), s(u, "id"));
        JsonObject me = u.deepCopy();
        for (String k : new String[]{"password", "twoFactorPhone", "settings", "likedItems"}) me.remove(k);
        JsonObject info = obj("accessToken", token.toString());
        info.add("appSettings", d.getAsJsonObject("appSettings").get(s(u, "settings")));
        info.add("me", me);
        return obj("loginInfo", info);
    }

    private JsonObject changePassword(Req r) {
        String old = s(r.body, "oldPassword"), pw = s(r.body, "newPassword");
        if (r.body.has("oldPassword") && !old.equals(s(r.user, "password"))) throw new Fail(200, tr(r, "WrongOldPassword"));
        if (pw.trim().isEmpty()) throw new Fail(200, "newPassword is empty");
        r.user.addProperty("password", pw);
        r.user.addProperty("isFirstLogin", false);
        r.msg = tr(r, "PasswordChanged");
        return new JsonObject();
    }

    private JsonObject contact(Req r) {
        for (String k : new String[]{"name", "email", "subject", "message"})
            if (s(r.body, k).trim().isEmpty()) throw new Fail(400, k + " is required");
        if (!s(r.body, "email").matches("[^@\\s]+@[^@\\s]+")) throw new Fail(400, "email is not valid");
        JsonObject o = r.body.deepCopy();
        o.addProperty("userId", s(r.user, "id"));
        o.addProperty("date", now());
        list("contacts").add(o);
        r.msg = tr(r, "MessageReceived");
        return obj("id", list("contacts").size());
    }

    /** Multipart upload: keeps the part named "File" and answers with the URL it is served at. */
    private JsonObject upload(Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!bm.find()) throw new Fail(400, "multipart body expected");
        String name = null, optype = "";
        for (String part : new String(r.raw, ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4).replaceFirst("\r\n$", "");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (n.group(1).equals("File")) {
                String fn = f.find() ? f.group(1) : "file";
                name = UUID.randomUUID() + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : "");
                files.put(name, value.getBytes(ISO_8859_1));
            } else if (n.group(1).equals("optype")) optype = value;
        }
        if (name == null) throw new Fail(400, "part File is missing");
        JsonObject o = obj("url", url() + "api/upload/" + name);
        o.addProperty("optype", optype);
        o.addProperty("size", files.get(name).length);
        o.addProperty("userId", s(r.user, "id"));
        list("uploads").add(o);
        return obj("url", s(o, "url"));
    }

    // ---------------------------------------------------------------- master data

    private JsonObject sync(Req r, String kind) {
        JsonArray all = new JsonArray();
        switch (kind) {
            case "campaigns":
                for (JsonObject c : filter(arr("campaigns"), c -> s(c, "endingDate").compareTo(now()) >= 0)) all.add(c);
                break;
            case "categories":
                for (JsonElement c : arr("categories")) all.add(categoryJson(c.getAsJsonObject()));
                break;
            case "customers":
                for (JsonObject c : filter(arr("customers"), c -> canSee(r, c))) all.add(customerJson(c));
                break;
            case "inventory":
                for (JsonElement i : arr("items")) {
                    JsonObject o = obj("id", s(i.getAsJsonObject(), "id"));
                    stock(i.getAsJsonObject(), o);
                    all.add(o);
                }
                break;
            case "itemCrossReferences":
            case "itemDepositReferences":
                for (JsonElement e : arr(kind)) {
                    JsonObject o = e.getAsJsonObject().deepCopy(), it = item(s(o, "itemId"));
                    o.add("item", obj("id", s(o, "itemId")));
                    o.add("UnitOfMeasure", obj("id", s(it, "id") + "-" + s(o, "unitOfMeasureCode")));
                    if (kind.equals("itemDepositReferences")) {
                        o.addProperty("unitOfMeasureId", s(it, "id") + "-" + s(o, "unitOfMeasureCode"));
                        o.add("deopositItem", obj("id", s(o, "depositItemId")));
                    }
                    all.add(o);
                }
                break;
            case "items":
                for (JsonElement i : arr("items")) all.add(itemJson(i.getAsJsonObject(), r.user));
                break;
            case "lastPrices":
                for (JsonObject c : filter(arr("customers"), c -> canSee(r, c)))
                    for (JsonElement i : arr("items")) all.addAll(lastPrices(c, s(i.getAsJsonObject(), "id")));
                break;
            case "openInvoices": // each customer's balance: what its open invoices still ask
                for (JsonObject c : filter(arr("customers"), c -> canSee(r, c))) {
                    double balance = 0;
                    for (JsonObject i : filter(arr("invoices"), i -> s(i, "customerId").equals(s(c, "id")))) balance += remaining(i);
                    JsonObject o = obj("id", s(c, "id"));
                    o.addProperty("balance", balance);
                    all.add(o);
                }
                break;
            case "preOrderCampaigns":
                for (JsonElement e : arr("preOrderCampaigns")) {
                    JsonObject h = e.getAsJsonObject().deepCopy();
                    for (JsonElement l : h.getAsJsonArray("preOrderCampaignLines")) l.getAsJsonObject().addProperty("headerNo", s(h, "no"));
                    all.add(h);
                }
                break;
            case "todayHeaders":
            case "translations":
                all = arr(kind);
                break;
            case "userLikedItems":
                for (JsonElement id : r.user.getAsJsonArray("likedItems")) {
                    JsonObject o = obj("id", id.getAsString());
                    o.addProperty("isLiked", true);
                    all.add(o);
                }
                break;
            case "usersWithoutAccount":
                for (JsonElement e : arr(kind)) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("id", s(o, "userId"));
                    all.add(o);
                }
                break;
            default:
                throw new Fail(404, "Unknown sync kind " + kind);
        }
        return page(r, all);
    }

    /** {items, hasNextPage, pageNumber} for the 0-based page pageNumber of pageSize entries (default 100). */
    private static JsonObject page(Req r, JsonArray all) {
        int p = Integer.parseInt(r.q.getOrDefault("pageNumber", "0")), size = Integer.parseInt(r.q.getOrDefault("pageSize", "100"));
        if (size <= 0) size = 100;
        JsonArray items = new JsonArray();
        for (int i = p * size; i < Math.min(all.size(), (p + 1) * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("hasNextPage", (long) (p + 1) * size < all.size());
        o.addProperty("pageNumber", p);
        return o;
    }

    private JsonObject categoryJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        String id = s(c, "id");
        o.addProperty("itemCount", filter(arr("items"), i -> !b(i, "isHidden") && (id.equals(s(i, "categoryId")) || id.equals(s(i, "subCategoryId")))).size());
        JsonArray subs = new JsonArray();
        for (JsonElement s : c.getAsJsonArray("subCategories")) subs.add(categoryJson(find(arr("categories"), "id", s.getAsString())));
        o.add("subCategories", subs);
        return o;
    }

    /** The item as the app stores it: units with ids and list price, links, stock and flags computed. */
    private JsonObject itemJson(JsonObject it, JsonObject user) {
        JsonObject o = it.deepCopy();
        String id = s(it, "id");
        JsonObject brand = find(arr("brands"), "code", s(it, "brand"));
        o.add("brand", brand == null ? JsonNull.INSTANCE : brand);
        for (JsonElement e : o.getAsJsonArray("itemUnitOfMeasures")) {
            JsonObject u = e.getAsJsonObject();
            String uid = id + "-" + s(u, "code");
            u.addProperty("id", uid);
            u.addProperty("price", listPrice(u));
            int n = 0;
            for (String k : new String[]{"prices", "minimumQuantityPrices"})
                for (JsonElement p : u.getAsJsonArray(k)) {   // a price without a minimum quantity has 0
                    p.getAsJsonObject().addProperty("id", uid + "-" + (++n));
                    if (!p.getAsJsonObject().has("minimumQuantity")) p.getAsJsonObject().addProperty("minimumQuantity", 0);
                }
            if (s(u, "code").equals(s(it, "baseUnitOfMeasure"))) o.add("objBaseUnitOfMeasure", u);
            if (s(u, "code").equals(s(it, "salesunitOfMeasure"))) o.add("objSalesunitOfMeasure", u);
        }
        stock(it, o);
        o.addProperty("isCampaign", !filter(arr("campaigns"), c -> id.equals(s(c, "itemId")) && s(c, "endingDate").compareTo(now()) >= 0).isEmpty());
        o.addProperty("hasDeposit", find(arr("itemDepositReferences"), "itemId", id) != null);
        o.addProperty("isLiked", user.getAsJsonArray("likedItems").contains(new JsonPrimitive(id)));
        o.addProperty("isDeleted", b(it, "isDeleted"));
        o.addProperty("isHidden", b(it, "isHidden"));
        o.addProperty("qtyInKgFrom128Ean", b(it, "qtyInKgFrom128Ean"));
        o.addProperty("soldToCustomer", !b(user, "isSalesPerson") && bought(find(arr("customers"), "id", s(user, "code"))).contains(id));
        o.addProperty("search", (id + " " + s(it, "name") + " " + (brand == null ? "" : s(brand, "description"))).toLowerCase(Locale.ROOT));
        o.addProperty("searchDescription", s(it, "description").toLowerCase(Locale.ROOT));
        JsonArray vg = new JsonArray();
        vg.add(obj("visibilityGroupId", String.valueOf(it.get("visibilityGroup").getAsInt())));
        o.add("visibilityGroups", vg);
        return o;
    }

    /** Sets inventoryQuantity (base units, net of lots and sent orders) and inventoryStatus (1 on stock, 2 limited, 3 in transit). */
    private void stock(JsonObject it, JsonObject o) {
        double q = available(s(it, "id"));
        o.addProperty("inventoryQuantity", (int) Math.floor(q));
        o.addProperty("inventoryStatus", q >= 50 ? 1 : q > 0 ? 2 : 3);
    }

    private double available(String itemId) {
        JsonObject it = item(itemId);
        double q = 0;
        for (JsonElement w : arr("warehouses"))
            for (JsonObject l : filter(w.getAsJsonObject().getAsJsonArray("lots"), l -> itemId.equals(s(l, "itemId"))))
                q += (n(l, "quantity") - n(l, "reservedQuantity")) * per(it, s(l, "unitOfMeasure"));
        for (JsonElement o : list("orders"))
            for (JsonObject l : filter(o.getAsJsonObject().getAsJsonArray("lines"), l -> itemId.equals(s(l, "itemId"))))
                q -= n(l, "quantity") * per(it, s(l, "unitOfMeasureCode"));
        return q;
    }

    private JsonArray warehouses(JsonObject it) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("warehouses")) {
            JsonObject w = e.getAsJsonObject();
            JsonArray lots = new JsonArray();
            for (JsonObject l : filter(w.getAsJsonArray("lots"), l -> s(it, "id").equals(s(l, "itemId")))) {
                JsonObject o = l.deepCopy();
                o.remove("itemId");
                o.addProperty("warehouseName", s(w, "name"));
                o.addProperty("netQuantity", n(l, "quantity") - n(l, "reservedQuantity"));
                lots.add(o);
            }
            if (lots.isEmpty()) continue;
            JsonObject o = obj("name", s(w, "name"));
            o.add("lots", lots);
            out.add(o);
        }
        return out;
    }

    private JsonObject customerJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        double balance = 0;
        for (JsonObject i : filter(arr("invoices"), i -> s(i, "customerId").equals(s(c, "id")))) balance += remaining(i);
        o.addProperty("balance", r2(balance));
        o.addProperty("search", Normalizer.normalize((s(c, "id") + " " + s(c, "name") + " " + s(c, "city")).toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", ""));
        return o;
    }

    private JsonObject like(Req r, JsonObject it) {
        JsonArray liked = r.user.getAsJsonArray("likedItems");
        JsonPrimitive id = new JsonPrimitive(s(it, "id"));
        liked.remove(id);
        if (r.method.equals("POST")) liked.add(id);
        JsonObject o = obj("itemId", s(it, "id"));
        o.addProperty("isLiked", liked.contains(id));
        return o;
    }

    // ---------------------------------------------------------------- item lists

    /** Quantities sold (base units) per item over invoices and sent orders. */
    private Map<String, Double> sales() {
        Map<String, Double> sold = new HashMap<>();
        for (JsonArray docs : List.of(arr("invoices"), list("orders")))
            for (JsonElement doc : docs)
                for (JsonElement e : doc.getAsJsonObject().getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    sold.merge(s(l, "itemId"), n(l, "quantity") * per(item(s(l, "itemId")), s(l, "unitOfMeasureCode")), Double::sum);
                }
        return sold;
    }

    /** Ids of sellable items passing the filter, best sellers first, without those in the basket. */
    private JsonArray ranked(Predicate<JsonObject> f, Set<String> basket) {
        Map<String, Double> sold = sales();
        List<JsonObject> items = filter(arr("items"), it -> !b(it, "isHidden") && !b(it, "isDeposit") && f.test(it)
                && (basket == null || !basket.contains(s(it, "id"))));
        items.sort(Comparator.comparingDouble((JsonObject it) -> -sold.getOrDefault(s(it, "id"), 0.0)).thenComparingInt(it -> it.get("sortOrder").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject it : items) out.add(s(it, "id"));
        return out;
    }

    private static Set<String> basket(Req r) {
        Set<String> ids = new LinkedHashSet<>();
        if (r.body.has("itemsInBasket")) for (JsonElement e : r.body.getAsJsonArray("itemsInBasket")) ids.add(e.getAsString());
        return ids;
    }

    /** Items ever bought by the customer (invoices and sent orders). */
    private Set<String> bought(JsonObject c) {
        Set<String> ids = new LinkedHashSet<>();
        if (c == null) return ids;
        for (JsonArray docs : List.of(arr("invoices"), list("orders")))
            for (JsonObject doc : filter(docs, x -> s(x, "customerId").equals(s(c, "id"))))
                for (JsonElement l : doc.getAsJsonArray("lines")) ids.add(s(l.getAsJsonObject(), "itemId"));
        return ids;
    }

    /** Items of the customer's latest order or invoice that are not in the basket. */
    private JsonArray missing(Req r, JsonObject c) {
        JsonObject last = null;
        for (JsonArray docs : List.of(arr("invoices"), list("orders")))
            for (JsonObject doc : filter(docs, x -> s(x, "customerId").equals(s(c, "id")) && n(x, "type") != 3))
                if (last == null || s(doc, "date").compareTo(s(last, "date")) > 0) last = doc;
        Set<String> ids = new LinkedHashSet<>(), basket = basket(r);
        if (last != null) for (JsonElement l : last.getAsJsonArray("lines")) ids.add(s(l.getAsJsonObject(), "itemId"));
        ids.removeAll(basket);
        JsonArray out = new JsonArray();
        ids.forEach(out::add);
        return out;
    }

    /** Same sub-category first, then same brand, then same category. */
    private JsonArray similar(Req r, JsonObject it) {
        JsonArray out = new JsonArray();
        int size = Integer.parseInt(r.q.getOrDefault("pageSize", "50"));
        for (String k : new String[]{"subCategoryId", "brand", "categoryId"})
            for (JsonElement id : ranked(x -> s(x, k).equals(s(it, k)) && !s(x, "id").equals(s(it, "id")), null))
                if (!out.contains(id) && out.size() < size) out.add(id);
        return out;
    }

    private JsonArray lastPrices(JsonObject c, String itemId) {
        List<JsonObject> all = filter(arr("lastPrices"), p -> s(p, "customerId").equals(s(c, "id")) && s(p, "itemId").equals(itemId));
        for (JsonObject o : filter(list("orders"), o -> s(o, "customerId").equals(s(c, "id"))))
            for (JsonObject l : filter(o.getAsJsonArray("lines"), l -> s(l, "itemId").equals(itemId))) {
                JsonObject p = obj("id", s(o, "id") + "-" + s(l, "lineNo"));
                p.addProperty("customerId", s(c, "id"));
                p.addProperty("itemId", itemId);
                p.add("price", l.get("unitPrice"));
                p.add("quantity", l.get("quantity"));
                p.addProperty("type", 1);
                p.addProperty("unitCode", s(l, "unitOfMeasureCode"));
                p.addProperty("date", s(o, "date"));
                p.addProperty("documentNo", s(o, "id"));
                all.add(p);
            }
        all.sort(Comparator.comparing((JsonObject p) -> s(p, "date")).reversed());
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return out;
    }

    // ---------------------------------------------------------------- orders

    /** Normalises a sales header the app sent (camelCase or snake_case keys) and prices its lines. */
    private JsonObject order(Req r, JsonObject h) {
        JsonObject c = cust(r, g(h, "customerId"));
        JsonArray in = h.has("lines") && h.get("lines").isJsonArray() ? h.getAsJsonArray("lines") : new JsonArray();
        if (in.isEmpty()) throw new Fail(200, "The order has no lines.");
        JsonObject o = new JsonObject();
        o.addProperty("id", g(h, "id").isEmpty() ? UUID.randomUUID().toString() : g(h, "id"));
        o.addProperty("customerId", s(c, "id"));
        o.addProperty("userId", s(r.user, "id"));
        o.addProperty("salesPersonId", s(r.user, "id"));
        o.addProperty("date", now());
        o.addProperty("type", g(h, "type").isEmpty() ? 1 : (int) Double.parseDouble(g(h, "type")));
        for (String k : new String[]{"comment", "shipToAddressCode", "digitalSignatureURL", "requestedShipmentDate", "multiUserId"})
            if (!g(h, k).isEmpty()) o.addProperty(k, g(h, k));
        double discount = g(h, "discount").isEmpty() ? 0 : Double.parseDouble(g(h, "discount"));
        JsonArray lines = new JsonArray();
        double amount = 0, vat = 0;
        int no = 0;
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject(), it = l.get("item") instanceof JsonObject ? l.getAsJsonObject("item") : null;
            JsonObject u = l.get("unitOfMeasure") instanceof JsonObject ? l.getAsJsonObject("unitOfMeasure") : null;
            String itemId = g(l, "itemId").isEmpty() && it != null ? s(it, "id") : g(l, "itemId");
            String uom = g(l, "unitOfMeasureCode").isEmpty() && u != null ? s(u, "code") : g(l, "unitOfMeasureCode");
            JsonObject item = item(itemId);
            if (unit(item, uom) == null) throw new Fail(200, "Unknown unit " + uom + " for item " + itemId);
            double qty = Double.parseDouble(g(l, "quantity").isEmpty() ? "0" : g(l, "quantity"));
            double list = price(item, uom, c, qty), price = g(l, "unitPrice").isEmpty() || Double.parseDouble(g(l, "unitPrice")) < 0 ? list : Double.parseDouble(g(l, "unitPrice"));
            JsonObject n = new JsonObject();
            n.addProperty("id", g(l, "id").isEmpty() ? UUID.randomUUID().toString() : g(l, "id"));
            no = g(l, "lineNo").isEmpty() ? (no / 10000 + 1) * 10000 : (int) Double.parseDouble(g(l, "lineNo"));
            n.addProperty("lineNo", no);
            n.addProperty("parentLineNo", g(l, "parentLineNo").isEmpty() ? 0 : (int) Double.parseDouble(g(l, "parentLineNo")));
            n.addProperty("itemId", itemId);
            n.addProperty("unitOfMeasureCode", uom);
            n.addProperty("quantity", qty);
            n.addProperty("unitPrice", price);
            n.addProperty("unitPriceBase", price / per(item, uom));
            for (String k : new String[]{"note", "underCostReason", "preOrderCampaignNo"}) n.addProperty(k, g(l, k));
            n.addProperty("preOrderCampaignLineNo", g(l, "preOrderCampaignLineNo").isEmpty() ? 0 : (int) Double.parseDouble(g(l, "preOrderCampaignLineNo")));
            lines.add(n);
            amount += qty * price;
            vat += b(c, "isEuCustomer") ? 0 : qty * price * n(item, "vatPercentage") / 100;
        }
        o.add("lines", lines);
        o.addProperty("discount", discount);
        o.addProperty("discountAmount", r2(amount * discount / 100));
        o.addProperty("amount", r2(amount * (1 - discount / 100)));
        o.addProperty("vatAmount", r2(vat * (1 - discount / 100)));
        o.addProperty("grossAmount", r2((amount + vat) * (1 - discount / 100)));
        return o;
    }

    /** Challenges for an order: short stock, price under cost, credit limit, minimum amount, blocked customer. */
    private JsonArray preValidate(Req r) {
        JsonObject o = order(r, r.body), c = cust(r, s(o, "customerId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject(), it = item(s(l, "itemId"));
            double per = per(it, s(l, "unitOfMeasureCode")), avail = available(s(it, "id"));
            if (!b(it, "isDeposit") && n(l, "quantity") * per > avail)
                out.add(challenge("InsufficientStock", "Only " + (int) Math.max(0, avail / per) + " " + s(l, "unitOfMeasureCode") + " of " + s(it, "name") + " available.", l));
            if (n(l, "unitPrice") / per < n(it, "cost"))
                out.add(challenge("PriceUnderCost", s(it, "name") + ": the price " + n(l, "unitPrice") + " is under cost.", l));
        }
        double open = n(customerJson(c), "balance");
        if (open + n(o, "grossAmount") > n(c, "creditLimitLCY"))
            out.add(challenge("CreditLimitExceeded", "Open balance " + r2(open) + " plus this order " + n(o, "grossAmount") + " exceeds the credit limit " + n(c, "creditLimitLCY") + ".", null));
        if (n(o, "amount") < n(c, "minimumOrderAmount"))
            out.add(challenge("MinimumOrderAmount", "The minimum order amount is " + n(c, "minimumOrderAmount") + ".", null));
        if (n(c, "blockStatus") != 0) out.add(challenge("CustomerBlocked", s(c, "name") + " is blocked.", null));
        return out;
    }

    private static JsonObject challenge(String code, String message, JsonObject line) {
        JsonObject o = obj("code", code);
        o.addProperty("message", message);
        if (line != null) {
            o.addProperty("itemId", s(line, "itemId"));
            o.add("lineNo", line.get("lineNo"));
        }
        return o;
    }

    private JsonObject parked(Req r, String id) {
        JsonObject o = find(list("parkedOrders"), "id", id);
        if (o == null || !mine(r, o)) throw new Fail(404, "Unknown parked order " + id);
        return o;
    }

    private JsonObject postedOrder(JsonObject o) {
        JsonObject c = find(arr("customers"), "id", s(o, "customerId"));
        JsonObject p = posted(o, c, s(o, "id"), n(o, "amount"), n(o, "grossAmount"), n(o, "grossAmount"));
        p.addProperty("statusDescriptionKey", s(o, "date").startsWith(now().substring(0, 10)) ? "OrderStatusReceived" : "OrderStatusInProcess");
        JsonObject ship = find(c.getAsJsonArray("shipToAdresses"), "code", s(o, "shipToAddressCode"));
        if (ship != null) p.addProperty("shipToAddress", s(ship, "address") + ", " + s(ship, "city"));
        return p;
    }

    private JsonObject postedInvoice(JsonObject i) {
        JsonObject c = find(arr("customers"), "id", s(i, "customerId"));
        double[] t = totals(i, c);
        JsonObject p = posted(i, c, s(i, "postedHeaderId"), t[0], t[0] + t[1], remaining(i));
        p.addProperty("requiredPaymentDate", s(i, "requiredPaymentDate"));
        p.addProperty("shipToAddress", s(i, "shipToAddress"));
        p.addProperty("statusDescriptionKey", Math.abs(remaining(i)) > 0.004 ? "Open" : "Closed");
        return p;
    }

    private static JsonObject posted(JsonObject doc, JsonObject c, String id, double amount, double gross, double remaining) {
        JsonObject p = obj("postedHeaderId", id);
        p.add("type", doc.get("type"));
        p.addProperty("customerId", s(c, "id"));
        p.addProperty("date", s(doc, "date"));
        p.addProperty("amount", r2(amount));
        p.addProperty("grossAmount", r2(gross));
        p.addProperty("remainingAmount", r2(remaining));
        p.addProperty("address", s(c, "address") + ", " + s(c, "postCode") + " " + s(c, "city"));
        p.addProperty("headerDescription", s(c, "name"));
        return p;
    }

    /** {net, vat} of an invoice or order. */
    private double[] totals(JsonObject doc, JsonObject c) {
        double net = 0, vat = 0;
        for (JsonElement e : doc.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            double a = n(l, "quantity") * n(l, "unitPrice");
            net += a;
            vat += b(c, "isEuCustomer") ? 0 : a * n(item(s(l, "itemId")), "vatPercentage") / 100;
        }
        return new double[]{r2(net), r2(vat)};
    }

    /** Gross minus what was paid before (data) and by payments sent to this server. */
    private double remaining(JsonObject inv) {
        double paid = n(inv, "paid");
        for (JsonElement p : list("payments"))
            for (JsonObject l : filter(p.getAsJsonObject().getAsJsonArray("paymentLines"), l -> s(l, "documentNo").equals(s(inv, "postedHeaderId"))))
                paid += n(l, "amount");
        double[] t = totals(inv, find(arr("customers"), "id", s(inv, "customerId")));
        return r2(t[0] + t[1] - paid);
    }

    private JsonArray postedLines(JsonObject doc, JsonObject c) {
        JsonArray out = new JsonArray();
        int no = 0;
        for (JsonElement e : doc.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject().deepCopy(), it = item(s(l, "itemId"));
            l.addProperty("itemName", s(it, "name"));
            JsonArray vis = it.getAsJsonArray("itemVisuals");
            l.add("itemVisual", vis.isEmpty() ? JsonNull.INSTANCE : vis.get(0));
            l.addProperty("vatPercentage", b(c, "isEuCustomer") ? 0 : n(it, "vatPercentage"));
            l.addProperty("amount", r2(n(l, "quantity") * n(l, "unitPrice")));
            if (!l.has("unitPriceBase")) l.addProperty("unitPriceBase", n(l, "amount") / (n(l, "quantity") * per(it, s(l, "unitOfMeasureCode"))));
            if (!l.has("lineNo")) l.addProperty("lineNo", no += 10000);
            if (!l.has("parentLineNo")) l.addProperty("parentLineNo", 0);
            out.add(l);
        }
        return out;
    }

    private JsonObject invoice(JsonObject c, String id) {
        JsonObject inv = find(arr("invoices"), "postedHeaderId", id);
        if (inv == null || !s(inv, "customerId").equals(s(c, "id"))) throw new Fail(404, "Unknown invoice " + id);
        return inv;
    }

    // ---------------------------------------------------------------- payments

    private JsonPrimitive pay(Req r, JsonObject c) {
        JsonArray in = r.body.has("paymentLines") ? r.body.getAsJsonArray("paymentLines") : new JsonArray();
        JsonArray lines = new JsonArray();
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject();
            String doc = g(l, "documentNo").isEmpty() ? g(l, "postedHeaderId") : g(l, "documentNo");
            JsonObject inv = invoice(c, doc);
            double amount = Double.parseDouble(g(l, "amount").isEmpty() ? "0" : g(l, "amount"));
            if (amount == 0 || Math.abs(amount) > Math.abs(remaining(inv)) + 0.004)
                throw new Fail(200, "Amount " + amount + " is not valid for " + doc + " (open " + remaining(inv) + ").");
            JsonObject n = obj("documentNo", doc);
            n.add("documentType", inv.get("type"));
            n.addProperty("amount", amount);
            lines.add(n);
        }
        if (lines.isEmpty()) throw new Fail(200, "The payment has no lines.");
        JsonObject p = new JsonObject();
        p.addProperty("id", ++paymentNo);
        p.addProperty("customerId", s(c, "id"));
        p.addProperty("userId", s(r.user, "id"));
        p.addProperty("date", now());
        p.add("paymentLines", lines);
        list("payments").add(p);
        return new JsonPrimitive(printPayment(p, c, r.q.getOrDefault("printType", "0")));
    }

    /** HTML (printType 0) or Zebra ZPL (printType 1) receipt of a payment. */
    private String printPayment(JsonObject p, JsonObject c, String printType) {
        double total = 0;
        StringBuilder rows = new StringBuilder(), zpl = new StringBuilder();
        int y = 200;
        for (JsonElement e : p.getAsJsonArray("paymentLines")) {
            JsonObject l = e.getAsJsonObject();
            String kind = n(l, "documentType") == 3 ? "Return" : "Invoice";
            total += n(l, "amount");
            rows.append("<tr><td>").append(kind).append("</td><td>").append(s(l, "documentNo")).append("</td><td align=\"right\">")
                    .append(money(n(l, "amount"))).append("</td></tr>");
            zpl.append("^FO30,").append(y).append("^FD").append(kind).append(" ").append(s(l, "documentNo")).append("^FS^FO400,").append(y)
                    .append("^FD").append(money(n(l, "amount"))).append("^FS\n");
            y += 40;
        }
        String date = s(p, "date").replace('T', ' ');
        if (printType.equals("1"))
            return "^XA^CI28\n^CF0,36^FO30,30^FDPayment #" + s(p, "id") + "^FS\n^CF0,26^FO30,80^FD" + s(c, "name") + "^FS\n^FO30,120^FD"
                    + date + "^FS\n" + zpl + "^FO30," + (y + 20) + "^FDTotal^FS^FO400," + (y + 20) + "^FD" + money(total) + "^FS\n^XZ";
        return "<html><body><h2>Payment #" + s(p, "id") + "</h2><p>" + s(c, "name") + "<br>" + s(c, "address") + ", " + s(c, "city") + "<br>" + date
                + "</p><table width=\"100%\">" + rows + "<tr><th colspan=\"2\" align=\"left\">Total</th><th align=\"right\">" + money(total)
                + "</th></tr></table></body></html>";
    }

    // ---------------------------------------------------------------- PDF

    /** A one-page PDF of an invoice or a sent order. */
    private byte[] pdf(JsonObject doc, JsonObject c) throws IOException {
        boolean invoice = doc.has("postedHeaderId");
        double[] t = totals(doc, c);
        List<String> text = new ArrayList<>();
        text.add((invoice ? (n(doc, "type") == 3 ? "Credit memo " : "Invoice ") + s(doc, "postedHeaderId") : "Order " + s(doc, "id")) + "   " + s(doc, "date").substring(0, 10));
        text.add(s(c, "name") + ", " + s(c, "address") + ", " + s(c, "postCode") + " " + s(c, "city"));
        text.add("");
        for (JsonElement e : postedLines(doc, c)) {
            JsonObject l = e.getAsJsonObject();
            text.add(String.format(Locale.ROOT, "%-6s %-28s %8.2f %-5s x %8.2f = %10.2f", s(l, "itemId"), s(l, "itemName"), n(l, "quantity"),
                    s(l, "unitOfMeasureCode"), n(l, "unitPrice"), n(l, "amount")));
        }
        text.add("");
        text.add(String.format(Locale.ROOT, "Net %.2f   VAT %.2f   Total %.2f", t[0], t[1], t[0] + t[1]));
        if (invoice) text.add(String.format(Locale.ROOT, "Open amount %.2f", remaining(doc)));
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(pdf, page)) {
                cs.beginText();
                cs.setFont(new PDType1Font(Standard14Fonts.FontName.COURIER), 9);
                cs.setLeading(14);
                cs.newLineAtOffset(40, 750);
                for (String line : text) {
                    cs.showText(line.replaceAll("[^\\x20-\\x7E\\xA0-\\xFF]", "?"));
                    cs.newLine();
                }
                cs.endText();
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }

    // ---------------------------------------------------------------- prices

    /** The list price of a unit (the price for everybody), or -99 when it has none. */
    private static double listPrice(JsonObject u) {
        for (JsonObject p : filter(u.getAsJsonArray("prices"), p -> n(p, "type") == 3)) return n(p, "price");
        return -99;
    }

    /** Best price for the customer: own price, price group, everybody, and quantity tiers reached. */
    private static double price(JsonObject item, String uom, JsonObject c, double qty) {
        JsonObject u = unit(item, uom);
        double best = -99;
        for (String k : new String[]{"prices", "minimumQuantityPrices"})
            for (JsonElement e : u.getAsJsonArray(k)) {
                JsonObject p = e.getAsJsonObject();
                int type = (int) n(p, "type");
                boolean applies = type == 3 || (type == 2 && s(p, "code").equals(s(c, "priceGroup"))) || (type == 1 && s(p, "code").equals(s(c, "id")));
                if (applies && qty >= n(p, "minimumQuantity") && (best < 0 || n(p, "price") < best)) best = n(p, "price");
            }
        return best;
    }

    private static JsonObject unit(JsonObject item, String code) { return find(item.getAsJsonArray("itemUnitOfMeasures"), "code", code); }

    private static double per(JsonObject item, String code) {
        JsonObject u = item == null ? null : unit(item, code);
        return u == null ? 1 : n(u, "quantityPer");
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject userByName(String name) {
        for (JsonObject u : filter(arr("users"), u -> s(u, "username").equalsIgnoreCase(name.trim()))) return u;
        return null;
    }

    /** The customer, if the caller may see it: a salesperson sees all, a customer user only its own. */
    private JsonObject cust(Req r, String id) {
        JsonObject c = find(arr("customers"), "id", id);
        if (c == null) throw new Fail(404, "Unknown customer " + id);
        if (!canSee(r, c)) throw new Fail(403, "Customer " + id + " is not yours");
        return c;
    }

    private static boolean canSee(Req r, JsonObject c) { return c != null && (b(r.user, "isSalesPerson") || s(c, "id").equals(s(r.user, "code"))); }

    private static boolean mine(Req r, JsonObject o) { return s(o, "userId").equals(s(r.user, "id")); }

    private JsonObject item(String id) {
        JsonObject it = find(arr("items"), "id", id);
        if (it == null) throw new Fail(404, "Unknown item " + id);
        return it;
    }

    private String tr(Req r, String key) {
        JsonObject t = find(arr("translations"), "keyName", key);
        if (t == null) return key;
        String l = r.lang.toLowerCase(Locale.ROOT);
        String col = l.startsWith("d") ? "deu" : l.startsWith("f") ? "fra" : l.startsWith("t") ? "tr" : l.startsWith("i") ? "i" : "eng";
        return s(t, col);
    }

    private JsonArray arr(String k) { return d.getAsJsonArray(k); }

    private JsonArray list(String k) { return store.computeIfAbsent(k, x -> new JsonArray()); }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** Newest first, each mapped. */
    private static JsonArray sorted(List<JsonObject> docs, java.util.function.Function<JsonObject, JsonObject> map) {
        docs.sort(Comparator.comparing((JsonObject o) -> s(o, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : docs) {
            JsonObject m = map.apply(o);
            m.remove("userId");
            out.add(m);
        }
        return out;
    }

    /** Renames keys to snake_case, as the app reads parked orders. */
    private static JsonElement snake(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(snake(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
            o.add(x.getKey().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT), snake(x.getValue()));
        return o;
    }

    /** A field read under its camelCase or snake_case name, as a string ("" when absent). */
    private static String g(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? s(o, key.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT)) : v;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double n(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        return o;
    }

    private static double r2(double x) { return Math.round(x * 100) / 100.0; }

    private static String money(double x) { return String.format(Locale.ROOT, "%.2f", x); }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }
}
