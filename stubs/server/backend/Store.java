/*
 * Stand-in for the backend's database: named tables of JSON objects held in memory for the life
 * of one BackendServer. Rows get an "id" (a number issued once per store) on insert.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long lastId;

    private List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Keeps the row (not a copy) and gives it the next id; returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", ++lastId);
        table(table).add(row);
        return row;
    }

    /** The rows in insertion order (a new list; the rows themselves are the stored ones). */
    public synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(table(table));
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (filter.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Rows whose field, read as text, equals value ("3" matches 3). */
    public List<JsonObject> where(String table, String field, Object value) {
        return find(table, row -> matches(row, field, value));
    }

    public JsonObject first(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject get(String table, long id) {
        return first(table, "id", id);
    }

    /** Copies each field of changes into the row with that id; returns the row, or null. */
    public synchronized JsonObject update(String table, long id, JsonObject changes) {
        JsonObject row = get(table, id);
        if (row != null) {
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                if (!"id".equals(e.getKey())) {
                    row.add(e.getKey(), e.getValue());
                }
            }
        }
        return row;
    }

    /** Removes the rows that match; returns how many went. */
    public synchronized int delete(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = table(table);
        int before = rows.size();
        rows.removeIf(filter);
        return before - rows.size();
    }

    public boolean delete(String table, long id) {
        return delete(table, row -> matches(row, "id", id)) > 0;
    }

    static boolean matches(JsonObject row, String field, Object value) {
        JsonElement v = row.get(field);
        return v != null && v.isJsonPrimitive() && v.getAsString().equals(String.valueOf(value));
    }
}
