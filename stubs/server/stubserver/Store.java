// Stand-in for the app's servers: the in-memory data they keep (seeded from seed.json) and the rules shared by every API.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/** All data lives in one JSON tree; each list in it is a table of JSON objects. Callers hold the store's lock. */
final class Store {
    final JsonObject db;
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    String baseUrl = "";

    Store(JsonObject seed) {
        db = seed;
        LocalDate today = LocalDate.now();
        // Seed dates are day offsets from today ("-1y": this day a year ago), so the data never goes stale.
        for (String table : new String[] {"activities", "movements", "notifications", "challenges", "banners", "products"}) {
            for (JsonObject row : list(table)) {
                for (String k : new String[] {"date", "start_date", "end_date", "expiration_date", "campaign_end_date"}) {
                    if (row.has(k) && row.get(k).isJsonPrimitive() && row.get(k).getAsJsonPrimitive().isNumber()) {
                        row.addProperty(k, today.plusDays(row.get(k).getAsLong()).toString());
                    } else if (s(row, k) != null && s(row, k).matches("-?\\d+y")) {
                        row.addProperty(k, today.plusYears(Long.parseLong(s(row, k).replace("y", ""))).toString());
                    }
                }
            }
        }
        for (String table : db.keySet()) {
            if (!db.get(table).isJsonArray()) continue;
            int next = 1;
            for (JsonElement e : db.getAsJsonArray(table)) if (e.isJsonObject()) next = Math.max(next, i(e.getAsJsonObject(), "id") + 1);
            for (JsonElement e : db.getAsJsonArray(table)) if (e.isJsonObject() && !e.getAsJsonObject().has("id")) e.getAsJsonObject().addProperty("id", next++);
        }
        JsonObject seeded = obj(db, "sessions");
        for (String s : seeded.keySet()) sessions.put(s, seeded.get(s).getAsInt());
    }

    /** Puts back the default seed's data, sessions and switches, as a freshly started stand-in has them. */
    void reset() throws Exception {
        Store fresh = load(null);
        for (String k : new java.util.ArrayList<>(db.keySet())) db.remove(k);
        for (String k : fresh.db.keySet()) db.add(k, fresh.db.get(k));
        sessions.clear();
        sessions.putAll(fresh.sessions);
        files.clear();
        localUrls(db);
    }

    /** The seed names this server's own pictures and pages by path ("/img/...", "/web/..."): they get its address. */
    void localUrls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                if (local(kv.getValue())) kv.setValue(new JsonPrimitive(baseUrl + kv.getValue().getAsString()));
                else localUrls(kv.getValue());
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int n = 0; n < a.size(); n++) {
                if (local(a.get(n))) a.set(n, new JsonPrimitive(baseUrl + a.get(n).getAsString()));
                else localUrls(a.get(n));
            }
        }
    }

    private static boolean local(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("/(img|web)/.*");
    }

    static Store load(Path seedFile) throws Exception {
        if (seedFile != null) return new Store(JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject());
        Path near = Path.of("stubs/server/seed.json");
        if (Files.exists(near)) return load(near);
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found (stubs/server/seed.json)");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- small JSON helpers -------------------------------------------------------------

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static double d(JsonObject o, String k) {
        try {
            String v = s(o, k);
            return v == null ? 0 : Double.parseDouble(v.replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static boolean b(JsonObject o, String k) {
        return "true".equalsIgnoreCase(s(o, k));
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsInt() == v) return true;
        return false;
    }

    static void remove(JsonArray a, int v) {
        for (int n = a.size() - 1; n >= 0; n--) if (a.get(n).getAsInt() == v) a.remove(n);
    }

    List<JsonObject> list(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(db, table)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(table)) if (p.test(r)) out.add(r);
        return out;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject r : list(table)) if (value != null && value.equals(s(r, key))) return r;
        return null;
    }

    JsonObject insert(String table, JsonObject row) {
        int id = 1;
        for (JsonObject r : list(table)) id = Math.max(id, i(r, "id") + 1);
        if (!row.has("id")) row.addProperty("id", id);
        arr(db, table).add(row);
        return row;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static LocalDate date(String v) {
        try {
            return v == null || v.length() < 10 ? null : LocalDate.parse(v.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    String page(String name) {
        return baseUrl + "/web/" + name;
    }

    // ---- athletes and sessions ----------------------------------------------------------

    JsonObject athlete(int id) {
        return find("athletes", "id", String.valueOf(id));
    }

    JsonObject bySession(String session) {
        Integer id = session == null ? null : sessions.get(session);
        return id == null ? null : athlete(id);
    }

    String newSession(JsonObject athlete) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, i(athlete, "id"));
        return token;
    }

    JsonObject agreement(JsonObject athlete) {
        return find("agreements", "id", s(athlete, "agreement"));
    }

    /** The onboarding status the splash screen routes by. */
    String onboardingStatus(JsonObject a) {
        if (agreement(a) == null) return "user_without_plan_without_onboarding";
        return b(a, "accepted") ? "active_member_with_onboarding" : "active_member_without_onboarding";
    }

    // ---- coins, activity, levels --------------------------------------------------------

    double balance(int athleteId) {
        double sum = 0;
        for (JsonObject m : where("movements", m -> i(m, "athlete") == athleteId)) sum += d(m, "value");
        return sum;
    }

    double donatedThisYear(int athleteId) {
        int year = LocalDate.now().getYear();
        double sum = 0;
        for (JsonObject m : where("movements", m -> i(m, "athlete") == athleteId && "exchange".equals(s(m, "type")))) {
            LocalDate dt = date(s(m, "date"));
            if (dt != null && dt.getYear() == year) sum -= d(m, "value");
        }
        return sum;
    }

    double earnedThisYear(int athleteId) {
        int year = LocalDate.now().getYear();
        double sum = 0;
        for (JsonObject m : where("movements", m -> i(m, "athlete") == athleteId && d(m, "value") > 0)) {
            LocalDate dt = date(s(m, "date"));
            if (dt != null && dt.getYear() == year) sum += d(m, "value");
        }
        return sum;
    }

    double pointsOn(int athleteId, String day) {
        double sum = 0;
        for (JsonObject m : where("activities", m -> i(m, "athlete") == athleteId && day.equals(s(m, "date")))) sum += d(m, "points");
        return sum;
    }

    /** Sum of one metric over [from, to] (either bound may be null). */
    double metric(int athleteId, String metric, LocalDate from, LocalDate to) {
        double sum = 0;
        if ("donations".equals(metric)) {
            for (JsonObject m : where("movements", m -> i(m, "athlete") == athleteId && "exchange".equals(s(m, "type")))) {
                LocalDate dt = date(s(m, "date"));
                if (dt != null && (from == null || !dt.isBefore(from)) && (to == null || !dt.isAfter(to))) sum -= d(m, "value");
            }
            return sum;
        }
        for (JsonObject a : where("activities", a -> i(a, "athlete") == athleteId && metric.equals(s(a, "metric")))) {
            LocalDate dt = date(s(a, "date"));
            if (dt != null && (from == null || !dt.isBefore(from)) && (to == null || !dt.isAfter(to))) sum += d(a, "value");
        }
        return sum;
    }

    /**
     * Records an activity and pays its points, limited by what is left of the day's limit.
     * Returns the activity (its "points" are the points paid).
     */
    JsonObject addActivity(int athleteId, String day, String metric, double value, String source, String ref) {
        JsonObject rules = obj(db, "rules");
        double rate = d(obj(rules, "points_per_unit"), metric);
        double left = Math.max(0, d(rules, "limit_daily_points") - pointsOn(athleteId, day));
        double points = Math.floor(Math.min(left, value * rate));
        JsonObject act = insert("activities", o("athlete", athleteId, "date", day, "metric", metric, "value", value,
                "points", points, "source", source, "ref", ref));
        if (points > 0) insert("movements", o("athlete", athleteId, "date", day, "value", points, "type", "activity",
                "activity", i(act, "id"), "description", source + " " + metric));
        return act;
    }

    JsonObject levelFor(int athleteId) {
        double donated = donatedThisYear(athleteId);
        JsonObject best = null;
        for (JsonObject l : list("levels")) {
            if (d(l, "donations_pass_level") <= donated && (best == null || i(l, "order") > i(best, "order"))) best = l;
        }
        return best;
    }

    JsonObject nextLevel(JsonObject level) {
        JsonObject next = null;
        for (JsonObject l : list("levels")) {
            if (i(l, "order") > i(level, "order") && (next == null || i(l, "order") < i(next, "order"))) next = l;
        }
        return next;
    }

    /** One level object carrying every name the app's level models read. */
    JsonObject levelJson(JsonObject l) {
        if (l == null) return null;
        JsonObject o = l.deepCopy();
        o.addProperty("bettercoins_donated_pass_level", i(l, "donations_pass_level"));
        o.addProperty("bettercoins_earned_pass_level", i(l, "donations_pass_level"));
        o.addProperty("number", i(l, "order"));
        o.addProperty("info_levels_url", page("levels"));
        for (String k : new String[] {"name_en", "name_es", "name_pt"}) o.addProperty(k, s(l, "name"));
        o.addProperty("disabled_icon", s(l, "icon"));
        return o;
    }

    /** The cover earned this year. A level's coverage_limit is the most a day can earn (what the daily chart is drawn against). */
    double coverageValue(int athleteId) {
        JsonObject level = levelFor(athleteId);
        return earnedThisYear(athleteId) * d(obj(db, "rules"), "coverage_per_coin") * d(level, "earn_rate");
    }

    JsonObject coverage(double value) {
        JsonObject cur = obj(db, "currency");
        return o("currency", s(cur, "currency"), "currency_format", s(cur, "currency_format"),
                "currency_symbol", s(cur, "currency_symbol"), "value", String.valueOf(Math.round(value)));
    }

    private static boolean imperial(JsonObject a) {
        return "imperial".equals(s(a, "unit_system"));
    }

    /** The unit system in the app's words: "imperial", else "mks" (metric). */
    private static String units(JsonObject a) {
        return imperial(a) ? "imperial" : "mks";
    }

    /** Weight or height in the athlete's unit system ("m" the amount, "u" the unit, "f" both as text), kept in kg and cm. */
    private static JsonObject quantity(double amount, String unit) {
        double m = Math.round(amount * 100) / 100.0;
        return o("f", m + " " + unit, "m", m, "u", unit);
    }

    /** A weight ("61kg", "134.5lb") or height ("1.75m", "5.74ft", "170") as the app sends it, in kg or cm. */
    static double metricAmount(String sent) {
        double v = Double.parseDouble(sent.replaceAll("[^0-9.]", ""));
        String unit = sent.replaceAll("[0-9.\\s]", "").toLowerCase();
        switch (unit) {
            case "lb": return v / 2.20462;
            case "ft": return v * 30.48;
            case "m": return v * 100;
            default: return v;
        }
    }

    /** The athlete's profile in the names ProfileData and the legacy profile parsing read. */
    JsonObject profile(JsonObject a) {
        int id = i(a, "id");
        JsonObject p = o("id", id, "user", id, "user_email", s(a, "email"), "user_username", s(a, "username"),
                "user_first_name", s(a, "first_name", ""), "user_last_name", s(a, "last_name", ""),
                "user_full_name", (s(a, "first_name", "") + " " + s(a, "last_name", "")).trim(),
                "avatar", s(a, "avatar", ""), "gender", s(a, "gender"), "birthdate", s(a, "birthdate"),
                "unit_system", units(a), "get_unit_system_display", units(a),
                "language", s(a, "language", "es"), "provider", s(a, "provider", "btg"), "os_type", "android",
                "weight", d(a, "weight"), "height", d(a, "height"),
                "weight_qty", quantity(d(a, "weight") * (imperial(a) ? 2.20462 : 1), imperial(a) ? "lb" : "kg"),
                "height_qty", quantity(d(a, "height") / (imperial(a) ? 30.48 : 100), imperial(a) ? "ft" : "m"),
                "available_btg_points", balance(id), "level", levelJson(levelFor(id)),
                "has_benefits", agreement(a) != null && b(agreement(a), "has_benefits"),
                "has_insurance", agreement(a) != null && b(agreement(a), "has_insurance"),
                "show_in_leaderboard", !a.has("show_in_leaderboard") || b(a, "show_in_leaderboard"),
                "days_to_show_in_leaderboard", 0, "first_login_app", !a.has("last_login"),
                "user_date_joined", s(a, "joined", today()), "last_access_date", s(a, "last_login"),
                "pending_notifications_count", notifications(id).size(), "is_debug_mode", b(a, "debug"),
                "is_owner_groups", false);
        JsonObject n = find("countries", "id", s(a, "nationality"));
        if (n != null) p.add("nationality", o("id", i(n, "id"), "code", s(n, "code"), "flag_code", s(n, "flag_code"), "name", s(n, "name")));
        for (String m : new String[] {"steps", "kms", "minutes", "calories", "habits"}) {
            p.addProperty("sum_" + ("habits".equals(m) ? "generic" : m), metric(id, m, null, null));
        }
        JsonObject integ = obj(a, "integrations");
        for (String k : integ.keySet()) p.add(k, integ.get(k));
        return p;
    }

    List<JsonObject> notifications(int athleteId) {
        JsonObject a = athlete(athleteId);
        JsonArray deleted = arr(a, "notifications_deleted");
        return where("notifications", n -> (i(n, "athlete") == 0 || i(n, "athlete") == athleteId) && !contains(deleted, i(n, "id")));
    }

    /** Adds a notification for one athlete (0 = everyone). */
    void notify(int athleteId, String type, String title, String body) {
        insert("notifications", o("athlete", athleteId, "type", type, "title", title, "body", body, "date", today(),
                "icon", page("icon/" + type), "featured", false));
    }
}
