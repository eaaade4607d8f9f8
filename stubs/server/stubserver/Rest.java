// Stand-in for the app's servers: the AWS-style REST API (onboarding, sign-up, agreements, benefits), the platform facade and the habits API.
package stubserver;

import static stubserver.Store.arr;
import static stubserver.Store.b;
import static stubserver.Store.contains;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * AWS-style replies are {"code": "200", "message", "payload"}; the platform facade answers bare
 * JSON; the habits API answers the import summary. Failures carry the error body the app's
 * ErrorHandlerImpl reads (401 = ended or unknown session, on which the app's interceptors open the error screen).
 */
final class Rest {
    private final Store st;
    private final Monolith mono;

    Rest(Store store, Monolith mono) {
        this.st = store;
        this.mono = mono;
    }

    private static StubServer.Res ok(Object payload) {
        return StubServer.Res.json(200, o("code", "200", "message", "OK", "payload", payload));
    }

    private static StubServer.Fail fail(int status, int code, String message) {
        return new StubServer.Fail(status, code, message);
    }

    private JsonObject me(StubServer.Req req) {
        JsonObject a = st.bySession(req.token());
        if (a == null) throw fail(401, 401, StubServer.SESSION_EXPIRED);
        return a;
    }

    StubServer.Res call(StubServer.Req req) {
        String p = req.path;
        String m = req.method;
        if (p.startsWith("/onboarding/v1/")) return onboarding(req, p.substring("/onboarding/v1/".length()), m);
        if (p.startsWith("/core-benefits/v1/member/benefits")) {
            JsonObject me = me(req);
            String[] ids = p.substring("/core-benefits/v1/member/benefits".length()).replaceAll("^/", "").split("/");
            if (ids.length < 2) return ok(Monolith.benefitList(st, me));
            JsonObject ag = st.agreement(me);
            for (JsonObject sv : st.list("services")) {
                if (String.valueOf(i(sv, "insured_plan")).equals(ids[0]) && String.valueOf(i(sv, "provider_by_service")).equals(ids[1])) {
                    if (ag == null || !contains(arr(ag, "services"), i(sv, "service_id"))) throw fail(400, 60, "Beneficio no disponible");
                    return ok(o("detail_service", Monolith.benefitDetail(st, sv)));
                }
            }
            throw fail(400, 61, "Beneficio no encontrado");
        }
        if (p.startsWith("/get_offer_by_user_app")) {
            JsonObject me = me(req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : st.list("store_items")) {
                JsonObject x = item.deepCopy();
                x.addProperty("url_store", st.page("store/" + i(item, "id_product")));
                x.addProperty("url_store_login", st.page("store/" + i(item, "id_product") + "?athlete=" + i(me, "id")));
                out.add(x);
            }
            return ok(out);
        }
        if (p.startsWith("/platform-facade/app/v1/players/")) {
            String rest = p.replaceFirst("^/platform-facade/app/v1/players/[^/]+/", "");
            return platform(req, rest, me(req));
        }
        if (p.startsWith("/core-habits/v1/activities/sdk/") && "POST".equals(m)) {
            JsonObject me = me(req);
            String source = p.substring("/core-habits/v1/activities/sdk/".length());
            if (source.isEmpty()) throw fail(400, 400, "Missing source");
            JsonObject body = req.json();
            JsonElement list = body.get("activities");
            if (list == null || !list.isJsonArray()) throw fail(400, 400, "activities must be an array");
            return StubServer.Res.json(200, mono.importTrainings(me, list.getAsJsonArray(), source));
        }
        throw fail(404, 404, "Not found: " + m + " " + p);
    }

    // ---- onboarding, sign-up, agreements ---------------------------------------------------

    private JsonObject contract(JsonObject me, String... ids) {
        for (String id : ids) {
            JsonObject ag = st.find("agreements", "id", id);
            if (ag != null) return ag;
        }
        throw fail(400, 62, "Contrato no encontrado");
    }

    private JsonObject collaborator(JsonObject ag) {
        return o("id", s(ag, "id"), "name", s(ag, "name"), "has_benefits", b(ag, "has_benefits"), "has_insurance", b(ag, "has_insurance"),
                "organization", obj(ag, "organization"), "benefits", arr(ag, "benefits"));
    }

    private StubServer.Res onboarding(StubServer.Req req, String p, String m) {
        if (p.equals("identification-document")) {
            String lang = req.header("Accept-Language") == null ? "" : req.header("Accept-Language");
            String country = lang.matches("^[a-z]{2}-[A-Z]{2}.*") ? lang.substring(3, 5) : s(obj(st.db, "rules"), "default_country");
            return ok(o("document_list", arr(st.db, "documents"), "user_country", country));
        }
        if (p.equals("user/validate/mobile") && "POST".equals(m)) {
            JsonObject body = req.json();
            String email = s(body, "email", s(body, "user_email"));
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, 6, "Ingresa un correo válido");
            if (st.find("athletes", "email", email.toLowerCase()) != null) throw fail(400, 4, "El correo ya está registrado");
            return ok(o("is_valid", true));
        }
        if (p.equals("user/validate/social") && "POST".equals(m)) {
            JsonObject body = req.json();
            String token = s(body, "social_token", s(body, "token"));
            JsonObject a = token == null ? null : st.find("athletes", "social_token", token);
            if (a == null) throw fail(400, 3, "No existe una cuenta asociada a este usuario");
            return ok(mono.authUser(a));
        }
        if (p.equals("user/register") && "POST".equals(m)) return ok(register(req));
        if (p.matches("user/[^/]+/profile")) {
            JsonObject a = me(req);
            return ok(o("onboarding_status", st.onboardingStatus(a), "session", req.token(), "profile", st.profile(a)));
        }
        JsonObject me = me(req);
        String[] seg = p.split("/");
        if (seg.length < 3 || !"athlete".equals(seg[0])) throw fail(404, 404, "Not found: " + p);
        // {athlete_id} is the caller's own id; callers that pass the contract first are still served.
        String tail = p.substring(("athlete/" + seg[1] + "/").length());
        JsonObject own = st.agreement(me);
        // a member's new plan awaiting acceptance (its organization's agreement), listed before the current one
        JsonObject pending = st.find("agreements", "id", s(me, "pending_agreement"));
        if (tail.equals("agreement")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ag : new JsonObject[] {pending, own}) if (ag != null) out.add(collaborator(ag));
            return ok(o("agreements", out));
        }
        if (tail.equals("pending_agreement")) {
            JsonObject ag = pending != null ? pending : own == null || b(me, "accepted") ? null : own;
            return ok(o("agreements", ag == null ? List.of() : List.of(o("name", s(ag, "name"), "organization", obj(ag, "organization")))));
        }
        if (tail.equals("terms")) return ok(o("terms", s(own == null ? obj(st.db, "general_terms") : own, "terms")));
        if (tail.equals("privacy_policy")) return ok(o("privacy_policy", s(own == null ? obj(st.db, "general_terms") : own, "privacy_policy")));
        if (tail.matches("agreement/[^/]+/(terms|policy|privacy_policy|accept)")) {
            String[] t = tail.split("/");
            JsonObject ag = contract(me, t[1], seg[1]);
            switch (t[2]) {
                case "terms": return ok(o("terms", s(ag, "terms")));
                case "policy": return ok(o("policy", s(ag, "policy")));
                case "privacy_policy": return ok(o("privacy_policy", s(ag, "privacy_policy")));
                default:
                    if (!"PUT".equals(m)) throw fail(405, 405, "Use PUT");
                    if (pending != null && s(pending, "id").equals(s(ag, "id"))) {
                        me.addProperty("agreement", s(pending, "id"));
                        me.remove("pending_agreement");
                    } else if (own == null || !s(own, "id").equals(s(ag, "id"))) {
                        throw fail(400, 63, "El contrato no corresponde a este usuario");
                    }
                    me.addProperty("accepted", true);
                    me.addProperty("accepted_origin", s(req.body.isEmpty() ? new JsonObject() : req.json(), "origin"));
                    return ok(o("policy", o("user_email", s(me, "email"), "insurance_accepted", b(ag, "has_insurance"), "send_email", true)));
            }
        }
        throw fail(404, 404, "Not found: " + p);
    }

    /** Sign-up: checks the e-mail, password and document, then creates the athlete and a session. */
    private JsonObject register(StubServer.Req req) {
        JsonObject body = req.json();
        JsonObject current = st.bySession(req.token());
        String email = s(body, "email", "").trim().toLowerCase();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, 6, "Ingresa un correo válido");
        JsonObject same = st.find("athletes", "email", email);
        if (same != null && same != current) throw fail(400, 4, "El correo ya está registrado");
        String provider = s(body, "provider", "btg");
        String password = s(body, "password", "");
        boolean social = s(body, "social_token") != null && !s(body, "social_token").isEmpty();
        if (!social && current == null && !password.matches("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}")) {
            throw fail(400, 1, "La contraseña debe tener 8 caracteres, mayúsculas, minúsculas y números");
        }
        String doc = s(body, "document_value", "").trim();
        String docType = s(body, "document_type");
        if (doc.isEmpty() || docType == null || st.find("documents", "id", docType) == null) throw fail(400, 5, "El documento no es válido");
        JsonObject owner = null;
        for (JsonObject x : st.list("athletes")) if (docKey(s(x, "document_value", "")).equals(docKey(doc))) owner = x;
        if (owner != null && owner != current) throw fail(400, 13, "El documento ya está en uso");
        JsonObject ag = null;
        for (JsonObject a : st.list("agreements")) {
            for (JsonElement m : arr(a, "members")) if (docKey(m.getAsString()).equals(docKey(doc))) ag = a;
        }
        JsonObject a = current;
        if (a == null) {
            String base = email.replaceAll("@.*", "").replaceAll("[^a-z0-9._]", "");
            String username = base;
            for (int n = 1; st.find("athletes", "username", username) != null; n++) username = base + n;
            a = st.insert("athletes", o("email", email, "username", username, "first_name", username, "password", password, "provider", provider,
                    "joined", Store.today(), "unit_system", "metric", "routine_habits", new JsonArray()));
            double welcome = Store.d(obj(st.db, "rules"), "welcome_points");
            if (welcome > 0) st.insert("movements", o("athlete", i(a, "id"), "date", Store.today(), "value", welcome, "type", "bonus", "description", "Bienvenida"));
        }
        a.addProperty("document_type", Integer.parseInt(docType));
        a.addProperty("document_value", doc);
        a.addProperty("origin", s(body, "origin"));
        if (social) a.addProperty("social_token", s(body, "social_token"));
        if (ag != null) a.addProperty("agreement", s(ag, "id"));
        String session = current != null ? req.token() : st.newSession(a);
        return o("has_benefits", ag != null && b(ag, "has_benefits"), "has_insurance", ag != null && b(ag, "has_insurance"),
                "agreement", ag == null ? null : o("name", s(ag, "name"), "organization", obj(ag, "organization")),
                "session", session, "profile", st.profile(a));
    }

    /** A document number as compared: the app sends it formatted ("12.345.678-5"), so dots, spaces and case don't count. */
    private static String docKey(String doc) {
        return doc.replaceAll("[.\\s]", "").toUpperCase();
    }

    // ---- platform facade -----------------------------------------------------------------

    private StubServer.Res platform(StubServer.Req req, String p, JsonObject me) {
        JsonArray integrations = arr(me, "platform_integrations");
        String now = OffsetDateTime.now().toString();
        if (p.equals("data-sources/google-fit/integration-requests") && "POST".equals(req.method)) {
            // One integration per data type asked for (no body: all three), activated together by the page.
            List<String> types = new ArrayList<>();
            if (!req.body.isBlank()) for (JsonElement e : arr(req.json(), "activityTypes")) types.add(e.getAsString());
            if (types.isEmpty()) types = List.of("steps", "workout", "sleep");
            String request = UUID.randomUUID().toString();
            for (String type : types) {
                integrations.add(o("id", UUID.randomUUID().toString(), "request", request, "active", false, "activityType", type,
                        "connectionType", "google_fit", "dataSourceId", "google-fit", "deactivatedAt", null, "lastSyncAt", null));
            }
            return StubServer.Res.json(200, o("activationUrl", st.page("google-fit/activate?integration=" + request)));
        }
        if (p.equals("integrations") && "GET".equals(req.method)) {
            String active = req.query.get("active");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject e : integrationsOf(me)) {
                if (active == null || String.valueOf(b(e, "active")).equals(active)) {
                    JsonObject x = e.deepCopy();
                    x.remove("request");
                    out.add(x);
                }
            }
            return StubServer.Res.json(200, out);
        }
        if (p.matches("integrations/[^/]+/deactivate") && "POST".equals(req.method)) {
            String id = p.split("/")[1];
            for (String[] l : LINKED) {
                if (id.equals(l[1] + "-" + l[2]) && b(obj(me, "integrations"), l[0])) {
                    obj(me, "integrations").addProperty(l[0], false);
                    return StubServer.Res.json(200, o("code", "success", "message", "Integration " + id + " deactivated"));
                }
            }
            for (JsonElement e : integrations) {
                JsonObject in = e.getAsJsonObject();
                if (id.equals(s(in, "id"))) {
                    if (!b(in, "active")) throw fail(400, 64, "La integración ya está desactivada");
                    in.addProperty("active", false);
                    obj(me, "integrations").addProperty(googleFitFlag(s(in, "activityType")), false);
                    in.addProperty("deactivatedAt", now);
                    return StubServer.Res.json(200, o("code", "success", "message", "Integration " + id + " deactivated"));
                }
            }
            throw fail(400, 65, "Integración no encontrada");
        }
        if (p.equals("integrations-syncs") && "POST".equals(req.method)) {
            JsonObject body = req.json();
            Instant from;
            Instant to;
            try {
                from = syncBound(s(body, "startAt"), false);
                to = syncBound(s(body, "endAt"), true);
            } catch (RuntimeException e) {
                throw fail(400, 400, "startAt and endAt must be ISO-8601 dates or date-times");
            }
            if (to.isBefore(from)) throw fail(400, 66, "endAt is before startAt");
            int synced = 0;
            for (JsonObject e : integrationsOf(me)) {
                if (b(e, "active") && "google-fit".equals(s(e, "dataSourceId"))) {
                    e.addProperty("lastSyncAt", Monolith.syncTime());
                    pullGoogleFit(me, s(e, "activityType"), from, to);
                    synced++;
                }
            }
            if (synced == 0) throw fail(400, 67, "No hay integraciones activas");
            arr(me, "sync_requests").add(o("startAt", from.toString(), "endAt", to.toString(), "requestedAt", now));
            return StubServer.Res.json(200, o("activationUrl", null));
        }
        if (p.equals("flexible-benefits")) {
            JsonObject ag = st.agreement(me);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject fb : st.list("flexible_benefits")) {
                if (ag == null || !s(ag, "id").equals(s(fb, "agreement"))) continue;
                JsonObject x = fb.deepCopy();
                x.remove("agreement");
                x.add("chosenBenefitIds", arr(me, "chosen_benefits"));
                x.add("membership", o("company", obj(ag, "organization").has("name") ? o("id", s(ag, "id"), "name", s(obj(ag, "organization"), "name")) : null,
                        "id", String.valueOf(i(me, "id"))));
                out.add(x);
            }
            return StubServer.Res.json(200, out);
        }
        if (p.equals("banners")) {
            String type = req.query.get("type");
            boolean force = b(obj(st.db, "state"), "force_migration");
            // "migration_subtype" (e.g. migration_step_1) turns the migration banner into that step's banner
            String step = s(obj(st.db, "state"), "migration_subtype", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject bn : st.list("platform_banners")) {
                if (type != null && !type.equals(s(bn, "type"))) continue;
                JsonObject x = bn.deepCopy();
                x.addProperty("forceMigration", force && "migration".equals(s(bn, "subtype")));
                if (!step.isEmpty() && "migration".equals(s(bn, "subtype"))) x.addProperty("subtype", step);
                out.add(x);
            }
            return StubServer.Res.json(200, out);
        }
        throw fail(404, 404, "Not found: " + p);
    }

    /** The apps the monolith operations link (flag, platform data source, data type). */
    private static final String[][] LINKED = {
            {"strava_connect", "strava", "workout"}, {"garmin_connect", "garmin", "workout"}, {"garmin_connect", "garmin", "steps"},
            {"fitbit_connect", "fitbit", "workout"}, {"fitbit_connect", "fitbit", "steps"},
            {"samsung_health_connect", "samsung-health", "workout"}, {"samsung_health_steps_connect", "samsung-health", "steps"},
            {"huawei_health_connect", "huawei-health", "workout"}, {"huawei_health_steps_connect", "huawei-health", "steps"},
            {"google_fit_connect", "google-fit", "steps"}, {"google_fit_workouts_connect", "google-fit", "workout"},
            {"google_fit_sleep_connect", "google-fit", "sleep"}};

    /** The profile flag of a Google Fit data type. */
    private static String googleFitFlag(String type) {
        return "workout".equals(type) ? "google_fit_workouts_connect" : "sleep".equals(type) ? "google_fit_sleep_connect" : "google_fit_connect";
    }

    /** The integrations the platform lists: the Google Fit requests, and one per data type of each linked app. */
    private List<JsonObject> integrationsOf(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(me, "platform_integrations")) out.add(e.getAsJsonObject());
        JsonObject flags = obj(me, "integrations");
        for (String[] l : LINKED) {
            // A type the platform already holds a Google Fit request for is listed once, as that request.
            if (!b(flags, l[0]) || out.stream().anyMatch(e -> l[1].equals(s(e, "dataSourceId")) && l[2].equals(s(e, "activityType")))) continue;
            String sync = s(flags, "latest_" + l[1].replace('-', '_') + ("steps".equals(l[2]) ? "_steps" : "") + "_sync");
            out.add(o("id", l[1] + "-" + l[2], "active", true, "activityType", l[2], "connectionType", l[1], "dataSourceId", l[1],
                    "deactivatedAt", null, "lastSyncAt", sync));
        }
        return out;
    }

    /**
     * What the platform pulls from the athlete's Google Fit account for one data type within the window: the same
     * data the device's Google Fit holds (the health data file's "google_fit" part), as daily steps or sessions.
     */
    private void pullGoogleFit(JsonObject me, String type, Instant from, Instant to) {
        JsonObject fit = googleFitAccount();
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        if ("steps".equals(type)) {
            JsonArray days = new JsonArray();
            for (JsonElement e : arr(fit, "steps")) {
                java.time.LocalDate day = today.minusDays(i(e.getAsJsonObject(), "days_ago"));
                Instant start = day.atStartOfDay(zone).toInstant();
                if (!start.isBefore(from) && start.isBefore(to)) days.add(o("date", day.toString(), "steps", i(e.getAsJsonObject(), "steps")));
            }
            mono.recordSteps(me, days, "google_fit");
            return;
        }
        JsonArray sessions = new JsonArray();
        for (JsonElement e : arr(fit, "sessions")) {
            JsonObject x = e.getAsJsonObject();
            if ("sleep".equals(s(x, "activity")) != "sleep".equals(type)) continue;
            String[] hm = s(x, "time", "00:00").split(":");
            Instant start = today.minusDays(i(x, "days_ago")).atTime(Integer.parseInt(hm[0]), Integer.parseInt(hm[1])).atZone(zone).toInstant();
            if (start.isBefore(from) || !start.isBefore(to)) continue;
            if ("sleep".equals(type)) {
                String id = s(x, "id");
                int aid = i(me, "id");
                if (st.where("activities", a -> i(a, "athlete") == aid && id.equals(s(a, "ref"))).isEmpty()) {
                    st.addActivity(aid, start.atZone(zone).toLocalDate().toString(), "sleep", i(x, "minutes"), "google_fit", id);
                }
                continue;
            }
            sessions.add(o("id_source", s(x, "id"), "start_date", String.valueOf(start.toEpochMilli()),
                    "end_date", String.valueOf(start.plusSeconds(60L * i(x, "minutes")).toEpochMilli()),
                    "calories", Store.d(x, "calories"), "distance", Store.d(x, "distance")));
        }
        if (!"sleep".equals(type)) mono.importTrainings(me, sessions, "google_fit");
    }

    /** The health data file (setting "health.data", else stubs/sdk/devicehealth/health-data.json): its Google Fit part. */
    private static JsonObject googleFitAccount() {
        String path = System.getProperty("health.data", "stubs/sdk/devicehealth/health-data.json");
        try {
            JsonObject all = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of(path))).getAsJsonObject();
            return all.has("google_fit") ? all.getAsJsonObject("google_fit") : new JsonObject();
        } catch (java.io.IOException | RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A sync bound: a date-time, or a day (the app sends "yyyy-MM-dd"), taken from its start or through its end. */
    private static Instant syncBound(String v, boolean end) {
        if (v != null && v.length() == 10) {
            java.time.LocalDate day = java.time.LocalDate.parse(v);
            return (end ? day.plusDays(1) : day).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant();
        }
        return OffsetDateTime.parse(v).toInstant();
    }

    /** Authorization page of Garmin or Fitbit: links the app to the athlete, then leads on to the app's welcome page. */
    String authorize(String app, String athleteId) {
        JsonObject a = st.find("athletes", "id", athleteId);
        if (a == null) return "<p>Usuario no encontrado</p>";
        obj(a, "integrations").addProperty(app + "_connect", true);
        String token = UUID.randomUUID().toString();
        return "<p><a href=\"" + st.page(app + "_welcome?oauth_token=" + token + "&oauth_verifier=" + token.substring(0, 8)) + "\">Continuar</a></p>";
    }

    /** Activation page for a Google Fit integration request: turns the integration on. */
    String activate(String id) {
        boolean found = false;
        for (JsonObject a : st.list("athletes")) {
            for (JsonElement e : arr(a, "platform_integrations")) {
                JsonObject in = e.getAsJsonObject();
                if (id != null && (id.equals(s(in, "request")) || id.equals(s(in, "id")))) {
                    in.addProperty("active", true);
                    in.add("deactivatedAt", null);
                    obj(a, "integrations").addProperty(googleFitFlag(s(in, "activityType")), true);
                    found = true;
                }
            }
        }
        return found ? "<p>Google Fit conectado</p>" : "<p>Solicitud no encontrada</p>";
    }
}
