// Stand-in for the app's servers: the single-URL "monolith" API, where the posted body's "name" picks the operation.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.b;
import static stubserver.Store.contains;
import static stubserver.Store.d;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Body: {"id", "name", "session", "args"}. Reply: {"error", "error_code", "error_msg", "id",
 * "show_error", "response"}. A rule the request breaks (wrong password, too few coins) is a reply
 * with "error": true: HTTP 200 to the legacy facade, which posts its body as text and reads the
 * flag, HTTP 400 to the data sources, which post JSON and read a refusal from the status
 * (ErrorHandlerImpl). An unknown operation or unreadable body is HTTP 400; an unknown session is
 * HTTP 401 with the session-expired text.
 */
final class Monolith {
    /** A call that breaks a rule of the operation: answered inside the envelope. */
    static final class Refused extends RuntimeException {
        /**
         * The number sent back as "error_code" in the reply envelope when this refusal is caught
         * in call(); the exception message becomes "error_msg". Codes repeat across operations
         * with the same meaning, for example 21 for a finished challenge and 54 for a movement
         * that is missing or belongs to someone else.
         */
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One operation call: the store, the args and the calling athlete (null for open operations). */
    final class Call {
        /**
         * The operation name as posted. Handlers registered under several names read it to tell
         * them apart, as connect_dual_integration versus disconnect_dual_integration does.
         */
        String name;
        /**
         * Never null once call() has built the Call: a missing or JSON-null "args" becomes an
         * empty object, so handlers can call has() and get() without a null check.
         */
        JsonObject args;
        /**
         * Stays null for the names in OPEN, because no session is looked up for them. Handlers of
         * open operations must not call meId().
         */
        JsonObject me;
        /**
         * Kept so handlers can reach request data outside the JSON body, such as the multipart
         * "avatar" part read by update_avatar_profile.
         */
        StubServer.Req req;

        /**
         * Reads the caller's numeric id from the athlete record. It relies on me being set, which
         * is true only for operations outside OPEN.
         */
        int meId() {
            return i(me, "id");
        }

        String str(String k) {
            return s(args, k);
        }

        /**
         * A missing argument is a malformed request, not a broken rule. It throws StubServer.Fail,
         * which is answered with HTTP 400 outside the envelope, instead of a Refused answered
         * inside it. Presence is tested through the string form, so a value present but JSON null
         * also counts as missing.
         */
        int num(String k) {
            if (s(args, k) == null) throw new StubServer.Fail(400, 400, "Missing argument: " + k);
            return i(args, k);
        }
    }

    /**
     * Operations callable before log-in. call() skips the session lookup for these names only, so
     * their handlers see a null me.
     */
    private static final Set<String> OPEN = Set.of("login_user", "is_username_valid", "alternative_username_valid",
            "password_reset", "suggested_domains");
    private final Store st;
    /**
     * Operation name to handler. Filled once by the constructor; call() only reads it.
     */
    private final Map<String, Function<Call, Object>> ops = new HashMap<>();

    /**
     * Each group method registers its operations through op(). Registering the same name twice
     * would keep the later handler, because HashMap.put replaces the earlier entry.
     */
    Monolith(Store store) {
        this.st = store;
        profileOps();
        homeOps();
        togetherOps();
        challengeOps();
        meOps();
        worldOps();
        habitOps();
        notificationOps();
        integrationOps();
        sharedOps();
    }

    /**
     * Works in a fixed order: find the handler, normalise args, resolve the session, run the
     * handler inside the success envelope, then turn any Refused into an error envelope. A
     * malformed body is therefore answered with 400 before an expired session is answered with
     * 401.
     */
    StubServer.Res call(StubServer.Req req) {
        JsonObject body = req.json();
        String name = s(body, "name");
        // A body without "name" gives null here and is reported as the unknown operation "null".
        Function<Call, Object> op = name == null ? null : ops.get(name);
        if (op == null) throw new StubServer.Fail(400, 400, "Unknown operation: " + name);
        Call c = new Call();
        c.req = req;
        c.name = name;
        JsonElement args = body.get("args");
        try {
            // Some clients send args as a string that holds the JSON object, such as
            // "{\"challenge_id\":3}". That string is parsed once here, and text that is not valid
            // JSON ends in the same 400 as a non-object.
            if (args != null && args.isJsonPrimitive()) args = JsonParser.parseString(args.getAsString());
        } catch (RuntimeException e) {
            throw new StubServer.Fail(400, 400, "args must be an object");
        }
        // After unwrapping, only a missing value, JSON null or an object is accepted. An array or
        // a bare number is rejected here rather than failing later inside a handler.
        if (args != null && !args.isJsonNull() && !args.isJsonObject()) throw new StubServer.Fail(400, 400, "args must be an object");
        c.args = args == null || args.isJsonNull() ? new JsonObject() : args.getAsJsonObject();
        if (!OPEN.contains(name)) {
            // The session comes from the body's "session" field, not a header. An unknown or
            // missing session leaves me null, which the next line turns into a 401.
            c.me = st.bySession(s(body, "session"));
            if (c.me == null) throw new StubServer.Fail(401, 401, StubServer.SESSION_EXPIRED);
        }
        // The envelope is built before the handler runs and echoes the caller's "id" unchanged, so
        // a client can pair replies with requests. On success only "response" is added to it.
        JsonObject reply = o("error", false, "error_code", 0, "error_msg", "", "id", body.get("id"), "show_error", false);
        try {
            // Store.el turns whatever the handler returned (a JsonObject, a list, a boolean) into
            // a JsonElement. That lets handlers return plain Java lists, as suggested_domains
            // does.
            reply.add("response", Store.el(op.apply(c)));
        } catch (Refused r) {
            // The error envelope replaces the success one entirely, with "response" null and
            // "show_error" true. Any change the handler made before throwing is not undone here.
            reply = o("error", true, "error_code", r.code, "error_msg", r.getMessage(), "id", body.get("id"),
                    "show_error", true, "response", null);
            String type = req.header("Content-Type");
            // Only a Content-Type starting with application/json gets the 400 status. A charset
            // suffix such as "application/json; charset=utf-8" still matches, while text bodies
            // fall through to the 200 below.
            if (type != null && type.startsWith("application/json")) return StubServer.Res.json(400, reply);
        }
        return StubServer.Res.json(200, reply);
    }

    private JsonObject lvl(int aid) {
        return st.levelJson(st.levelFor(aid));
    }

    /**
     * Reads a boolean flag of an agreement and answers false when the athlete has no agreement.
     * The many has(ag, ...) calls therefore need no null check of their own.
     */
    private static boolean has(JsonObject o, String k) {
        return o != null && b(o, k);
    }

    /**
     * The organization name of an agreement, or null for an athlete without one, as sent in
     * organization_name fields.
     */
    private static String org(JsonObject ag) {
        return ag == null ? null : s(obj(ag, "organization"), "name");
    }

    /**
     * Lets one handler serve several operation names. The string is split on commas and each part
     * trimmed, so "a, b" registers both "a" and "b".
     */
    private void op(String names, Function<Call, Object> f) {
        for (String n : names.split(",")) ops.put(n.trim(), f);
    }

    // ---- profile, log-in, settings ---------------------------------------------------------

    private JsonObject findUser(String login) {
        // Matches the login against email or username, ignoring case, and returns the first
        // athlete in list order. A null login matches no one.
        for (JsonObject a : st.list("athletes")) {
            if (login != null && (login.equalsIgnoreCase(s(a, "email")) || login.equalsIgnoreCase(s(a, "username")))) return a;
        }
        return null;
    }

    /**
     * Each log-in stamps last_login and asks the store for a new session, so one athlete can hold
     * several sessions. The contract flags are read from the athlete's agreement and are false
     * without one.
     */
    JsonObject authUser(JsonObject a) {
        JsonObject ag = st.agreement(a);
        a.addProperty("last_login", java.time.LocalDateTime.now().toString());
        return o("session", st.newSession(a), "profile", st.profile(a), "onboarding_status", st.onboardingStatus(a),
                "has_principal_contract_cla", has(ag, "cla_primary"),
                "has_secondary_contract_cla", has(ag, "cla_secondary"), "is_valid", true);
    }

    private void profileOps() {
        op("login_user", c -> {
            // A missing provider means the app's own username and password log-in ("btg"). Any
            // other value is treated as a social log-in.
            String provider = c.str("provider") == null ? "btg" : c.str("provider");
            JsonObject a;
            if ("btg".equals(provider)) {
                a = findUser(c.str("username"));
                // An unknown user and a wrong password get the same refusal code 2 and the same
                // message.
                if (a == null || !s(a, "password", "").equals(c.str("password"))) throw new Refused(2, "Usuario o contraseña incorrectos");
            } else {
                // Social accounts are looked up by token first and by provider uid only when no
                // athlete holds that token.
                a = st.find("athletes", "social_token", c.str("token"));
                if (a == null) a = st.find("athletes", "social_uid", c.str("uid"));
                if (a == null) throw new Refused(3, "No existe una cuenta asociada a este usuario");
            }
            return authUser(a);
        });
        op("get_profile", c -> st.profile(c.me));
        op("get_only_profile", c -> o("profile", st.profile(c.me)));
        op("update_profile", c -> {
            String username = c.str("username");
            // A new username is refused only when another athlete already holds it. Matching is
            // case-insensitive, so changing only the case of one's own username is allowed.
            if (username != null) {
                JsonObject other = findUser(username);
                if (other != null && other != c.me) throw new Refused(5, "El nombre de usuario ya está en uso");
                c.me.addProperty("username", username);
            }
            // These fields are copied as sent, with no validation. Unlike set_unit_system,
            // update_profile accepts any unit_system value.
            for (String k : new String[] {"first_name", "last_name", "gender", "birthdate", "nationality", "unit_system", "email"}) {
                if (c.args.has(k)) c.me.add(k, c.args.get(k));
            }
            for (String k : new String[] {"weight", "height"}) {
                // metricAmount's result is rounded to one decimal: a value of 72.46 becomes
                // Math.round(724.6) = 725, then 725 / 10.0 = 72.5.
                if (c.args.has(k)) c.me.addProperty(k, Math.round(Store.metricAmount(c.str(k)) * 10) / 10.0);
            }
            // A missing or empty password leaves the stored one unchanged, so the profile form can
            // be saved without retyping it.
            if (c.str("password") != null && !c.str("password").isEmpty()) c.me.addProperty("password", c.str("password"));
            return o("profile", st.profile(c.me));
        });
        op("update_avatar_profile", c -> {
            byte[] img = c.req.parts.get("avatar");
            if (img == null || img.length == 0) throw new Refused(7, "No se recibió la imagen");
            // The path joins the athlete id and the current milliseconds, so each upload gets a
            // new file and the earlier one stays in st.files. The stored avatar URL is baseUrl
            // plus this path.
            String path = "/files/avatar/" + c.meId() + "-" + System.currentTimeMillis() + ".jpg";
            st.files.put(path, img);
            c.me.addProperty("avatar", st.baseUrl + path);
            c.me.addProperty("avatar_orientation", i(c.args, "avatar_orientation"));
            return o("profile", st.profile(c.me));
        });
        op("set_unit_system", c -> {
            String u = c.str("unit_system");
            // Only the two unit system codes "mks" and "imperial" are accepted. Anything else is
            // refused with code 6 and leaves the profile unchanged.
            if (!"mks".equals(u) && !"imperial".equals(u)) throw new Refused(6, "Sistema de unidades no válido");
            c.me.addProperty("unit_system", u);
            return o("profile", st.profile(c.me));
        });
        op("set_show_in_leaderboard", c -> {
            c.me.addProperty("show_in_leaderboard", b(c.args, "show"));
            return o("profile", st.profile(c.me));
        });
        // Open operation, so c.me is null here. Any existing holder of the name then counts as
        // another athlete. A bad format (3 to 30 letters, digits, dots or underscores) is refused
        // with code 4 before the taken check with code 5.
        op("is_username_valid", c -> {
            String username = c.str("username");
            JsonObject holder = findUser(username);
            if (username == null || !username.matches("[A-Za-z0-9._]{3,30}")) throw new Refused(4, "Nombre de usuario no válido");
            if (holder != null && holder != c.me) throw new Refused(5, "El nombre de usuario ya está en uso");
            return o("username", username, "is_valid", true);
        });
        op("alternative_username_valid", c -> {
            // Free usernames made from the names given, for the sign-up's suggestions.
            String first = s(c.args, "first_name", "").toLowerCase().replaceAll("[^a-z0-9]", "");
            // Accents and other characters outside a-z and 0-9 are dropped rather than replaced.
            // For example "Pérez" becomes "prez", so first "Ana" with last "Pérez" gives the bases
            // "anaprez", "ana.prez", "ana_prez" and "ana".
            String last = s(c.args, "last_name", "").toLowerCase().replaceAll("[^a-z0-9]", "");
            String given = s(c.args, "username", "").toLowerCase().replaceAll("[^a-z0-9._]", "");
            List<String> out = new ArrayList<>();
            // Bases are tried in this order. The last one repeats the given username, or falls
            // back to the first name alone when no username was given.
            for (String base : new String[] {given, first + last, first + "." + last, first + "_" + last, given.isEmpty() ? first : given}) {
                // Dots and underscores do not count toward the three-character minimum, so "a.b"
                // is skipped. An empty base, for example when no username was given, is skipped
                // too.
                if (base.replace(".", "").replace("_", "").length() < 3) continue;
                String name = base;
                // A numeric suffix is added until the name is free and not already suggested. If
                // "anaprez" and "anaprez1" are taken, "anaprez2" is offered.
                for (int n = 1; findUser(name) != null || out.contains(name); n++) name = base + n;
                // At most three suggestions are returned, and a name that grew past 30 characters
                // through its suffix is dropped.
                if (name.length() <= 30 && out.size() < 3) out.add(name);
            }
            return o("username_array", out);
        });
        op("password_reset", c -> {
            JsonObject a = findUser(c.str("email"));
            if (a == null) throw new Refused(1, "El correo no está registrado");
            // The handler only appends today's date to the athlete's password_resets. The reply
            // reports email_sent true with the address found.
            arr(a, "password_resets").add(Store.today());
            return o("email", s(a, "email"), "email_sent", true);
        });
        op("suggested_domains", c -> {
            List<String> out = new ArrayList<>();
            // Configured domains come first, then each domain taken from registered emails, in
            // athlete order and without repeats. The part up to the last "@" is removed.
            for (JsonElement e : arr(st.db, "email_domains")) out.add(e.getAsString());
            for (JsonObject a : st.list("athletes")) {
                String dom = s(a, "email", "").replaceAll(".*@", "");
                if (!dom.isEmpty() && !out.contains(dom)) out.add(dom);
            }
            return out;
        });
        op("get_countries", c -> o("nationalities", arr(st.db, "countries")));
        op("get_profiling_data", c -> {
            int aid = c.meId();
            JsonObject ag = st.agreement(c.me);
            // The first day of the current month. steps_last_month runs from one month before it
            // to the day before it, so while in March it covers February 1 through the last day of
            // February.
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            JsonObject n = st.find("countries", "id", s(c.me, "nationality"));
            // The lifetime totals pass null bounds where steps_last_month passes a date range. The
            // coin and donation figures are cut to whole numbers by the int casts.
            return o("id", aid, "is_free", ag == null, "is_insured", has(ag, "has_insurance"), "bettercoin_balance", (int) st.balance(aid),
                    "bettercoins_current_year", (int) st.earnedThisYear(aid), "donated_current_year", (int) st.donatedThisYear(aid),
                    "donated_total", (int) st.metric(aid, "donations", null, null), "steps_total", (int) st.metric(aid, "steps", null, null),
                    "steps_last_month", (int) st.metric(aid, "steps", month.minusMonths(1), month.minusDays(1)),
                    "calories_total", (int) st.metric(aid, "calories", null, null), "level", s(st.levelFor(aid), "name"),
                    "country", n == null ? null : o("code", s(n, "code"), "name", s(n, "name")),
                    "organization", ag == null ? null : o("name", s(obj(ag, "organization"), "name"), "code", s(obj(ag, "organization"), "holding_code")));
        });
        op("update_fcm_id", c -> {
            // Tokens are keyed by device_id, or "device" when none is sent. A repeated device id
            // overwrites its token, and "devices" counts the distinct keys.
            obj(c.me, "devices").addProperty(s(c.args, "device_id", "device"), c.str("registration_id"));
            return o("registered", true, "devices", obj(c.me, "devices").size());
        });
        op("set_ab_testing", c -> {
            // A missing or non-object ab_testing argument is treated as empty. Sent keys are
            // merged into the stored map: new keys are added, sent keys overwrite, and keys not
            // sent are kept.
            JsonObject ab = c.args.has("ab_testing") && c.args.get("ab_testing").isJsonObject() ? c.args.getAsJsonObject("ab_testing") : new JsonObject();
            for (String k : ab.keySet()) obj(c.me, "ab_testing").add(k, ab.get(k));
            return o("ab_testing", obj(c.me, "ab_testing"));
        });
        op("set_answer_survey", c -> {
            arr(c.me, "survey_answers").add(o("answer", c.str("answer"), "reward_id", c.str("reward_id"),
                    "reward_type", c.str("reward_type"), "notification_id", i(c.args, "notification_id")));
            // Answering a survey also marks the notification that carried it as read, so it stops
            // counting as pending.
            arr(c.me, "notifications_read").add(i(c.args, "notification_id"));
            return o("saved", true, "answers", arr(c.me, "survey_answers").size());
        });
        // The hash is the SHA-256 of "id:email", so it changes if the athlete changes email.
        op("get_intercom_hash", c -> o("hash", sha(c.meId() + ":" + s(c.me, "email")), "user_id", c.meId(), "email", s(c.me, "email")));
        op("get_url_support_form", c -> o("url", st.page("support?athlete=" + c.meId())));
        op("set_athlete_to_organization", c -> {
            // The code sent is matched against associated_code, and the athlete is linked to that
            // agreement's id. Any earlier agreement is replaced.
            JsonObject ag = st.find("agreements", "associated_code", c.str("associated_code"));
            if (ag == null) throw new Refused(8, "El código no corresponde a ninguna organización");
            c.me.addProperty("agreement", s(ag, "id"));
            return st.profile(c.me);
        });
    }

    private static String sha(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits (0x0a gives "0a"), so the result
            // is always 64 characters.
            for (byte x : MessageDigest.getInstance("SHA-256").digest(v.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- app start and home --------------------------------------------------------------

    private List<JsonObject> services(JsonObject a) {
        JsonObject ag = st.agreement(a);
        // An athlete without an agreement gets an empty id list, so no service matches and the
        // list is empty.
        JsonArray ids = ag == null ? new JsonArray() : arr(ag, "services");
        return st.where("services", sv -> contains(ids, i(sv, "service_id")));
    }

    private JsonObject expiring(int aid) {
        // A negative balance is reported as 0. The date is the last day of the current year,
        // reached as January 1, plus one year, minus one day.
        return o("value", Math.max(0, st.balance(aid)), "expiration_date", LocalDate.now().withDayOfYear(1).plusYears(1).minusDays(1).toString());
    }

    private void homeOps() {
        op("get_initial_config", c -> {
            JsonObject ag = st.agreement(c.me);
            // show_banners repeats the date filter of get_banners, so it is false when every
            // banner has expired.
            return o("init_config", o("is_free", ag == null, "level", lvl(c.meId()),
                    "primary_cla", has(ag, "cla_primary"), "secondary_cla", has(ag, "cla_secondary"),
                    "total_bettercoins_available", (int) st.balance(c.meId()), "total_coverage", st.coverage(st.coverageValue(c.meId())),
                    "show_banners", !banners().isEmpty()));
        });
        // The app's version is compared with min_app_version from the server state: a version
        // below it requires an update.
        op("force_screen_app", c -> o("required_app_update", i(c.args, "version") < i(obj(st.db, "state"), "min_app_version"),
                "portability_contract_pending", false, "portability_url", st.page("portability")));
        op("athlete_home", c -> {
            JsonObject ag = st.agreement(c.me);
            return o("has_principal_contract_cla", has(ag, "cla_primary"), "has_secondary_contract_cla", has(ag, "cla_secondary"),
                    "active_survey_code", s(obj(st.db, "state"), "survey_code", ""), "sum_exchange_donations", donations(c.meId()).size(),
                    "primary_country_agreement_code", ag == null ? null : s(ag, "country_code"), "is_free", ag == null,
                    "has_insurance", has(ag, "has_insurance"), "level", lvl(c.meId()),
                    "info_levels_url", st.page("levels"), "win_more_url", st.page("win-more"), "available_btg_points", st.balance(c.meId()));
        });
        // The first name falls back to the username. has_notifications is true when any of the
        // athlete's notifications is missing from notifications_read.
        op("get_athlete_profile", c -> o("athlete", o("name", s(c.me, "first_name", s(c.me, "username")), "avatar", s(c.me, "avatar", ""),
                "has_notifications", st.notifications(c.meId()).stream().anyMatch(n -> !contains(arr(c.me, "notifications_read"), i(n, "id"))))));
        op("get_home_benefits", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sv : services(c.me)) out.add(o("service", o("service_id", i(sv, "service_id"), "name", s(sv, "name"),
                    "provider_code", s(sv, "provider_code"), "code", s(sv, "code"), "insured_plan", i(sv, "insured_plan"),
                    "provider_by_service", i(sv, "provider_by_service"), "icon", s(sv, "icon"),
                    "background_color", s(sv, "colorbackgroundicon"), "text_color", s(sv, "text_color"))));
            return o("available_benefits", o("list_benefits", out));
        });
        op("get_btc_coverage", c -> {
            double bal = st.balance(c.meId());
            int min = i(obj(st.db, "rules"), "min_btc_to_donate");
            return o("cards", o("total_bettercoins_available", (int) bal, "total_coverage", st.coverage(st.coverageValue(c.meId())),
                    "can_donate", bal >= min, "min_btc_to_donate", min, "btg_points_to_expire", expiring(c.meId())));
        });
        op("athlete_daily_activity", c -> {
            // Points earned today, as summed by the store for today's date.
            double pts = st.pointsOn(c.meId(), Store.today());
            double limit = d(obj(st.db, "rules"), "limit_daily_points");
            JsonObject level = st.levelFor(c.meId());
            // Cover earned today is points times coverage_per_coin times the level's earn_rate:
            // 150 points at 0.5 with rate 1.2 give 90. The percentage is capped at 100 and is 0
            // when the daily limit is 0, which avoids dividing by zero: 150 of a 300 limit gives
            // 50.
            return o("daily_activity", o("earned_coverage_today", st.coverage(pts * d(obj(st.db, "rules"), "coverage_per_coin") * d(level, "earn_rate")),
                    "earned_points_today", (int) pts, "level", st.levelJson(level), "limit_daily_points", (int) limit,
                    "percentage", limit == 0 ? 0 : Math.min(100, pts * 100 / limit)));
        });
        op("get_home_challenges", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : st.list("challenges")) {
                // Only challenges the athlete has joined and whose dates include today are listed.
                // Future and finished ones are left out.
                if (contains(arr(ch, "members"), c.meId()) && "active".equals(state(ch))) {
                    out.add(o("id", i(ch, "id"), "name", s(ch, "name"), "medal_icon", medalIcon(ch, c.meId()), "advance", advance(ch, c.meId())));
                }
            }
            return o("home_challenges", out);
        });
        op("get_banners", c -> o("banners", banners()));
    }

    private List<JsonObject> banners() {
        LocalDate now = LocalDate.now();
        // A banner without an expiration date is always shown. One that expires today is still
        // shown, because only dates before today are dropped.
        return st.where("banners", bn -> Store.date(s(bn, "expiration_date")) == null || !Store.date(s(bn, "expiration_date")).isBefore(now));
    }

    // ---- rankings ----------------------------------------------------------------------

    private JsonObject leaderRow(JsonObject a, int pos, double value) {
        JsonObject l = st.levelFor(i(a, "id"));
        return o("arrow_up", false, "avatar", s(a, "avatar", ""), "id", i(a, "id"), "level_icon", s(l, "icon", ""),
                "name", s(a, "username"), "position", pos, "sum_metric", value);
    }

    /** Athletes in the ranking (general or the caller's organization), best first, summed over [from, to]. */
    private List<Object[]> ranking(JsonObject me, String objectType, String metric, LocalDate from, LocalDate to) {
        List<Object[]> rows = new ArrayList<>();
        for (JsonObject a : st.list("athletes")) {
            // An athlete hidden from the leaderboard is left out for others but still appears in
            // their own ranking.
            if (a.has("show_in_leaderboard") && !b(a, "show_in_leaderboard") && a != me) continue;
            // The organization ranking keeps athletes sharing the caller's agreement. A caller
            // without an agreement matches no one, not even themselves, so the list is empty.
            if ("organization".equals(objectType) && (s(a, "agreement") == null || !s(a, "agreement").equals(s(me, "agreement")))) continue;
            rows.add(new Object[] {a, st.metric(i(a, "id"), metric, from, to)});
        }
        // Sorts by value, highest first, and breaks ties by lower athlete id. Values 20 (id 9), 10
        // (id 7) and 10 (id 3) come out in the order id 9, id 3, id 7.
        rows.sort(Comparator.comparingDouble((Object[] r) -> -(double) r[1]).thenComparingInt(r -> i((JsonObject) r[0], "id")));
        return rows;
    }

    private List<JsonObject> periods() {
        List<JsonObject> out = new ArrayList<>();
        // Six periods, newest first, starting with the current month. The id runs 1 to 6, and
        // "code" is the first seven characters of the date, year and month.
        LocalDate m = LocalDate.now().withDayOfMonth(1);
        for (int n = 0; n < 6; n++, m = m.minusMonths(1)) {
            // The name capitalises the English month enum: MARCH becomes "March", followed by the
            // year.
            out.add(o("id", n + 1, "code", m.toString().substring(0, 7), "name", m.getMonth().toString().charAt(0)
                    + m.getMonth().toString().substring(1).toLowerCase() + " " + m.getYear(), "year", m.getYear(), "month", m.getMonthValue()));
        }
        return out;
    }

    private void togetherOps() {
        op("better_together_home", c -> {
            // Only the first combo leaderboard is shown on the home card. total_combo_options
            // tells the app how many more there are.
            JsonObject combo = st.list("combo_leaderboards").isEmpty() ? null : st.list("combo_leaderboards").get(0);
            JsonObject ag = st.agreement(c.me);
            return o("available_btg_points", st.balance(c.meId()), "combo_leaderboard", combo,
                    "goal_metric", o("name", s(st.list("leaderboard_metrics").get(0), "name")), "has_insurance", has(ag, "has_insurance"),
                    "level", lvl(c.meId()), "total_combo_options", st.list("combo_leaderboards").size(),
                    "win_more_url", st.page("win-more"), "show_challenge_tab", true);
        });
        op("list_combo_leaderboards", c -> o("list_combo_leaderboards", arr(st.db, "combo_leaderboards")));
        op("list_combo_period_leaderboards", c -> o("list_combo_period_leaderboards", periods()));
        op("list_leaderboard_metrics", c -> o("list_leaderboard_metrics", arr(st.db, "leaderboard_metrics")));
        op("list_metrics_dates_leaderboard", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.list("leaderboard_metrics")) {
                out.add(o("name", s(m, "name"), "active", b(m, "active"), "period_leaderboard", periods()));
            }
            return o("list_leaderboard_metrics", out);
        });
        op("get_athlete_leaderboard,get_athlete_leaderboard_historical", c -> {
            String metric = s(c.args, "goal_metric", "steps");
            LocalDate from = LocalDate.now().withDayOfMonth(1);
            // year and month must both be present to pick another month. Otherwise the current
            // month is used, from its first day to its last.
            if (c.args.has("year") && c.args.has("month")) from = LocalDate.of(c.num("year"), c.num("month"), 1);
            List<Object[]> rows = ranking(c.me, s(c.args, "object_type", "general"), metric, from, from.plusMonths(1).minusDays(1));
            int mine = 0;
            for (int n = 0; n < rows.size(); n++) if (rows.get(n)[0] == c.me) mine = n;
            // With my_location, the page starts five rows above the caller: a caller at index 12
            // gets rows 7 to 26. Otherwise the page starts at registers_number, which is clamped
            // to zero, and holds at most 20 rows.
            int start = b(c.args, "my_location") ? Math.max(0, mine - 5) : Math.max(0, i(c.args, "registers_number"));
            int end = Math.min(rows.size(), start + 20);
            List<JsonObject> page = new ArrayList<>();
            for (int n = start; n < end; n++) page.add(leaderRow((JsonObject) rows.get(n)[0], n + 1, (double) rows.get(n)[1]));
            // registers_number returns the end index, for the app to send back as the next offset.
            // next_count is how many rows follow the page.
            return o("goal_metric", metric, "leaderboard", page, "my_position", rows.isEmpty() ? null : leaderRow(c.me, mine + 1, (double) rows.get(mine)[1]),
                    "next_count", rows.size() - end, "registers_number", end);
        });
        op("organization_impact", c -> {
            JsonObject ag = st.agreement(c.me);
            JsonObject out = o("is_athlete_in_organization", ag != null, "organization_name", org(ag));
            // Per donation type: the units given by the organization's members (or the athlete's own without one),
            // the icons of the foundations they gave to and the type's campaign image.
            for (String type : new String[] {"generic", "meals", "trees", "water"}) {
                double total = 0;
                List<String> icons = new ArrayList<>();
                String image = null;
                // The campaign image is the first non-null campaign_image_info among the type's
                // products. Products without campaign_donation_type count as "generic".
                for (JsonObject p : st.where("products", p -> type.equals(s(p, "campaign_donation_type", "generic")))) {
                    if (image == null) image = s(p, "campaign_image_info");
                }
                for (JsonObject a : st.list("athletes")) {
                    // Without an agreement, only the caller's own donations count. With one, the
                    // donations of every athlete sharing the agreement id count.
                    if (ag == null ? a != c.me : !s(ag, "id").equals(s(a, "agreement"))) continue;
                    for (JsonObject dn : donations(i(a, "id"))) {
                        JsonObject p = st.find("products", "id", s(dn, "product"));
                        if (p == null || !type.equals(s(p, "campaign_donation_type", "generic"))) continue;
                        // Units are a donation's count times the product's
                        // bettercoins_equivalence: two donations of count 3 at equivalence 5 add
                        // 30. The sum is cut to a whole number when stored.
                        total += i(dn, "count") * d(p, "bettercoins_equivalence");
                        if (!icons.contains(s(p, "foundation_icon"))) icons.add(s(p, "foundation_icon"));
                    }
                }
                // The keys are built from the type names: generic_object, meals_object,
                // trees_object and water_object.
                out.add(type + "_object", o("count", (int) total, "foundation_icon_array", icons, "image_impact", image));
            }
            return out;
        });
    }

    // ---- challenges ----------------------------------------------------------------------

    private JsonObject challenge(Call c) {
        // A missing challenge and a group challenge the caller may not see get the same refusal
        // code 20, so the reply does not reveal that a hidden group exists.
        JsonObject ch = st.find("challenges", "id", String.valueOf(c.num("challenge_id")));
        if (ch == null || !visible(ch, c.meId())) throw new Refused(20, "El reto no existe");
        return ch;
    }

    private static boolean visible(JsonObject ch, int aid) {
        // Non-group challenges are visible to everyone. A group challenge is visible only to its
        // owner, its members and its invited athletes.
        return !b(ch, "group") || i(ch, "owner") == aid || contains(arr(ch, "members"), aid) || contains(arr(ch, "invited"), aid);
    }

    static String state(JsonObject ch) {
        LocalDate now = LocalDate.now();
        // A challenge is "active" on every day from its start date through its end date, both
        // included. Before the start it is "future", and after the end it is "finish".
        if (now.isBefore(Store.date(s(ch, "start_date")))) return "future";
        return now.isAfter(Store.date(s(ch, "end_date"))) ? "finish" : "active";
    }

    private double progress(JsonObject ch, int aid) {
        // Progress is the athlete's sum of the challenge's goal metric over the challenge's dates,
        // whether or not the athlete is a member.
        return st.metric(aid, s(ch, "goal_metric"), Store.date(s(ch, "start_date")), Store.date(s(ch, "end_date")));
    }

    private int advance(JsonObject ch, int aid) {
        // The percentage is capped at 100, and the divisor is at least 1, so an objective of 0
        // does not divide by zero: 7,500 steps of a 10,000 goal give 75.
        return (int) Math.min(100, progress(ch, aid) * 100 / Math.max(1, d(ch, "objetive_value")));
    }

    /** The medal tiers of a challenge with what each needs and pays, and whether aid has it. */
    private List<JsonObject> rewards(JsonObject ch, int aid) {
        List<JsonObject> out = new ArrayList<>();
        double done = progress(ch, aid);
        for (JsonObject m : st.list("medals")) {
            // The small epsilon keeps floating-point noise from raising a threshold: objective 100
            // with fraction 0.07 computes as 7.000000000000001, which ceil alone would make 8.
            // With the epsilon it stays 7.
            int need = (int) Math.ceil(d(ch, "objetive_value") * d(m, "fraction") - 1e-9);
            // A tier counts as won only for members who reached its threshold. A non-member with
            // the same progress shows won false.
            out.add(o("goal_metric", s(ch, "goal_metric"), "objetive_value", need, "won", contains(arr(ch, "members"), aid) && done >= need,
                    "btg_points", Math.floor(d(ch, "btg_points") * d(m, "share")), "image", s(m, "image"), "medal", s(m, "medal")));
        }
        return out;
    }

    private JsonObject wonMedal(JsonObject ch, int aid) {
        JsonObject best = null;
        // The result is the last won tier in the medals list order, not the first.
        for (JsonObject r : rewards(ch, aid)) if (b(r, "won")) best = r;
        return best;
    }

    private String medalIcon(JsonObject ch, int aid) {
        JsonObject m = wonMedal(ch, aid);
        return m == null ? "" : s(m, "image");
    }

    /** Pays each medal a member has reached once. */
    private void settle(JsonObject ch, int aid) {
        for (JsonObject r : rewards(ch, aid)) {
            String key = aid + ":" + s(r, "medal");
            // The paid array holds "athleteId:medal" keys. The check searches the array's JSON
            // text for the quoted key, so "2:gold" does not match inside "12:gold". Recording the
            // key before inserting the movement makes a tier pay only once, however often the
            // detail is opened.
            if (b(r, "won") && !arr(ch, "paid").toString().contains("\"" + key + "\"")) {
                arr(ch, "paid").add(key);
                st.insert("movements", o("athlete", aid, "date", Store.today(), "value", d(r, "btg_points"), "type", "reward",
                        "challenge", i(ch, "id"), "description", "Medalla " + s(r, "medal") + " - " + s(ch, "name")));
            }
        }
    }

    private static String metricType(Store st, String metric) {
        JsonObject types = obj(st.db, "challenge_types");
        for (String t : types.keySet()) {
            // Returns the key of the challenge_types group whose list names the metric, or null
            // when no group does. fill() uses that null to reject a metric.
            for (JsonElement e : types.getAsJsonArray(t)) if (metric.equals(s(e.getAsJsonObject(), "metric"))) return t;
        }
        return null;
    }

    private int category(JsonObject ch) {
        JsonObject cat = st.find("categories", "type", metricType(st, s(ch, "goal_metric")));
        // A challenge whose metric has no category gets 0. visibleIn also uses 0 to mean "any
        // category", so such a challenge appears only in unfiltered lists.
        return cat == null ? 0 : i(cat, "id");
    }

    private List<String> avatars(JsonObject ch) {
        List<String> out = new ArrayList<>();
        for (JsonElement m : arr(ch, "members")) {
            JsonObject a = st.athlete(m.getAsInt());
            // Up to three avatars of members that exist, in join order. Ids with no athlete record
            // are skipped.
            if (a != null && out.size() < 3) out.add(s(a, "avatar", ""));
        }
        return out;
    }

    private static long epoch(String day) {
        // Seconds since the epoch at local midnight of the date, in the server's default zone.
        return Store.date(day).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private JsonObject listItem(JsonObject ch, int aid, int index) {
        boolean member = contains(arr(ch, "members"), aid);
        String state = state(ch);
        JsonObject owner = st.athlete(i(ch, "owner"));
        JsonObject won = wonMedal(ch, aid);
        LocalDate now = LocalDate.now();
        // days_to_end and days_to_start are clamped to 0 once the date has passed. "index" is the
        // item's position in the full filtered list, not in the page.
        return o("id", i(ch, "id"), "name", s(ch, "name"), "image", s(ch, "image"), "total_participants", arr(ch, "members").size(),
                "image_avatars", avatars(ch), "is_challenge_group", b(ch, "group"), "is_the_owner", i(ch, "owner") == aid,
                "owner_avatar", owner == null ? null : s(owner, "avatar", ""), "owner_username", owner == null ? null : s(owner, "username"),
                "end_date", s(ch, "end_date"), "days_to_end", Math.max(0, ChronoUnit.DAYS.between(now, Store.date(s(ch, "end_date")))),
                "days_to_start", Math.max(0, ChronoUnit.DAYS.between(now, Store.date(s(ch, "start_date")))),
                "is_athlete_in_challenge", member, "won_medal", won == null ? null : s(won, "medal"),
                "suscriptable", !member && !"finish".equals(state) && (!b(ch, "group") || contains(arr(ch, "invited"), aid)) && activeCount(aid) < 3,
                "aditional_challenge_was_unlocked", false, "can_leave_challenges", member && i(ch, "owner") != aid && !"finish".equals(state),
                "btg_points", d(ch, "btg_points"), "end_date_timestamp", epoch(s(ch, "end_date")), "objetive_value", i(ch, "objetive_value"),
                "start_date", s(ch, "start_date"), "start_date_timestamp", epoch(s(ch, "start_date")),
                "current_medal", won == null ? "" : s(won, "medal"), "advance_percentage", advance(ch, aid), "index", index);
    }

    /**
     * Settles the member's medals before anything is read, so movements paid by this very call are
     * already in the balance shown in donation_section.
     */
    private JsonObject detail(JsonObject ch, int aid) {
        boolean member = contains(arr(ch, "members"), aid);
        if (member) settle(ch, aid);
        String state = state(ch);
        double done = member ? progress(ch, aid) : 0;
        List<Object[]> rank = new ArrayList<>();
        for (JsonElement m : arr(ch, "members")) rank.add(new Object[] {m.getAsInt(), progress(ch, m.getAsInt())});
        // List.sort is stable, so members with equal progress keep their join order. pos stays 0
        // when the caller is not a member.
        rank.sort(Comparator.comparingDouble(r -> -(double) r[1]));
        int pos = 0;
        for (int n = 0; n < rank.size(); n++) if ((int) rank.get(n)[0] == aid) pos = n + 1;
        List<JsonObject> rewards = rewards(ch, aid);
        JsonObject won = wonMedal(ch, aid);
        JsonObject next = null;
        // The next medal is the first tier in the medals list that is not yet won. The banner is
        // sent only when one tier is won, another is still open, and the caller is a member.
        for (JsonObject r : rewards) if (!b(r, "won") && next == null) next = r;
        JsonObject owner = st.athlete(i(ch, "owner"));
        JsonObject product = st.find("products", "id", s(ch, "campaign_id"));
        boolean physical = "physical_activity_challenges".equals(metricType(st, s(ch, "goal_metric")));
        // The health-app button is offered for physical-activity challenges when none of the
        // athlete's integration entries holds the JSON value true.
        boolean anyIntegration = obj(st.athlete(aid), "integrations").entrySet().stream().anyMatch(e -> e.getValue().toString().equals("true"));
        LocalDate now = LocalDate.now();
        JsonObject ag = st.agreement(st.athlete(aid));
        return o("challenge_detail", o("id", i(ch, "id"), "name", s(ch, "name"), "state", state, "image", s(ch, "image"),
                        "start_date", s(ch, "start_date"), "end_date", s(ch, "end_date"), "goal_metric", s(ch, "goal_metric"),
                        "objetive_value", i(ch, "objetive_value"), "sum_objetive_value", (int) done, "btg_points", d(ch, "btg_points"),
                        "total_participants", rank.size(), "image_avatars", avatars(ch),
                        "days_to_end", Math.max(0, ChronoUnit.DAYS.between(now, Store.date(s(ch, "end_date")))),
                        "days_to_start", Math.max(0, ChronoUnit.DAYS.between(now, Store.date(s(ch, "start_date")))),
                        "advance_percentage", member ? advance(ch, aid) : 0,
                        "created_by", owner != null ? s(owner, "username") : ag == null ? "" : s(obj(ag, "organization"), "name"),
                        "is_athlete_in_challenge", member, "current_medal", won == null ? "" : s(won, "medal"),
                        "current_medal_image", won == null ? "" : s(won, "image"), "won", member && done >= d(ch, "objetive_value"),
                        "is_challenge_group", b(ch, "group"), "description", s(ch, "description", ""), "sum_objetive_value_float", done,
                        "is_the_owner", i(ch, "owner") == aid, "ranking", o("position", pos, "total_participants", rank.size()),
                        "user_was_uninvited", contains(arr(ch, "uninvited"), aid)),
                "rewards_detail", rewards,
                "banner_detail", won == null || next == null || !member ? null : o("won_medal_name", s(won, "medal"), "won_medal_icon", s(won, "image"),
                        "current_medal_name", s(next, "medal"),
                        "remaining_amount", (int) Math.ceil(d(next, "objetive_value") - done),
                        "remaining_amount_float", d(next, "objetive_value") - done),
                "donation_section", o("disabled", !"donations".equals(s(ch, "goal_metric")) || !"active".equals(state) || !member,
                        "available_btg_points", st.balance(aid), "product_id", product == null ? null : i(product, "id"),
                        "campaign_banner", product == null ? null : o("campaign_name", s(product, "campaign_name"),
                                "foundation_name", s(product, "foundation_name"), "foundation_icon", s(product, "foundation_icon"))),
                "won_modal_details", won == null ? null : o("medal_name", s(won, "medal"), "medal_icon", s(won, "image"),
                        "objetive_value", i(won, "objetive_value"), "btg_points", d(won, "btg_points")),
                "provider_button_info", physical && !anyIntegration ? o("provider_type", "integration", "code", "google_fit", "link", st.page("integrations")) : null,
                "challenge_suscription", o("suscriptable", member || !"finish".equals(state) && (!b(ch, "group") || contains(arr(ch, "invited"), aid))
                                && activeCount(aid) < 3,
                        "can_leave_a_challenge", member && i(ch, "owner") != aid && !"finish".equals(state)),
                "show_third_joined", false);
    }

    /** The active challenges an athlete takes part in: three at most may be joined. */
    private int activeCount(int aid) {
        // Counts joined challenges whose dates include today. The join and list rules compare it
        // with three.
        return st.where("challenges", x -> contains(arr(x, "members"), aid) && "active".equals(state(x))).size();
    }

    private List<JsonObject> visibleIn(int aid, String state, boolean groups, int category) {
        // A null state matches every state and category 0 matches every category. Group and
        // non-group challenges are always listed apart.
        return st.where("challenges", ch -> visible(ch, aid) && b(ch, "group") == groups && (state == null || state.equals(state(ch)))
                && (category == 0 || category(ch) == category));
    }

    /** Validates a create/update body and writes it into ch. */
    private void fill(Call c, JsonObject ch) {
        String metric = c.str("challenge_metric");
        // Checks run in a fixed order: metric, then goal range, title, dates and start. The first
        // rule broken decides the refusal code.
        if (metric == null || metricType(st, metric) == null) throw new Refused(30, "Tipo de reto no válido");
        JsonObject goals = obj(obj(st.db, "metric_goals"), metric);
        int goal = c.num("challenge_goal");
        // The goal must lie within the metric's min_goal and max_goal, both included.
        if (goal < i(goals, "min_goal") || goal > i(goals, "max_goal")) throw new Refused(31, "La meta está fuera de rango");
        String title = s(c.args, "challenge_title", "").trim();
        if (title.isEmpty() || title.length() > 40) throw new Refused(32, "El título es obligatorio (máximo 40 caracteres)");
        LocalDate start = Store.date(c.str("start_date"));
        LocalDate end = Store.date(c.str("end_date"));
        if (start == null || end == null || end.isBefore(start)) throw new Refused(33, "Las fechas no son válidas");
        // Only a new challenge, one without an id, must not start before today. An update may keep
        // a start date that has already passed.
        if (!ch.has("id") && start.isBefore(LocalDate.now())) throw new Refused(33, "El reto no puede empezar en el pasado");
        ch.addProperty("name", title);
        ch.addProperty("goal_metric", metric);
        ch.addProperty("objetive_value", goal);
        ch.addProperty("image", s(c.args, "image_url", ""));
        ch.addProperty("description", s(c.args, "description", ""));
        ch.addProperty("start_date", start.toString());
        ch.addProperty("end_date", end.toString());
        // campaign_id is changed only when sent, so an update that omits it keeps the linked
        // campaign.
        if (c.args.has("campaign_id")) ch.addProperty("campaign_id", i(c.args, "campaign_id"));
    }

    private JsonObject athleteItem(JsonObject a, boolean invited) {
        return o("id", i(a, "id"), "username", s(a, "username"), "avatar", s(a, "avatar", ""), "invited", invited);
    }

    private JsonObject athletePage(Call c, List<JsonObject> items) {
        int per = Math.max(1, c.args.has("max_per_page") ? i(c.args, "max_per_page") : 10);
        int pageNo = Math.max(1, c.args.has("current_page") ? i(c.args, "current_page") : 1);
        // Pages are rounded up: 23 athletes at 10 per page give 3 pages. Page 3 holds items 20 to
        // 22, and page 5 clamps both ends to 23 and comes back empty.
        int pages = (items.size() + per - 1) / per;
        return o("athlete_list", items.subList(Math.min(items.size(), (pageNo - 1) * per), Math.min(items.size(), pageNo * per)),
                "pagination_info", o("total_pages", pages, "has_previous_page", pageNo > 1, "has_next_page", pageNo < pages, "total_athletes", items.size()),
                "min_amount_of_characters_for_searching", 3);
    }

    private JsonObject categories(Call c, boolean groups) {
        String state = c.str("state");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cat : st.list("categories")) {
            // Each category's count uses the same visibility, state and group filters as the
            // challenge list, so a count matches what the list will show.
            int n = visibleIn(c.meId(), state, groups, i(cat, "id")).size();
            out.add(o("id", i(cat, "id"), "title", s(cat, "title"), "count", n, "limit", i(cat, "limit")));
        }
        return o("categories", out, "state", state);
    }

    private void challengeOps() {
        op("get_challenge_categories", c -> categories(c, "groups".equals(c.str("list_type"))));
        op("get_challenge_groups_categories", c -> categories(c, true));
        op("get_challenges_by_category,get_challenges_groups_by_category", c -> {
            // The groups list is chosen either by list_type or by calling the groups-specific
            // name.
            boolean groups = "groups".equals(c.str("list_type")) || "get_challenges_groups_by_category".equals(c.name);
            String state = c.str("state");
            int cat = i(c.args, "category_id");
            List<JsonObject> all = visibleIn(c.meId(), state, groups, cat);
            // Dates are stored as ISO strings, so comparing them as text orders challenges by end
            // date, soonest first.
            all.sort(Comparator.comparing(ch -> s(ch, "end_date")));
            int per = Math.max(1, c.args.has("max_per_page") ? i(c.args, "max_per_page") : 10);
            int pageNo = Math.max(1, c.args.has("current_page") ? i(c.args, "current_page") : 1);
            int pages = (all.size() + per - 1) / per;
            List<JsonObject> items = new ArrayList<>();
            for (int n = (pageNo - 1) * per; n < Math.min(all.size(), pageNo * per); n++) items.add(listItem(all.get(n), c.meId(), n));
            return o("challenges", items, "total_challenges", all.size(), "total_pages", pages, "has_previous_page", pageNo > 1,
                    "has_next_page", pageNo < pages, "category_id", cat, "state", state);
        });
        op("get_athlete_challenges_and_rewards", c -> {
            int aid = c.meId();
            List<JsonObject> mine = st.where("challenges", ch -> contains(arr(ch, "members"), aid));
            int rewards = 0;
            // total_rewards counts every won tier across all challenges the athlete joined, in any
            // state.
            for (JsonObject ch : mine) for (JsonObject r : rewards(ch, aid)) if (b(r, "won")) rewards++;
            // Group challenges the athlete can see, whether joined or not, that have not finished.
            // When there are none, the app shows the new-challenge banner instead of the group
            // card.
            long groups = st.where("challenges", ch -> b(ch, "group") && visible(ch, aid) && !"finish".equals(state(ch))).size();
            return o("active_challenges", mine.stream().filter(ch -> "active".equals(state(ch))).count(),
                    "future_challenges", mine.stream().filter(ch -> "future".equals(state(ch))).count(),
                    "finish_challenges", mine.stream().filter(ch -> "finish".equals(state(ch))).count(), "total_rewards", rewards,
                    "can_create_challenges", true, "total_active_and_future_groups", groups, "show_group_card", groups > 0,
                    "show_new_challenge_banner", groups == 0);
        });
        op("get_challenge_detail", c -> detail(challenge(c), c.meId()));
        op("set_athlete_to_challenge", c -> {
            JsonObject ch = challenge(c);
            // The checks run in order: finished, already a member, missing invitation, then the
            // three-active limit. An owner may join their own group without an invitation.
            if ("finish".equals(state(ch))) throw new Refused(21, "El reto ya terminó");
            if (contains(arr(ch, "members"), c.meId())) throw new Refused(25, "Ya participas en este reto");
            if (b(ch, "group") && i(ch, "owner") != c.meId() && !contains(arr(ch, "invited"), c.meId())) throw new Refused(22, "Necesitas una invitación");
            if (activeCount(c.meId()) >= 3) throw new Refused(28, "Ya participas en tres retos activos");
            arr(ch, "members").add(c.meId());
            // Joining uses up the invitation, so the athlete is a member or invited, not both.
            Store.remove(arr(ch, "invited"), c.meId());
            JsonObject out = detail(ch, c.meId());
            // The join that makes three active challenges is told once, in its own reply.
            out.addProperty("show_third_joined", "active".equals(state(ch)) && activeCount(c.meId()) == 3);
            return out;
        });
        op("leave_challenge", c -> {
            JsonObject ch = challenge(c);
            if (!contains(arr(ch, "members"), c.meId())) throw new Refused(23, "No participas en este reto");
            // Owners are refused before the finished check, so an owner trying to leave a finished
            // challenge gets code 24.
            if (i(ch, "owner") == c.meId()) throw new Refused(24, "Quien creó el reto no puede abandonarlo");
            if ("finish".equals(state(ch))) throw new Refused(21, "El reto ya terminó");
            Store.remove(arr(ch, "members"), c.meId());
            // Who leaves a group challenge keeps the invitation it joined with: the challenge stays visible to them
            // (the detail reads its sum right after) and can be joined again.
            if (b(ch, "group")) arr(ch, "invited").add(c.meId());
            return detail(ch, c.meId());
        });
        op("get_organization_challenge_sum", c -> {
            JsonObject ch = challenge(c);
            double sum = 0;
            // The sum adds each member's own progress over the challenge dates. The cast cuts the
            // total to a whole number.
            for (JsonElement m : arr(ch, "members")) sum += progress(ch, m.getAsInt());
            return o("organization_sum", (int) sum);
        });
        op("get_challenge_leaderboard", c -> {
            JsonObject ch = challenge(c);
            List<Object[]> rank = new ArrayList<>();
            for (JsonElement m : arr(ch, "members")) rank.add(new Object[] {st.athlete(m.getAsInt()), progress(ch, m.getAsInt())});
            rank.sort(Comparator.comparingDouble(r -> -(double) r[1]));
            List<JsonObject> top = new ArrayList<>();
            List<JsonObject> around = new ArrayList<>();
            // The first three rows form the podium. The around list can receive only the caller's
            // own row, and only when one of the indices n−1, n or n+1 is 3 or more and inside the
            // list. The contains check keeps the row from being added up to three times.
            for (int n = 0; n < rank.size(); n++) {
                JsonObject row = leaderRow((JsonObject) rank.get(n)[0], n + 1, (double) rank.get(n)[1]);
                // The challenge board shows sums as whole numbers, unlike the monthly leaderboard,
                // which keeps the double from leaderRow.
                row.addProperty("sum_metric", (int) (double) rank.get(n)[1]);
                if (n < 3) top.add(row);
                for (int k = -1; k <= 1; k++) {
                    int at = n + k;
                    if (at >= 3 && at < rank.size() && i((JsonObject) rank.get(n)[0], "id") == c.meId() && !around.contains(row)) around.add(row);
                }
            }
            return o("array_previus_next", around, "challenge_name", s(ch, "name"), "leaderboard", top,
                    "rest_of_paricipants", Math.max(0, rank.size() - top.size() - around.size()));
        });
        op("get_create_challenge_types", c -> {
            // Copied so that the two fields added below do not land in the stored challenge_types.
            JsonObject out = obj(st.db, "challenge_types").deepCopy();
            JsonObject ch = c.args.has("challenge_id") ? challenge(c) : null;
            out.addProperty("selected_key", ch == null ? null : s(ch, "goal_metric"));
            // Only a challenge that has not started, or a new one, can change its type.
            out.addProperty("can_be_edited", ch == null || "future".equals(state(ch)));
            return out;
        });
        op("get_athlete_available_campaigns", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.list("products")) {
                out.add(o("id", i(p, "id"), "campaign_id", i(p, "id"), "campaign_name", s(p, "campaign_name"), "foundation_name", s(p, "foundation_name")));
            }
            JsonObject ch = c.args.has("challenge_id") ? challenge(c) : null;
            // campaign_id is null when no challenge is given or the challenge has no linked
            // campaign.
            return o("available_campaigns", out, "campaign_id", ch == null || !ch.has("campaign_id") ? null : i(ch, "campaign_id"));
        });
        // The image set is picked by challenge_metric and defaults to "steps". The limits sent
        // match those that fill() enforces for the title (40).
        op("get_challenge_images", c -> o("title_max_lenght", 40, "description_max_lenght", 200,
                "images", arr(obj(st.db, "challenge_images"), s(c.args, "challenge_metric", "steps"))));
        op("get_current_challenge_image", c -> {
            JsonObject ch = challenge(c);
            return o("current_image", s(ch, "image"), "current_description", s(ch, "description", ""));
        });
        op("get_challenge_goals_and_dates", c -> {
            String metric = c.str("challenge_metric");
            // A null metric looks up the key "" so obj() still returns an object. The next line
            // refuses both a null metric and one without goals.
            JsonObject goals = obj(obj(st.db, "metric_goals"), metric == null ? "" : metric);
            if (metric == null || goals.size() == 0) throw new Refused(30, "Tipo de reto no válido");
            // A challenge_id of 0 or below means a new challenge, and the defaults below are used.
            JsonObject ch = c.args.has("challenge_id") && i(c.args, "challenge_id") > 0 ? challenge(c) : null;
            LocalDate now = LocalDate.now();
            // New challenges may start from today up to 90 days ahead. They default to a 30-day
            // window and the metric's minimum goal.
            return o("metric_goals", goals, "min_date", now.toString(), "max_date", now.plusDays(90).toString(),
                    "start_date", ch == null ? now.toString() : s(ch, "start_date"), "end_date", ch == null ? now.plusDays(30).toString() : s(ch, "end_date"),
                    "objetive_value", ch == null ? i(goals, "min_goal") : i(ch, "objetive_value"),
                    "start_date_can_be_edited", ch == null || "future".equals(state(ch)), "objetive_value_can_be_edited", ch == null || "future".equals(state(ch)));
        });
        // Created challenges are always groups owned by the caller, with the caller as the only
        // member. Their points come from user_challenge_btg_points. The reply reads the id the
        // record holds after insert.
        op("create_user_challenge", c -> {
            JsonObject ch = new JsonObject();
            fill(c, ch);
            ch.addProperty("owner", c.meId());
            ch.addProperty("group", true);
            ch.addProperty("btg_points", d(obj(st.db, "rules"), "user_challenge_btg_points"));
            ch.add("members", Store.el(List.of(c.meId())));
            st.insert("challenges", ch);
            return o("id", i(ch, "id"));
        });
        op("update_user_challenge", c -> {
            JsonObject ch = challenge(c);
            // Only the owner may edit, and not after the end. fill() runs its checks again, so the
            // same refusal codes apply as on creation.
            if (i(ch, "owner") != c.meId()) throw new Refused(26, "Solo quien creó el reto puede editarlo");
            if ("finish".equals(state(ch))) throw new Refused(21, "El reto ya terminó");
            fill(c, ch);
            return o("id", i(ch, "id"));
        });
        op("delete_challenge", c -> {
            JsonObject ch = challenge(c);
            if (i(ch, "owner") != c.meId()) throw new Refused(26, "Solo quien creó el reto puede eliminarlo");
            arr(st.db, "challenges").remove(ch);
            return o("success", true);
        });
        op("get_challenge_invitation_list", c -> {
            JsonObject ch = challenge(c);
            String q = s(c.args, "search", "").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list("athletes")) {
                int id = i(a, "id");
                if (id == c.meId() || contains(arr(ch, "members"), id)) continue;
                String who = (s(a, "username", "") + " " + s(a, "first_name", "") + " " + s(a, "last_name", "")).toLowerCase();
                // Search applies only from three characters, the minimum told to the app. Shorter
                // queries list everyone who is not a member, matched against username, first name
                // and last name.
                if (q.length() >= 3 && !who.contains(q)) continue;
                out.add(athleteItem(a, contains(arr(ch, "invited"), id)));
            }
            return athletePage(c, out);
        });
        op("get_athletes_in_challenge", c -> {
            JsonObject ch = challenge(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : st.list("athletes")) {
                int id = i(a, "id");
                // Members and pending invitees are listed alike and both marked invited true. The
                // caller is left out.
                if (id != c.meId() && (contains(arr(ch, "members"), id) || contains(arr(ch, "invited"), id))) out.add(athleteItem(a, true));
            }
            return athletePage(c, out);
        });
        op("invite_athlete_to_challenge", c -> {
            JsonObject ch = challenge(c);
            JsonObject a = st.athlete(c.num("athlete_id"));
            if (a == null) throw new Refused(27, "El atleta no existe");
            // Any member may invite, not just the owner.
            if (i(ch, "owner") != c.meId() && !contains(arr(ch, "members"), c.meId())) throw new Refused(23, "No participas en este reto");
            // Inviting someone already invited or already a member changes nothing and sends no
            // second notification, but still answers success.
            if (!contains(arr(ch, "invited"), i(a, "id")) && !contains(arr(ch, "members"), i(a, "id"))) {
                arr(ch, "invited").add(i(a, "id"));
                // A new invitation clears an earlier removal, so user_was_uninvited turns false
                // again.
                Store.remove(arr(ch, "uninvited"), i(a, "id"));
                st.notify(i(a, "id"), "challenge_invitation", "Te invitaron a un reto", s(c.me, "username") + " te invitó a \"" + s(ch, "name") + "\"");
            }
            return o("success", true, "athlete", athleteItem(a, true));
        });
        op("uninvite_athlete_to_challenge", c -> {
            JsonObject ch = challenge(c);
            JsonObject a = st.athlete(c.num("athlete_id"));
            if (a == null) throw new Refused(27, "El atleta no existe");
            if (i(ch, "owner") != c.meId()) throw new Refused(26, "Solo quien creó el reto puede quitar participantes");
            Store.remove(arr(ch, "invited"), i(a, "id"));
            Store.remove(arr(ch, "members"), i(a, "id"));
            // The athlete loses both membership and any pending invitation. The removal is
            // recorded once, and the detail reports it as user_was_uninvited.
            if (!contains(arr(ch, "uninvited"), i(a, "id"))) arr(ch, "uninvited").add(i(a, "id"));
            return o("success", true, "athlete", athleteItem(a, false));
        });
    }

    // ---- better me ---------------------------------------------------------------------

    private JsonObject myLevel(int aid) {
        JsonObject level = st.levelFor(aid);
        JsonObject next = st.nextLevel(level);
        double donated = st.donatedThisYear(aid);
        // Progress runs from the current level's threshold to the next one's: thresholds 1,000 and
        // 3,000 with 2,000 donated give 1,000 × 100 / 2,000 = 50. The top level reports 100, and
        // the divisor of at least 1 guards against equal thresholds.
        double pct = next == null ? 100 : Math.min(100, (donated - d(level, "donations_pass_level")) * 100
                / Math.max(1, d(next, "donations_pass_level") - d(level, "donations_pass_level")));
        int lastYear = LocalDate.now().getYear() - 1;
        // True when any donation movement is dated in the previous calendar year.
        boolean donatedLastYear = st.where("movements", m -> i(m, "athlete") == aid && "exchange".equals(s(m, "type"))
                && Store.date(s(m, "date")).getYear() == lastYear).size() > 0;
        // The words under the level bar: what is left to donate this year to reach the next level.
        String left = next == null ? "Es el nivel más alto" : String.format(java.util.Locale.GERMANY, "Dona %,d bettercoins más en el año para ser %s",
                (long) Math.ceil(d(next, "donations_pass_level") - donated), s(next, "name"));
        // The text in next_level_descripcion_percentage is formatted with the German locale, which
        // groups thousands with dots, so 1,500 coins left read "1.500". The amount left is rounded
        // up.
        return o("next_level", st.levelJson(next), "next_level_descripcion_percentage", left,
                "percentage_to_next_level", pct, "actual_level", st.levelJson(level), "has_donated_last_year", donatedLastYear);
    }

    /** Shown to an athlete who was with us last year and whose level then differs from this year's: last year's level. */
    private JsonObject yearModal(JsonObject a) {
        LocalDate jan1 = LocalDate.now().withDayOfYear(1);
        LocalDate joined = Store.date(s(a, "joined"));
        double donated = st.metric(i(a, "id"), "donations", jan1.minusYears(1), jan1.minusDays(1));
        JsonObject before = null;
        for (JsonObject l : st.list("levels")) {
            // Last year's level is the one with the highest order among those whose threshold is
            // at or below last year's donations.
            if (d(l, "donations_pass_level") <= donated && (before == null || i(l, "order") > i(before, "order"))) before = l;
        }
        // The modal shows only for athletes who joined before January 1 of this year and whose
        // current level differs from last year's.
        boolean show = joined != null && joined.isBefore(jan1) && i(before, "order") != i(st.levelFor(i(a, "id")), "order");
        return o("show", show, "level_last_year", show ? st.levelJson(before) : null);
    }

    private List<JsonObject> levelsArray(int aid) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject mine = st.levelFor(aid);
        for (JsonObject l : st.list("levels")) {
            double need = d(l, "donations_pass_level");
            out.add(o("bettercoins_donated", st.donatedThisYear(aid), "flag_last_year", false, "level_icon", s(l, "icon"),
                    "level_name", s(l, "name"), "level_code", s(l, "code"),
                    "level_percentage", i(l, "order") <= i(mine, "order") ? 100.0 : need == 0 ? 0 : Math.min(100, st.donatedThisYear(aid) * 100 / need)));
        }
        return out;
    }

    private List<JsonObject> medalCounts(int aid) {
        Map<String, int[]> count = new HashMap<>();
        for (JsonObject ch : st.where("challenges", x -> contains(arr(x, "members"), aid))) {
            // Counts won tiers per metric and medal name, keyed as "metric|medal". The key is
            // split back apart on the pipe below.
            for (JsonObject r : rewards(ch, aid)) if (b(r, "won")) count.computeIfAbsent(s(ch, "goal_metric") + "|" + s(r, "medal"), k -> new int[1])[0]++;
        }
        List<JsonObject> out = new ArrayList<>();
        count.forEach((k, v) -> out.add(o("metric", k.split("\\|")[0], "name", k.split("\\|")[1], "quantity", v[0])));
        return out;
    }

    private void meOps() {
        op("get_better_my", c -> {
            JsonObject lv = myLevel(c.meId());
            JsonObject ag = st.agreement(c.me);
            return o("actual_level", lv.get("actual_level"), "avatar", s(c.me, "avatar", ""),
                    "b2c_report", o("show", ag == null || !donations(c.meId()).isEmpty(), "text", "Tu reporte de bienestar", "button_name", "Ver", "type", "b2c",
                            "web_link", st.page("report?athlete=" + c.meId() + "&session="), "deep_link", null, "icon_link", null),
                    "name", (s(c.me, "first_name", "") + " " + s(c.me, "last_name", "")).trim(), "next_level", lv.get("next_level"),
                    "organization_name", org(ag),
                    "pending_notifications_count", st.notifications(c.meId()).stream().filter(n -> !contains(arr(c.me, "notifications_read"), i(n, "id"))).count(),
                    "percentage_to_next_level", lv.get("percentage_to_next_level"), "win_more_url", st.page("win-more"));
        });
        op("get_better_my_detail", c -> {
            int aid = c.meId();
            double bal = st.balance(aid);
            int min = i(obj(st.db, "rules"), "min_btc_to_donate");
            JsonObject ag = st.agreement(c.me);
            JsonObject cov = st.coverage(st.coverageValue(aid));
            List<JsonObject> badges = new ArrayList<>();
            for (JsonObject m : medalCounts(aid)) badges.add(o("badge_name", s(m, "name"), "total", i(m, "quantity"), "icon", medalImage(s(m, "name"))));
            int challenges = st.where("challenges", x -> contains(arr(x, "members"), aid)).size();
            return o("my_balance", o("available_btg_points", bal, "has_btg_points_to_donation", bal >= min, "sum_exchange_donations", donations(aid).size(),
                            "can_donate", bal >= min, "btg_points_to_expire", expiring(aid)),
                    "my_benefits_landing_url", st.page("benefits"),
                    "my_better_cover", o("has_insurance", has(ag, "has_insurance"),
                            "total_coverage_earned", o("currency", s(cov, "currency"), "currency_symbol", s(cov, "currency_symbol"), "value", s(cov, "value"))),
                    "my_habits_records", o("athlete_integrations", obj(c.me, "integrations")),
                    "my_level", myLevel(aid), "my_progress", o("levels_array", levelsArray(aid), "text_footer_info", "Los niveles se calculan con tus donaciones del año"),
                    "change_year_modal", yearModal(c.me),
                    "my_badges", o("has_challenges", challenges > 0, "total_challenges", challenges, "display_badges", badges));
        });
        op("get_my_level_progress", c -> o("my_level_progress", o("my_level", myLevel(c.meId()), "levels_array", levelsArray(c.meId()))));
        op("get_my_medal_table", c -> {
            Map<String, List<JsonObject>> byMetric = new HashMap<>();
            for (JsonObject m : medalCounts(c.meId())) {
                byMetric.computeIfAbsent(s(m, "metric"), k -> new ArrayList<>()).add(o("name", s(m, "name"), "icon", medalImage(s(m, "name")), "quantity", i(m, "quantity")));
            }
            List<JsonObject> out = new ArrayList<>();
            byMetric.forEach((k, v) -> out.add(o("metric", k, "badges", v)));
            return o("medal_table", out);
        });
        op("my_referred", c -> {
            // Friends are athletes whose referred_by holds the caller's id.
            List<JsonObject> refs = st.where("athletes", a -> i(a, "referred_by") == c.meId());
            // What each friend who signs up earns the athlete, and the cover those coins add at the athlete's level.
            double coins = d(obj(st.db, "rules"), "referral_points");
            JsonObject ag = st.agreement(c.me);
            return o("amount_bettercoins", (int) coins, "amount_coverage",
                    s(st.coverage(coins * d(obj(st.db, "rules"), "coverage_per_coin") * d(st.levelFor(c.meId()), "earn_rate")), "value"),
                    "amount_referred", refs.size(), "has_insurance", has(ag, "has_insurance"),
                    "url_link", st.page("invite?code=" + s(c.me, "username")));
        });
        op("get_better_cover", c -> {
            JsonObject ag = st.agreement(c.me);
            LocalDate today = LocalDate.now();
            // Graphs run oldest to newest: seven single days, five Monday-to-Sunday weeks and six
            // calendar months, each ending at the current one.
            JsonArray days = new JsonArray(), weeks = new JsonArray(), months = new JsonArray();
            for (int n = 6; n >= 0; n--) days.add(o("date", today.minusDays(n).toString(), "value", st.coverage(coverEarned(c.meId(), today.minusDays(n), today.minusDays(n)))));
            for (int n = 4; n >= 0; n--) {
                // with(MONDAY) moves to the Monday of that ISO week, so a week starts on Monday
                // even when today is Sunday.
                LocalDate from = today.minusWeeks(n).with(java.time.DayOfWeek.MONDAY);
                weeks.add(o("date", from.toString(), "value", st.coverage(coverEarned(c.meId(), from, from.plusDays(6)))));
            }
            for (int n = 5; n >= 0; n--) {
                LocalDate from = today.minusMonths(n).withDayOfMonth(1);
                months.add(o("date", from.toString(), "value", st.coverage(coverEarned(c.meId(), from, from.plusMonths(1).minusDays(1)))));
            }
            return o("has_insurance", has(ag, "has_insurance"), "total_coverage", st.coverage(st.coverageValue(c.meId())),
                    "level", lvl(c.meId()), "coverage_limit", d(st.levelFor(c.meId()), "coverage_limit"),
                    "total_coverage_earned", st.coverage(st.coverageValue(c.meId())), "currency_date", today.toString(),
                    "insured_plan_start_date", s(c.me, "joined"),
                    "total_week_coverage_earned", st.coverage(coverEarned(c.meId(), today.with(java.time.DayOfWeek.MONDAY), today)),
                    "total_month_coverage_earned", st.coverage(coverEarned(c.meId(), today.withDayOfMonth(1), today)),
                    "total_anual_coverage_earned", st.coverage(coverEarned(c.meId(), today.withDayOfYear(1), today)),
                    "days_graph", days, "weeks_graph", weeks, "months_graph", months);
        });
    }

    /** Coverage earned by an athlete's activity points over [from, to]. */
    private double coverEarned(int aid, LocalDate from, LocalDate to) {
        double pts = 0;
        // Adds the points of each day from "from" to "to", both included, then multiplies by
        // coverage_per_coin and the athlete's current level rate. 200 points at 0.5 with rate 1.2
        // give 120. Past days are valued at today's level.
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) pts += st.pointsOn(aid, d.toString());
        return pts * d(obj(st.db, "rules"), "coverage_per_coin") * d(st.levelFor(aid), "earn_rate");
    }

    private String medalImage(String medal) {
        JsonObject m = st.find("medals", "medal", medal);
        return m == null ? "" : s(m, "image");
    }

    // ---- better world (coins and donations) --------------------------------------------

    List<JsonObject> donations(int aid) {
        // Donations are the athlete's movements of type "exchange". Each one holds a negative
        // value and a unit count.
        return st.where("movements", m -> i(m, "athlete") == aid && "exchange".equals(s(m, "type")));
    }

    private JsonObject product(JsonObject p) {
        JsonObject o = p.deepCopy();
        int donations = 0;
        double coins = 0;
        List<Integer> donors = new ArrayList<>();
        for (JsonObject m : st.where("movements", m -> "exchange".equals(s(m, "type")) && i(m, "product") == i(p, "id"))) {
            donations += i(m, "count");
            // Donation movements hold negative values, so subtracting them sums the coins given:
            // −50 and −30 make 80.
            coins -= d(m, "value");
            if (!donors.contains(i(m, "athlete"))) donors.add(i(m, "athlete"));
        }
        List<String> avatars = new ArrayList<>();
        List<String> orgs = new ArrayList<>();
        for (int id : donors) {
            JsonObject a = st.athlete(id);
            // The first three donors, in movement order, give the avatars. Organizations are
            // listed once each, in the order their donors first appear.
            if (avatars.size() < 3) avatars.add(s(a, "avatar", ""));
            JsonObject ag = st.agreement(a);
            if (ag != null && !orgs.contains(s(obj(ag, "organization"), "name"))) orgs.add(s(obj(ag, "organization"), "name"));
        }
        o.addProperty("participants", donors.size());
        o.addProperty("total_donations", donations);
        o.addProperty("total_btg_points_donated", (int) coins);
        o.add("materialized_image_avatars", Store.el(avatars));
        o.add("last_organization_donated", Store.el(orgs));
        return o;
    }

    private JsonObject donate(Call c, int productId, int count) {
        JsonObject p = st.find("products", "id", String.valueOf(productId));
        if (p == null) throw new Refused(50, "La causa no existe");
        // The checks run in order: cause exists, positive count, campaign still open, enough
        // coins. A campaign ending today still accepts donations.
        if (count <= 0) throw new Refused(51, "La cantidad debe ser mayor que cero");
        if (Store.date(s(p, "campaign_end_date")) != null && Store.date(s(p, "campaign_end_date")).isBefore(LocalDate.now())) {
            throw new Refused(52, "La campaña ya terminó");
        }
        double cost = d(p, "btg_points") * count;
        double bal = st.balance(c.meId());
        // The cost is the unit price times the count: 4 units at 25 cost 100, which a balance of
        // 90 refuses with code 53.
        if (cost > bal) throw new Refused(53, "No tienes monedas suficientes");
        JsonObject before = st.levelFor(c.meId());
        JsonObject m = st.insert("movements", o("athlete", c.meId(), "date", Store.today(), "value", -cost, "type", "exchange",
                "product", productId, "count", count, "description", s(p, "product_title")));
        // Levels follow donations, so the level is read before and after inserting the movement.
        // update_level is true only when the order rose.
        JsonObject after = st.levelFor(c.meId());
        return o("exchange", o("product", product(p), "btg_point_id", i(m, "id"), "count", count, "btg_points", cost),
                "update_level", i(after, "order") > i(before, "order"), "level", st.levelJson(after),
                "available_btg_points", st.balance(c.meId()), "profile", st.profile(c.me));
    }

    private JsonObject point(JsonObject m) {
        JsonObject level = st.levelFor(i(m, "athlete"));
        JsonObject act = m.has("activity") ? st.find("activities", "id", s(m, "activity")) : null;
        // A routine habit's record in the code the detail reads habits by; other movements by their type.
        String code = act != null && "habit".equals(s(act, "source")) ? "routine_habit_record" : s(m, "type");
        // Only coins earned by activity carry the level's bonus (their cover is multiplied by the level's rate), and only above 1.
        boolean bonus = "activity".equals(s(m, "type")) && d(level, "earn_rate") > 1;
        // The level's earn_rate is sent as text only when a bonus applies, and is null otherwise.
        return o("id", i(m, "id"), "btg_points", d(m, "value"), "code", code, "date", s(m, "date"),
                "title", s(m, "description"), "description", s(m, "description"), "detail", s(m, "type"),
                "extra_description", "", "icon", st.page("icon/" + code), "activity_type", "activity".equals(s(m, "type")) ? "training" : null,
                "earn_rate", bonus ? String.valueOf(d(level, "earn_rate")) : null, "level", st.levelJson(level));
    }

    private void worldOps() {
        op("get_better_heroes_url", c -> o("better_heroes_url", st.page("better-heroes?athlete=" + c.meId()),
                "show_better_heroes", !st.list("products").isEmpty()));
        op("get_market_donation", c -> {
            List<JsonObject> out = new ArrayList<>();
            LocalDate now = LocalDate.now();
            for (JsonObject p : st.list("products")) {
                LocalDate end = Store.date(s(p, "campaign_end_date"));
                // Products without an end date are always listed. One ending today is still
                // listed.
                if (end == null || !end.isBefore(now)) out.add(product(p));
            }
            return o("products", out, "level", lvl(c.meId()), "available_btg_points", st.balance(c.meId()),
                    "btg_points_to_expire", expiring(c.meId()));
        });
        op("get_product", c -> {
            JsonObject p = st.find("products", "id", String.valueOf(c.num("product_id")));
            if (p == null) throw new Refused(50, "La causa no existe");
            return o("product", product(p), "available_btg_points", st.balance(c.meId()));
        });
        // A negative count is raised to 0, so donate() refuses it with code 51 like a zero.
        op("set_exchange_donation", c -> donate(c, c.num("product_id"), Math.max(0, i(c.args, "count"))));
        op("get_balance_bettercoins,get_btg_points_by_athlete", c -> {
            List<JsonObject> mine = st.where("movements", m -> i(m, "athlete") == c.meId());
            // Newest first: the comparator orders by date, then id, and reversed() turns both
            // descending. Entries of the same day show the later-inserted one first.
            mine.sort(Comparator.comparing((JsonObject m) -> s(m, "date")).thenComparingInt(m -> i(m, "id")).reversed());
            // Pages hold 20 entries from registers_number. The reply's registers_number is the
            // offset for the next call.
            int from = Math.max(0, i(c.args, "registers_number"));
            List<JsonObject> out = new ArrayList<>();
            for (int n = from; n < Math.min(mine.size(), from + 20); n++) out.add(point(mine.get(n)));
            return o("btg_points", out, "available_btg_points", st.balance(c.meId()),
                    "registers_number", from + out.size(), "next_count", Math.max(0, mine.size() - from - out.size()),
                    "last_updated_btg_points", mine.isEmpty() ? null : s(mine.get(0), "date"));
        });
        op("get_balance_detail", c -> {
            JsonObject m = st.find("movements", "id", String.valueOf(c.num("btg_point_id")));
            // Someone else's movement is refused exactly like a missing one, with code 54.
            if (m == null || i(m, "athlete") != c.meId()) throw new Refused(54, "Movimiento no encontrado");
            JsonObject p = m.has("product") ? st.find("products", "id", s(m, "product")) : null;
            // the entry's own fields at the top, as the detail screen reads them; a donation's units, cause and foundation
            JsonObject out = point(m);
            if (p != null) {
                out.addProperty("meals", i(m, "count"));
                out.addProperty("cause_name", s(p, "campaign_name"));
                out.addProperty("organization_name", s(p, "foundation_name"));
            }
            return out;
        });
        op("list_services_insured", c -> benefitList(st, c.me));
    }

    /** The benefit list in ResponseBenefitListData's names (also served by the AWS API). */
    static JsonObject benefitList(Store st, JsonObject a) {
        JsonObject ag = st.agreement(a);
        JsonArray ids = ag == null ? new JsonArray() : arr(ag, "services");
        List<JsonObject> all = new ArrayList<>();
        Map<String, List<JsonObject>> byCat = new java.util.LinkedHashMap<>();
        Map<String, JsonObject> cats = new HashMap<>();
        for (JsonObject sv : st.where("services", x -> contains(ids, i(x, "service_id")))) {
            JsonObject item = o("service", o("provider_by_service", i(sv, "provider_by_service"), "insured_plan", i(sv, "insured_plan"),
                    "name", s(sv, "name"), "partner_code", s(sv, "partner_code"), "code", s(sv, "code"),
                    "detail", o("subtitle", s(sv, "subtitle"), "icon", s(sv, "icon"), "colorbackgroundicon", s(sv, "colorbackgroundicon"))));
            all.add(item);
            JsonObject cat = obj(sv, "category");
            // When services carry different copies of one category, the last copy seen is the one
            // sent.
            cats.put(s(cat, "id"), cat);
            byCat.computeIfAbsent(s(cat, "id"), k -> new ArrayList<>()).add(item);
        }
        List<JsonObject> order = new ArrayList<>();
        byCat.forEach((k, v) -> order.add(o("category", cats.get(k), "services", v)));
        JsonObject level = st.levelFor(i(a, "id"));
        return o("list_services_insured", all, "list_services_insured_order", order, "without_benefits_url", st.page("no-benefits"),
                "available_btg_points", st.balance(i(a, "id")), "level", o("name", s(level, "name"), "icon", s(level, "icon")),
                "gobetterfly_store_url", st.page("store"));
    }

    static JsonObject benefitDetail(Store st, JsonObject sv) {
        // The copy keeps the stored detail unchanged while the service's own fields are written
        // over it below.
        JsonObject dt = obj(sv, "detail").deepCopy();
        dt.addProperty("code", s(sv, "code"));
        dt.addProperty("partner_code", s(sv, "partner_code"));
        dt.addProperty("provider_code", s(sv, "provider_code"));
        dt.addProperty("partner_name", s(sv, "name"));
        dt.addProperty("icon", s(sv, "icon"));
        dt.addProperty("colorbackgroundicon", s(sv, "colorbackgroundicon"));
        dt.addProperty("subtitle", s(sv, "subtitle"));
        // An insurance shows its coverage panel, reached with no link.
        if (!dt.has("link") && !"insurance".equals(s(dt, "service_type"))) dt.addProperty("link", st.page("benefit/" + s(sv, "code")));
        return dt;
    }

    // ---- manual habits -------------------------------------------------------------------

    private JsonObject habit(int id) {
        for (JsonObject cat : st.list("habit_categories")) {
            // Habits are searched across all categories. The first one with a matching id wins.
            for (JsonElement h : arr(cat, "habits")) if (i(h.getAsJsonObject(), "id") == id) return h.getAsJsonObject();
        }
        return null;
    }

    private JsonObject habitCategory(int habitId) {
        for (JsonObject cat : st.list("habit_categories")) {
            for (JsonElement h : arr(cat, "habits")) if (i(h.getAsJsonObject(), "id") == habitId) return cat;
        }
        return null;
    }

    private boolean checkedToday(int aid, int habitId) {
        // True when an activity from source "habit" with this habit id as ref is dated today.
        // new_routine_habit uses it to allow one record a day.
        return !st.where("activities", a -> i(a, "athlete") == aid && "habit".equals(s(a, "source")) && String.valueOf(habitId).equals(s(a, "ref"))
                && Store.today().equals(s(a, "date"))).isEmpty();
    }

    private JsonObject habitItem(JsonObject h, JsonObject me) {
        int id = i(h, "id");
        return o("checked", checkedToday(i(me, "id"), id), "id", id, "name", s(h, "name"),
                "selected", contains(arr(me, "routine_habits"), id), "habit_type", s(h, "habit_type"));
    }

    private JsonObject myHabits(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : arr(me, "routine_habits")) {
            JsonObject h = habit(id.getAsInt());
            if (h != null) out.add(habitItem(h, me));
        }
        return o("habits", out, "max_select_routine_habits_athlete", i(obj(st.db, "rules"), "max_routine_habits"));
    }

    private void habitOps() {
        op("list_routine_habits", c -> {
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject cat : st.list("habit_categories")) {
                List<JsonObject> hs = new ArrayList<>();
                for (JsonElement h : arr(cat, "habits")) hs.add(habitItem(h.getAsJsonObject(), c.me));
                cats.add(o("code", s(cat, "code"), "habits", hs, "icon", s(cat, "icon"), "id", i(cat, "id"), "name", s(cat, "name")));
            }
            return o("habit_categories", cats);
        });
        op("set_routine_habits", c -> {
            // A missing or non-array habit_ids is a malformed request, answered with HTTP 400
            // outside the envelope.
            if (!c.args.has("habit_ids") || !c.args.get("habit_ids").isJsonArray()) throw new StubServer.Fail(400, 400, "Missing argument: habit_ids");
            JsonArray ids = new JsonArray();
            for (JsonElement e : c.args.getAsJsonArray("habit_ids")) {
                // Unknown ids are refused with code 70 before the limit is checked. Repeated ids
                // are kept once, so [3, 3, 5] with a limit of 2 is accepted as [3, 5].
                if (habit(e.getAsInt()) == null) throw new Refused(70, "Hábito desconocido: " + e);
                if (!contains(ids, e.getAsInt())) ids.add(e.getAsInt());
            }
            if (ids.size() > i(obj(st.db, "rules"), "max_routine_habits")) throw new Refused(71, "Elegiste más hábitos de los permitidos");
            // The whole routine is replaced by the sent list. It is not merged with the old one.
            c.me.add("routine_habits", ids);
            return myHabits(c.me);
        });
        op("my_routine_habits", c -> myHabits(c.me));
        op("new_routine_habit", c -> {
            int id = c.num("habit_id");
            JsonObject h = habit(id);
            // A habit can be recorded only while it is in the athlete's routine.
            if (h == null || !contains(arr(c.me, "routine_habits"), id)) throw new Refused(72, "El hábito no está en tu rutina");
            if (checkedToday(c.meId(), id)) throw new Refused(73, "Ya registraste este hábito hoy");
            // The record is a "habits" activity of value 1, with source "habit" and the habit id
            // as ref. checkedToday and get_share_information find it by those fields.
            JsonObject act = st.addActivity(c.meId(), Store.today(), "habits", 1, "habit", String.valueOf(id));
            double pts = d(act, "points");
            JsonObject cat = habitCategory(id);
            // The movement is found through its activity id and may be absent. The reply's
            // movement id is then null, as it is whenever no points were earned.
            JsonObject mv = st.find("movements", "activity", s(act, "id"));
            if (mv != null) mv.addProperty("description", s(h, "name")); // the entry is titled by the habit recorded
            return o("habit_category", o("code", s(cat, "code"), "icon", s(cat, "icon"), "id", i(cat, "id"), "name", s(cat, "name")),
                    "habit", habitItem(h, c.me), "btg_points", o("btg_points", pts, "id", pts > 0 && mv != null ? i(mv, "id") : null,
                            "sum_coverage", pts > 0));
        });
    }

    // ---- notifications -----------------------------------------------------------------

    private JsonObject notification(JsonObject n, JsonObject me) {
        JsonObject o = n.deepCopy();
        // The copy drops the owner field and adds the caller's read flag. "featured" defaults to
        // false when the stored notification has none.
        o.remove("athlete");
        o.addProperty("readed", contains(arr(me, "notifications_read"), i(n, "id")));
        if (!o.has("featured")) o.addProperty("featured", false);
        return o;
    }

    private List<JsonObject> notificationList(JsonObject me) {
        List<JsonObject> all = st.notifications(i(me, "id"));
        // Newest first, by date, then by id for notifications of the same date.
        all.sort(Comparator.comparing((JsonObject n) -> s(n, "date")).thenComparingInt(n -> i(n, "id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : all) out.add(notification(n, me));
        return out;
    }

    private JsonObject settings(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ns : st.list("notification_settings")) {
            out.add(o("id", s(ns, "id"), "is_active", !contains(arr(me, "notifications_off"), i(ns, "id")), "notification_setting", ns));
        }
        return o("notif_setting", out);
    }

    private void notificationOps() {
        op("list_notifications", c -> {
            List<JsonObject> all = notificationList(c.me);
            int from = Math.max(0, i(c.args, "registers_number"));
            // A 20-item window from registers_number. An offset past the end gives an empty page
            // rather than an exception.
            List<JsonObject> page = all.subList(Math.min(from, all.size()), Math.min(all.size(), from + 20));
            return o("notifications", page, "registers_number", from + page.size(), "next_count", all.size() - from - page.size());
        });
        op("get_notification_by_id", c -> {
            List<JsonObject> out = new ArrayList<>();
            String group = c.str("notification_group_id");
            for (JsonObject n : st.notifications(c.meId())) {
                // With a group id, every notification of that group is returned. Without one, the
                // single id is matched. Each notification returned is marked read.
                if (group != null ? group.equals(s(n, "group_id")) : i(n, "id") == c.num("notification_id")) {
                    if (!contains(arr(c.me, "notifications_read"), i(n, "id"))) arr(c.me, "notifications_read").add(i(n, "id"));
                    out.add(notification(n, c.me));
                }
            }
            if (out.isEmpty()) throw new Refused(80, "La notificación no existe");
            return o("notification", out);
        });
        op("delete_notification", c -> {
            int id = c.num("notification_id");
            if (st.notifications(c.meId()).stream().noneMatch(n -> i(n, "id") == id)) throw new Refused(80, "La notificación no existe");
            // The id is added to the athlete's notifications_deleted. The shared notification
            // records are left as they are.
            arr(c.me, "notifications_deleted").add(id);
            return o("deleted", id, "notifications", notificationList(c.me));
        });
        op("athlete_notifications_setting", c -> settings(c.me));
        op("update_athlete_notifications_setting", c -> {
            int id = c.num("notif_setting_id");
            if (st.find("notification_settings", "id", String.valueOf(id)) == null) throw new Refused(81, "Configuración desconocida");
            // Removing first and adding back only when inactive keeps each id in notifications_off
            // at most once.
            Store.remove(arr(c.me, "notifications_off"), id);
            if (!b(c.args, "active")) arr(c.me, "notifications_off").add(id);
            return settings(c.me);
        });
    }

    // ---- health-app integrations -------------------------------------------------------

    private Object setFlag(Call c, String flag, boolean on) {
        JsonObject integ = obj(c.me, "integrations");
        integ.addProperty(flag, on);
        // Turning a link off also drops its token, whose key comes from the flag name:
        // "strava_connect" gives "strava_token".
        if (!on) integ.remove(flag.replace("_connect", "_token"));
        // The app stores the reply as it stores a log-in's: {"profile": ...}.
        return o("profile", st.profile(c.me));
    }

    private static String flagOf(String source) {
        // Source names from the app map to the stored flag keys. Any other source gets "_connect"
        // appended, and a null source gives "_connect".
        switch (source == null ? "" : source) {
            case "garmin_health": return "garmin_connect";
            case "huawei_health_steps": return "huawei_health_steps_connect";
            case "google_fit": return "google_fit_connect";
            case "samsung_health_steps": return "samsung_health_steps_connect";
            default: return source + "_connect";
        }
    }

    /** Records trainings (start/end, calories, distance, steps); each source id is counted once. */
    JsonObject importTrainings(JsonObject me, JsonArray list, String source) {
        int created = 0;
        double points = 0;
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (!e.isJsonObject()) continue;
            JsonObject t = e.getAsJsonObject();
            // A training's key is the first present of id_source, identifier, id and start_date. A
            // training already recorded from the same source under that key is skipped.
            String ref = s(t, "id_source", s(t, "identifier", s(t, "id", s(t, "start_date"))));
            int aid = i(me, "id");
            // A training with none of those keys has a null ref and is never treated as a repeat.
            if (!st.where("activities", a -> i(a, "athlete") == aid && source.equals(s(a, "source")) && ref != null && ref.equals(s(a, "ref"))).isEmpty()) continue;
            String day = dayOf(s(t, "start_date"));
            // The readers send durations in milliseconds ("duration"; Samsung's "time_seconds" holds its SDK's
            // milliseconds too), so the span between start and end is read first.
            double minutes = minutesBetween(s(t, "start_date"), s(t, "end_date"));
            // Without a usable start and end, the duration fields are used: 1,800,000 milliseconds
            // divided by 60,000 give 30 minutes.
            if (minutes == 0) minutes = t.has("time_seconds") ? d(t, "time_seconds") / 60000 : d(t, "duration") / 60000;
            // A "distance" above 500 is read as metres and converted, so 5,200 becomes 5.2 km,
            // while 4.8 stays 4.8. An explicit "kilometers" field wins.
            double kms = t.has("kilometers") ? d(t, "kilometers") : d(t, "distance") / (d(t, "distance") > 500 ? 1000 : 1);
            // Calories come from total_calories, else burned_calories, else calories.
            double cal = t.has("total_calories") ? d(t, "total_calories") : t.has("burned_calories") ? d(t, "burned_calories") : d(t, "calories");
            // Each measure is a separate activity with the training's ref, and the store's points
            // for each are summed into earned_points.
            if (minutes > 0) points += d(st.addActivity(aid, day, "minutes", Math.round(minutes), source, ref), "points");
            if (kms > 0) points += d(st.addActivity(aid, day, "kms", kms, source, ref), "points");
            if (cal > 0) points += d(st.addActivity(aid, day, "calories", cal, source, ref), "points");
            // A training's steps are part of its day's step counter from the same source: only steps beyond what the day
            // already holds count, so the total does not depend on which of the two arrives first.
            double daySteps = daySteps(aid, source, day);
            // If the day already holds 6,000 steps from this source, a training of 8,000 adds
            // 2,000, and one of 5,000 adds none.
            if (d(t, "total_steps") > daySteps) points += d(st.addActivity(aid, day, "steps", d(t, "total_steps") - daySteps, source, ref), "points");
            // Every new training counts as created, even one that added no activity.
            created++;
        }
        JsonObject integ = obj(me, "integrations");
        // The stamp key drops "_steps" from the source, so "google_fit" stamps
        // latest_google_fit_sync. A sync is recorded even when the list was empty.
        integ.addProperty("latest_" + source.replace("_steps", "") + "_sync", syncTime());
        return o("activities_created", created, "earned_points", points, "available_btg_points", st.balance(i(me, "id")));
    }

    /** A sync time as the app reads it (FitUtils, LegacyFormatUtils): UTC "yyyy-MM-dd HH:mm:ss". */
    static String syncTime() {
        // The current UTC time formatted with the pattern "yyyy-MM-dd HH:mm:ss".
        return java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Records daily step counters ({"date", "steps"}); a day's counter is cumulative, so the newest figure replaces the one sent before. */
    JsonObject recordSteps(JsonObject me, JsonArray days, String origin) {
        double points = 0;
        int aid = i(me, "id");
        for (JsonElement e : days) {
            JsonObject dayRow = e.getAsJsonObject();
            String day = dayOf(s(dayRow, "date"));
            double steps = d(dayRow, "steps");
            double before = daySteps(aid, origin, day);
            // Only growth is recorded: a day sent first as 4,000 and then as 6,500 adds 2,500, and
            // a lower figure adds nothing. The day string is the ref.
            if (steps > before) points += d(st.addActivity(aid, day, "steps", steps - before, origin, day), "points");
        }
        // "_steps" is removed and added back, so origin "native_steps" stamps
        // latest_native_steps_sync, as does "native".
        obj(me, "integrations").addProperty("latest_" + origin.replace("_steps", "") + "_steps_sync", syncTime());
        return o("days", days.size(), "earned_points", points, "available_btg_points", st.balance(aid));
    }

    /** The steps a day already holds from one source (counter and trainings). */
    private double daySteps(int aid, String source, String day) {
        double sum = 0;
        // Counts both counter entries and training steps from the same source on that day. That is
        // why either can arrive first without double counting.
        for (JsonObject a : st.where("activities", a -> i(a, "athlete") == aid && "steps".equals(s(a, "metric")) && source.equals(s(a, "source")) && day.equals(s(a, "date")))) {
            sum += d(a, "value");
        }
        return sum;
    }

    private static String dayOf(String v) {
        if (v == null) return Store.today();
        // A run of 9 to 13 digits is an epoch value. One above 99,999,999,999 is taken as
        // milliseconds and divided by 1000, so a 13-digit value is milliseconds and a 10-digit one
        // seconds.
        if (v.matches("\\d{9,13}")) {
            long n = Long.parseLong(v);
            return java.time.Instant.ofEpochSecond(n > 99999999999L ? n / 1000 : n).atZone(ZoneId.systemDefault()).toLocalDate().toString();
        }
        // A date string keeps its first ten characters, "yyyy-MM-dd". A missing or unreadable
        // value falls back to today.
        return Store.date(v) == null ? Store.today() : v.substring(0, 10);
    }

    private static double minutesBetween(String a, String b) {
        java.time.Instant from = instant(a);
        java.time.Instant to = instant(b);
        // Whole minutes between start and end. A missing or unreadable time, or an end before the
        // start, gives 0, which sends the caller to the duration fields.
        return from == null || to == null ? 0 : Math.max(0, java.time.Duration.between(from, to).toMinutes());
    }

    /** A start or end as the readers send it: epoch seconds or millis, "yyyy-MM-dd HH:mm:ss Z", or local "yyyy-MM-dd HH:mm:ss". */
    private static java.time.Instant instant(String v) {
        if (v == null) return null;
        try {
            if (v.matches("\\d{9,13}")) {
                long n = Long.parseLong(v);
                // Uses the same seconds-or-milliseconds threshold as dayOf, but converts to
                // milliseconds instead.
                return java.time.Instant.ofEpochMilli(n > 99999999999L ? n : n * 1000);
            }
            // A trailing +hhmm or −hhmm offset selects the pattern with a zone. Text without one
            // is read in the server's zone.
            if (v.matches(".*[+-]\\d{4}$")) {
                return java.time.OffsetDateTime.parse(v, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z")).toInstant();
            }
            // Replacing the space with "T" lets the ISO parser read "yyyy-MM-dd HH:mm:ss".
            return java.time.LocalDateTime.parse(v.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void integrationOps() {
        op("athlete_integrations", c -> {
            JsonObject out = new JsonObject();
            // Every known flag starts as false. Stored entries then overwrite them and add their
            // own keys, such as tokens and sync stamps, which sit in the same object.
            for (String f : new String[] {"strava_connect", "fitbit_connect", "garmin_connect", "google_fit_connect", "google_fit_sleep_connect",
                    "google_fit_workouts_connect", "samsung_health_connect", "samsung_health_steps_connect", "huawei_health_connect",
                    "huawei_health_steps_connect", "native_steps_app"}) out.addProperty(f, false);
            JsonObject integ = obj(c.me, "integrations");
            for (String k : integ.keySet()) out.add(k, integ.get(k));
            return out;
        });
        op("connect_integration", c -> setFlag(c, flagOf(c.str("source")), true));
        // A dual integration is both halves of an app that has a steps link of its own.
        op("connect_dual_integration,disconnect_dual_integration", c -> {
            // The called name picks the direction: names starting with "connect" turn the links
            // on, and the others turn them off.
            boolean on = c.name.startsWith("connect");
            String source = c.str("source");
            // Samsung Health and Huawei Health have a separate steps flag that is switched
            // together with the main one. Only the main flag's reply is returned.
            if ("samsung_health".equals(source) || "huawei_health".equals(source)) setFlag(c, source + "_steps_connect", on);
            return setFlag(c, flagOf(source), on);
        });
        op("connect_samsung_health", c -> setFlag(c, "samsung_health_connect", true));
        op("connect_samsung_health_steps", c -> setFlag(c, "samsung_health_steps_connect", true));
        op("disconnect_samsung_health", c -> setFlag(c, "samsung_health_connect", false));
        op("disconnect_samsung_health_steps", c -> setFlag(c, "samsung_health_steps_connect", false));
        // A rejection of type "steps" turns the steps link off. Any other type turns off the main
        // Samsung link.
        op("samsung_health_permissions_rejected", c -> setFlag(c, "steps".equals(c.str("type")) ? "samsung_health_steps_connect" : "samsung_health_connect", false));
        op("disconnect_strava", c -> setFlag(c, "strava_connect", false));
        op("strava_authorization_url", c -> o("url", st.page("strava/authorize?athlete=" + c.meId())));
        op("fitbit_authorization_url", c -> o("url", st.page("fitbit/authorize?athlete=" + c.meId())));
        op("garmin_url", c -> o("ouathConfirm", st.page("garmin/authorize?athlete=" + c.meId())));
        op("strava_access_token", c -> {
            String code = c.str("code");
            if (code == null || code.isEmpty()) throw new Refused(90, "Falta el código de autorización");
            // The stored token is the first 16 hex characters of the code's SHA-256. The same code
            // always gives the same token.
            obj(c.me, "integrations").addProperty("strava_token", sha(code).substring(0, 16));
            return setFlag(c, "strava_connect", true);
        });
        op("new_step_counter", c -> {
            String origin = s(c.args, "origin", "native_steps");
            // A missing or non-array array_steps records nothing but still stamps the sync time.
            JsonArray days = c.args.has("array_steps") && c.args.get("array_steps").isJsonArray() ? c.args.getAsJsonArray("array_steps") : new JsonArray();
            return recordSteps(c.me, days, origin);
        });
        op("import_samsung_health", c -> importTrainings(c.me, c.args.has("array_act") ? c.args.getAsJsonArray("array_act") : null, "samsung_health"));
        op("new_google_fit_activities", c -> {
            JsonElement list = c.args.has("activities") ? c.args.get("activities") : c.args.get("array_act");
            // Trainings may arrive under "activities" or "array_act". The source defaults to
            // google_fit but can be named by the caller, which changes both the duplicate scope
            // and the sync key.
            return importTrainings(c.me, list != null && list.isJsonArray() ? list.getAsJsonArray() : null, s(c.args, "source", "google_fit"));
        });
    }
    // ---- reports, owner groups, contact form, app news -------------------------------------

    /** The athlete's donations by kind ("meals", "trees"...), each with its product's title and the count given. */
    private List<JsonObject> reportDonations(int aid) {
        Map<String, JsonObject> byType = new java.util.LinkedHashMap<>();
        for (JsonObject m : donations(aid)) {
            JsonObject p = st.find("products", "id", s(m, "product"));
            String type = p == null ? "generic" : s(p, "campaign_donation_type");
            // One entry per donation type, in first-seen order. Its text comes from the first
            // donation of that type, and later ones only add their counts.
            JsonObject item = byType.computeIfAbsent(type, t -> o("type", t, "text", p == null ? s(m, "description") : s(p, "product_title"), "count", 0));
            item.addProperty("count", i(item, "count") + i(m, "count"));
        }
        return new ArrayList<>(byType.values());
    }

    /**
     * The report page the "Me" tab opens (its link ends with the session): the athlete's donations, and the two
     * controls that post to the app's JavaScript bridge ("Android"): share the report, donate again.
     */
    String reportPage(String session) {
        JsonObject me = st.bySession(session);
        // An unknown session gets a one-line page with the session-expired text instead of an
        // error status.
        if (me == null) return "<p>" + StubServer.SESSION_EXPIRED + "</p>";
        StringBuilder html = new StringBuilder("<h2>" + s(me, "first_name", "") + ", tu impacto</h2><ul>");
        for (JsonObject d : reportDonations(i(me, "id"))) html.append("<li>").append(s(d, "text")).append(": ").append(i(d, "count")).append("</li>");
        return html.append("</ul><button onclick=\"Android.postMessage('share')\">Compartir</button>")
                .append("<button onclick=\"Android.postMessage('donate')\">Donar</button>").toString();
    }

    private void sharedOps() {
        op("get_share_information", c -> {
            JsonObject m = st.find("movements", "id", String.valueOf(c.num("btg_point_id")));
            if (m == null || i(m, "athlete") != c.meId()) throw new Refused(54, "Movimiento no encontrado");
            // The coins are shown without sign, so a donation of −80 shares as 80.
            JsonObject out = o("btg_points", (int) Math.abs(d(m, "value")), "show_coverage", has(st.agreement(c.me), "has_insurance"));
            JsonObject p = m.has("product") ? st.find("products", "id", s(m, "product")) : null;
            if (p != null) {
                int total = 0;
                // The athlete's total for this cause adds the counts of all their donations to the
                // same product, including this one.
                for (JsonObject x : donations(c.meId())) if (i(x, "product") == i(p, "id")) total += i(x, "count");
                out.addProperty("organization_icon", s(p, "foundation_icon"));
                out.add("images", Store.el(List.of(s(p, "campaign_image_info"))));
                out.add("donation", o("donation_type", s(p, "campaign_donation_type"), "donation_count", i(m, "count"),
                        "athlete_total_donations", total, "cause_name", s(p, "campaign_name"),
                        "foundation_name", s(p, "foundation_name"), "foundation_image", s(p, "foundation_icon")));
            } else {
                JsonObject act = st.find("activities", "id", s(m, "activity"));
                boolean habit = act != null && "habit".equals(s(act, "source"));
                JsonObject h = habit ? habit(i(act, "ref")) : null;
                // Trainings are recorded as "minutes" and shared as "training". Other metrics are
                // shared under their own name.
                String type = act == null ? null : "minutes".equals(s(act, "metric")) ? "training" : s(act, "metric");
                out.add("images", Store.el(new ArrayList<String>()));
                out.add("activity", o("is_routine_habit", habit, "habit_name", h == null ? null : s(h, "name"),
                        "habit_type", habit ? null : type, "value", act == null ? 0 : (int) d(act, "value")));
            }
            return out;
        });
        op("get_share_information_b2c_report", c -> o("header_title", s(c.me, "first_name", "") + ", tu impacto", "donations",
                o("donation_title", "Tus donaciones", "donation_list", reportDonations(c.meId()))));
        op("get_my_owner_groups", c -> {
            int to = c.num("external_athlete_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.where("organization_groups", g -> i(g, "owner") == c.meId())) {
                // A member of the group counts as "accepted". Any invitation record for the pair
                // replaces that, and the last one found wins.
                String state = contains(arr(g, "members"), to) ? "accepted" : null;
                for (JsonObject inv : st.where("group_invitations", x -> i(x, "group") == i(g, "id") && i(x, "athlete") == to)) state = s(inv, "state");
                out.add(o("id", i(g, "id"), "name", s(g, "name"), "icon", s(g, "icon"), "participants", arr(g, "members").size(),
                        "external_athlete_org_group_state", state));
            }
            return o("groups", out);
        });
        op("send_invitation_athlete_to_organization_group", c -> {
            int to = c.num("athlete_to_id");
            if (st.find("athletes", "id", String.valueOf(to)) == null) throw new Refused(90, "El usuario no existe");
            JsonArray ids = c.args.has("organization_group_ids") && c.args.get("organization_group_ids").isJsonArray()
                    ? c.args.getAsJsonArray("organization_group_ids") : new JsonArray();
            // An empty list of groups is refused before any group is checked.
            if (ids.isEmpty()) throw new Refused(91, "Elige al menos un grupo");
            for (JsonElement id : ids) {
                JsonObject g = st.find("organization_groups", "id", id.getAsString());
                if (g == null || i(g, "owner") != c.meId()) throw new Refused(92, "No administras este grupo");
                // Athletes already in a group get no invitation to it. The reply is the sender's
                // own profile.
                if (!contains(arr(g, "members"), to)) st.insert("group_invitations", o("group", i(g, "id"), "athlete", to, "state", "pending_accepted"));
            }
            return st.profile(c.me);
        });
        op("set_registered_reward_contact", c -> {
            for (String k : new String[] {"name", "email", "company_name"}) {
                // name, email and company_name must be present and non-empty. company_detail is
                // optional.
                if (c.str(k) == null || c.str(k).isEmpty()) throw new Refused(93, "Falta el campo " + k);
            }
            st.insert("reward_contacts", o("athlete", c.meId(), "name", c.str("name"), "email", c.str("email"),
                    "company_name", c.str("company_name"), "company_detail", c.str("company_detail"), "date", Store.today()));
            return true;
        });
        op("update_view_whats_news", c -> {
            JsonArray read = arr(c.me, "whats_news_read");
            // update_all marks every news item read. Otherwise the single id must exist, and ids
            // already read are not added twice.
            if (b(c.args, "update_all")) {
                for (JsonObject n : st.list("whats_news")) if (!contains(read, i(n, "id"))) read.add(i(n, "id"));
            } else {
                int id = c.num("whats_news_id");
                if (st.find("whats_news", "id", String.valueOf(id)) == null) throw new Refused(94, "La novedad no existe");
                if (!contains(read, id)) read.add(id);
            }
            return o("whats_news_read", read);
        });
    }
}
