/*
 * One call to the backend stand-in: its query and body fields (JSON, form or multipart, as the
 * app's AppInterceptor sends them), uploaded files, the caller's token and user, and the paging
 * parameters.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    /** The page number (counted from 1) and page size names that the app's calls send. */
    private static final String[] PAGE_NAMES = {"PageIndex", "pageIndex", "page_no", "page"};
    private static final String[] SIZE_NAMES = {"PageSize", "pageSize", "page_size"};

    /** A multipart part; fileName is null for a plain field. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final BackendServer server;
    private final HttpExchange exchange;
    private final String path;
    private final JsonObject fields = new JsonObject();
    private final List<Part> parts = new ArrayList<>();
    private JsonElement body;

    Request(BackendServer server, HttpExchange exchange, String path) throws IOException {
        this.server = server;
        this.exchange = exchange;
        this.path = path;
        addForm(exchange.getRequestURI().getRawQuery());
        byte[] raw = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (raw.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                parseMultipart(raw, m.group(1));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(new String(raw, StandardCharsets.UTF_8));
        } else {
            body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                for (java.util.Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    fields.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** The path without the leading "/" and without the app's "/rest/" prefix. */
    public String path() {
        return path;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Query, form, JSON-body and multipart text fields together, as the app sent them. */
    public JsonObject fields() {
        return fields;
    }

    /** The parsed JSON body (an object or an array), or null. */
    public JsonElement body() {
        return body;
    }

    /** A field as text (JSON objects and arrays as their JSON), or null. */
    public String param(String name) {
        JsonElement v = fields.get(name);
        if (v == null || v.isJsonNull()) {
            return null;
        }
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** A field that must be present and not blank; a missing one fails the call. */
    public String need(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new BackendServer.Fail("参数" + name + "不能为空");
        }
        return v.trim();
    }

    public int intParam(String name, int otherwise) {
        String v = param(name);
        try {
            return v == null ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("参数" + name + "不是数字");
        }
    }

    public List<Part> parts() {
        return parts;
    }

    /** The uploaded file of that part name, or null. */
    public Part file(String name) {
        for (Part p : parts) {
            if (p.name.equals(name) && p.fileName != null) {
                return p;
            }
        }
        return null;
    }

    /** The token from "Authorization: Bearer ...", a "token" header or a "token" field. */
    public String token() {
        String auth = header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            return auth.substring(7).trim();
        }
        return header("token") != null ? header("token") : param("token");
    }

    /** The logged-in caller's user row, or null. */
    public JsonObject user() {
        return server.userOf(token());
    }

    /** The logged-in caller's user row; without a valid token the call fails with code 401. */
    public JsonObject me() {
        JsonObject user = user();
        if (user == null) {
            throw new BackendServer.Fail(401, "登录信息已失效，请重新登录");
        }
        return user;
    }

    /**
     * The page of rows that the page number and size fields ask for (PageIndex/PageSize,
     * pageIndex/pageSize, page_no/page_size, page); all rows when no size is sent.
     */
    public <T> List<T> page(List<T> rows) {
        int size = firstInt(SIZE_NAMES, 0);
        if (size <= 0) {
            return rows;
        }
        int from = Math.min(rows.size(), (Math.max(1, firstInt(PAGE_NAMES, 1)) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private int firstInt(String[] names, int otherwise) {
        for (String name : names) {
            if (param(name) != null) {
                return intParam(name, otherwise);
            }
        }
        return otherwise;
    }

    private void addForm(String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.addProperty(key, value);
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(raw, delimiter, start);
            int headEnd = indexOf(raw, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + blank.length, next - 2);
            String name = match(head, "(?i)content-disposition:[^\r\n]*?;\\s*name=\"([^\"]*)\"");
            String fileName = match(head, "(?i)filename=\"([^\"]*)\"");
            String type = match(head, "(?i)content-type:\\s*([^\r\n]+)");
            if (name != null) {
                parts.add(new Part(name, fileName, type, content));
                if (fileName == null) {
                    fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String match(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
