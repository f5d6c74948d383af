/*
 * Stand-in for the app's REST backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * keeps what the app posts in its own Store and answers in the app's envelopes
 * {code, msg, data} (code 200 = success, 401 = token invalid). Reference data that no screen
 * creates comes from stubs/server/data.json (system property backend.data). The app reaches it
 * through the "debugUrl" preference (MyApplication appends "/rest/").
 *
 * Adding calls: write a class with a static register(BackendServer s) that calls
 * s.get(path, handler) / s.post(path, handler) with the path as the Retrofit interface names it,
 * and add its register call to the constructor. A handler returns ok(...), okList(...) or
 * records(...), and throws Fail for an error the app shows.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    /** One call: returns the reply (an envelope, or a Request.Part to send a file as it is). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** Thrown by a handler: the app gets {code, msg} (code 500 unless given, 401 = token invalid). */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(String msg) {
            this(500, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final Gson GSON = new Gson();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store = new Store();
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    public BackendServer() {
        data = loadData();
        get("stub/sms", req -> {
            String code = smsCode(req.need("phone"));
            if (code == null) {
                throw new Fail("没有发给该号码的验证码");
            }
            return ok(code);
        });
        get("files/*", req -> {
            String name = req.path().substring("files/".length());
            if (("/" + req.path()).equals(data.getAsJsonObject("version").get("path").getAsString())) {
                // The update package that the version record names: any bytes (the app's own
                // signature check refuses them, as it would a wrong package).
                return new Request.Part("file", name, "application/vnd.android.package-archive",
                        name.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject f = store.get("files", Long.parseLong(name));
            if (f == null) {
                throw new Fail("文件不存在");
            }
            return new Request.Part(f.get("name").getAsString(), f.get("fileName").getAsString(),
                    f.get("contentType").getAsString(), Base64.getDecoder().decode(f.get("bytes").getAsString()));
        });
        LoginAndSign.register(this);
        Mine.register(this);
        Houses.register(this);
        Staff.register(this);
        SocialCard.register(this);
        H5Pages.register(this);
        Uploads.register(this);
        Wallet.register(this);
        Payroll.register(this);
        OldUser.register(this);
        OldTasks.register(this);
        Recruitment.register(this);
        ImageHost.register(this);
        OldMessages.register(this);
        Points.register(this);
        OldWages.register(this);
        Projects.register(this);
    }

    // ---- routes

    /** Registers a handler; the path is as the Retrofit interface writes it, without "/rest/". */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + (path.startsWith("/") ? path.substring(1) : path), handler);
    }

    public void get(String path, Handler handler) {
        on("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        on("POST", path, handler);
    }

    private Handler route(String method, String path) {
        String key = method + " " + path;
        if (routes.containsKey(key)) {
            return routes.get(key);
        }
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String route = e.getKey();
            if (route.endsWith("*") && key.startsWith(route.substring(0, route.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    // ---- envelopes

    public static JsonObject ok(Object data, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", msg);
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    /** AppBean: {code 200, msg, data}. */
    public static JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    /** AppListBean: {code 200, msg, data: [...]}. */
    public static JsonObject okList(Collection<?> list) {
        return ok(list);
    }

    public static JsonObject okList(JsonArray list) {
        return ok(list);
    }

    /** AppBeanForRecords: {code 200, msg, data: {records: [...]}}. */
    public static JsonObject records(Collection<?> list) {
        JsonObject page = new JsonObject();
        page.add("records", GSON.toJsonTree(list));
        return ok(page);
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    public static JsonObject fail(String msg) {
        return fail(500, msg);
    }

    // ---- state

    public Store store() {
        return store;
    }

    /** The reference data file's content. */
    public JsonObject data() {
        return data;
    }

    /** Sends (keeps) a new random 4-digit code for the phone, replacing an earlier one. */
    public String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        clearSms(phone);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        row.addProperty("verified", false);
        store.insert("sms", row);
        return code;
    }

    /** The code last sent to the phone and not yet used, or null. */
    public String smsCode(String phone) {
        JsonObject row = store.first("sms", "phone", phone);
        return row == null || row.get("verified").getAsBoolean() ? null : row.get("code").getAsString();
    }

    /** True when the code is the one sent to the phone; it is then used up and the phone verified. */
    public boolean checkSms(String phone, String code) {
        JsonObject row = store.first("sms", "phone", phone);
        if (code == null || !code.equals(smsCode(phone))) {
            return false;
        }
        row.addProperty("verified", true);
        return true;
    }

    /** Forgets the phone's code and its verification. */
    public void clearSms(String phone) {
        store.delete("sms", row -> Store.matches(row, "phone", phone));
    }

    /** Whether the phone passed an SMS check since its last code was sent. */
    public boolean smsVerified(String phone) {
        JsonObject row = store.first("sms", "phone", phone);
        return row != null && row.get("verified").getAsBoolean();
    }

    /** Opens a session for the user row and returns its new token. */
    public String login(JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.add("userId", user.get("id"));
        return store.insert("sessions", session).get("token").getAsString();
    }

    public void logout(String token) {
        store.delete("sessions", row -> Store.matches(row, "token", token));
    }

    /** The user row of a live token, or null. */
    public JsonObject userOf(String token) {
        JsonObject session = token == null ? null : store.first("sessions", "token", token);
        return session == null ? null : store.get("users", session.get("userId").getAsLong());
    }

    /** Keeps an uploaded file and returns the URL this server serves it back at. */
    public String saveFile(Request.Part part) {
        JsonObject f = new JsonObject();
        f.addProperty("name", part.name);
        f.addProperty("fileName", part.fileName == null ? part.name : part.fileName);
        f.addProperty("contentType", part.contentType == null ? "application/octet-stream" : part.contentType);
        f.addProperty("bytes", Base64.getEncoder().encodeToString(part.bytes));
        return baseUrl() + "/files/" + store.insert("files", f).get("id").getAsLong();
    }

    /** The region nodes from the top of data.json's tree down to the code; empty if unknown. */
    public List<JsonObject> regionPath(String code) {
        List<JsonObject> path = new ArrayList<>();
        walk(data.getAsJsonArray("regions"), code, path);
        return path;
    }

    private static boolean walk(JsonArray nodes, String code, List<JsonObject> path) {
        for (int i = 0; nodes != null && i < nodes.size(); i++) {
            JsonObject node = nodes.get(i).getAsJsonObject();
            path.add(node);
            if (node.get("code").getAsString().equals(code) || walk(node.getAsJsonArray("children"), code, path)) {
                return true;
            }
            path.remove(path.size() - 1);
        }
        return false;
    }

    private static JsonObject loadData() {
        String file = System.getProperty("backend.data", "stubs/server/data.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend data file " + Paths.get(file).toAbsolutePath(), e);
        }
    }

    // ---- HTTP

    /** Starts on 127.0.0.1 at the port (0 = a free one). */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** "http://127.0.0.1:PORT", the value for the app's "debugUrl" preference. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        String path = exchange.getRequestURI().getPath();
        path = path.startsWith("/rest/") ? path.substring("/rest/".length()) : path.substring(1);
        try {
            Handler handler = route(exchange.getRequestMethod(), path);
            if (handler == null) {
                status = 404;
                reply = fail(404, "后端替身没有这个接口: " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                System.err.println("backend: " + ((JsonObject) reply).get("msg").getAsString());
            } else {
                reply = handler.handle(new Request(this, exchange, path));
            }
        } catch (Fail f) {
            reply = fail(f.code, f.getMessage());
        } catch (Exception e) {
            status = 500;
            reply = fail(e.toString());
            e.printStackTrace();
        }
        byte[] out;
        if (reply instanceof Request.Part) {
            out = ((Request.Part) reply).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((Request.Part) reply).contentType);
        } else {
            out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    /** A run by hand: starts on the port given (default: a free one) and prints the base URL. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
