package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's two HTTP services, the members API (under /api/) and the ID service
 * (under /id/api/), written for this project. It serves both on 127.0.0.1 from the state loaded
 * out of seed.json; every answer is computed from that state and the request. It also serves the
 * users' photos (plain PNGs beside the seed) at the paths their image_url_remote names.
 */
public class ServiceStandIn {

    public static final String DEFAULT_SEED = "stubs/services/seed.json";

    static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    static final String MONTH = "MM-yyyy";
    static final String SENT_AT = "yyyy-MM-dd'T'HH:mm:ss";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final JsonObject seed;
    private final Map<String, JsonObject> regions = new LinkedHashMap<>();
    private final Map<String, JsonObject> buildings = new LinkedHashMap<>();
    private final Map<String, JsonObject> floors = new LinkedHashMap<>();
    private final Map<String, JsonObject> units = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** "/" + a user's image_url_remote -> the photo file, whose path is relative to the seed's. */
    private final Map<String, Path> photos = new HashMap<>();
    /** encrypted_user_uuid -> user uuid, and back; a user keeps one token per instance. */
    private final Map<String, String> callers = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> buzzs = new ArrayList<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final List<JsonObject> guests = new ArrayList<>();
    private final List<JsonObject> cleaningRequests = new ArrayList<>();
    private int nextCleaningId = 1;

    public ServiceStandIn(int port, String seedPath) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        index("regions", regions);
        index("buildings", buildings);
        index("floors", floors);
        index("units", units);
        index("users", users);
        for (JsonObject u : users.values()) {
            String photo = str(u, "image_url_remote");
            if (photo != null) {
                photos.put("/" + photo, Paths.get(seedPath).resolveSibling(photo));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("buzzs")) {
            buzzs.add(e.getAsJsonObject().deepCopy());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static ServiceStandIn start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static ServiceStandIn start(int port, String seedPath) throws IOException {
        ServiceStandIn standIn = new ServiceStandIn(port, seedPath);
        standIn.server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String membersEndpoint() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public String idEndpoint() {
        return "http://127.0.0.1:" + port() + "/id/api/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Support tickets stored so far (no GET returns them). */
    public synchronized List<JsonObject> supportTickets() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject t : tickets) {
            copy.add(t.deepCopy());
        }
        return copy;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ServiceStandIn standIn = start(port, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("members API: " + standIn.membersEndpoint());
        System.out.println("ID service:  " + standIn.idEndpoint());
    }

    // ---- HTTP plumbing

    private static class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Path photo = photos.get(ex.getRequestURI().getPath());
        if (photo != null) {
            try {
                send(ex, 200, "image/png", Files.readAllBytes(photo));
            } finally {
                ex.close();
            }
            return;
        }
        Reply reply;
        try {
            synchronized (this) {
                reply = route(ex);
            }
        } catch (BadRequest | IllegalStateException | ClassCastException | com.google.gson.JsonParseException e) {
            reply = error(400, "bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        try {
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                send(ex, reply.status, "application/json; charset=utf-8",
                        gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        JsonObject body = readBody(ex.getRequestBody());

        if (path.startsWith("/id/api/")) {
            if (method.equals("POST") && path.equals("/id/api/v2/we_live_login")) {
                return login(body);
            }
            return error(404, "no such route");
        }
        if (!path.startsWith("/api/")) {
            return error(404, "no such route");
        }
        String caller = callers.get(query.get("encrypted_user_uuid"));
        if (caller == null) {
            return error(401, "unknown caller");
        }
        String p = path.substring("/api/".length());
        String[] s = p.split("/");
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");

        if (get && p.equals("v1/users")) return usersPage(query);
        if (get && s.length == 3 && s[0].equals("v1") && s[1].equals("users")) return user(s[2], caller);
        if (get && p.equals("v1/home")) return home(caller);
        if (post && p.equals("v1/buzzs")) return postBuzz(caller, body);
        if (get && s.length == 3 && s[0].equals("v1") && s[1].equals("buzzs")) return getBuzz(s[2]);
        if (post && s.length == 4 && s[0].equals("v1") && s[1].equals("buzzs") && s[3].equals("respond")) {
            return respond(caller, s[2], body);
        }
        if (get && p.equals("v1/building_guides")) return buildingGuide(caller);
        if (get && p.equals("v1/wifis")) return wifi(caller);
        if (get && p.equals("v1/support_tickets/info")) return new Reply(200, supportInfo(caller));
        if (post && p.equals("v1/support_tickets")) return postTicket(caller, body);
        if (post && p.equals("v1/guests")) return postGuest(caller, body);
        if (get && p.equals("v1/guests/upcoming")) return upcomingGuests(caller);
        if (get && p.equals("v2/cleaning_requests")) return cleaningSchedule(caller);
        if (get && p.equals("v2/cleaning_requests/mine")) return myCleaningRequests(caller);
        if (post && p.equals("v2/cleaning_requests")) return createCleaningRequest(caller, body);
        if (s.length == 3 && s[0].equals("v2") && s[1].equals("cleaning_requests")) {
            if (method.equals("PUT")) return moveCleaningRequest(caller, s[2], body);
            if (method.equals("DELETE")) return deleteCleaningRequest(caller, s[2]);
        }
        return error(404, "no such route");
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            q.put(key, value);
        }
        return q;
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) {
            throw new BadRequest("body is not a JSON object");
        }
        return e.getAsJsonObject();
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new Reply(status, o);
    }

    // ---- seed and model helpers

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            into.put(o.get("uuid").getAsString(), o);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null) {
            throw new BadRequest("missing " + key);
        }
        return v;
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            throw new BadRequest("missing " + key);
        }
        return e.getAsJsonObject();
    }

    private static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    private static Date parseDate(String value) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.US).parse(value);
        } catch (ParseException e) {
            throw new BadRequest("date not in " + DATE_TIME + ": " + value);
        }
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject copy = o.deepCopy();
        for (String k : keys) {
            copy.remove(k);
        }
        return copy;
    }

    private boolean isCm(JsonObject user) {
        return user.has("is_cm") && user.get("is_cm").getAsBoolean();
    }

    private String buildingOf(JsonObject user) {
        JsonObject unit = units.get(str(user, "unit_uuid"));
        JsonObject floor = unit == null ? null : floors.get(str(unit, "floor_uuid"));
        return str(floor, "building_uuid");
    }

    private String floorOf(JsonObject user) {
        return str(units.get(str(user, "unit_uuid")), "floor_uuid");
    }

    private JsonObject unitJson(String unitUuid) {
        JsonObject unit = units.get(unitUuid);
        if (unit == null) {
            return null;
        }
        JsonObject floor = floors.get(str(unit, "floor_uuid"));
        JsonObject building = buildings.get(str(floor, "building_uuid"));
        JsonObject o = without(unit, "floor_uuid");
        o.add("floor", without(floor, "building_uuid"));
        o.add("building", without(building, "region_uuid"));
        o.add("region", regions.get(str(building, "region_uuid")).deepCopy());
        return o;
    }

    /** A user as the app reads it, the photo as a full URL; the password never leaves the stand-in. */
    private JsonObject userJson(JsonObject u, boolean withRoommates) {
        JsonObject o = without(u, "password", "unit_uuid", "choices", "is_cm");
        if (u.has("image_url_remote")) {
            o.addProperty("image_url_remote", "http://127.0.0.1:" + port() + "/" + str(u, "image_url_remote"));
        }
        o.addProperty("is_cm", isCm(u));
        o.add("choices", u.has("choices") ? u.get("choices").deepCopy() : new JsonArray());
        o.add("unit", unitJson(str(u, "unit_uuid")));
        if (withRoommates) {
            JsonArray roommates = new JsonArray();
            for (JsonObject other : users.values()) {
                if (other != u && str(u, "unit_uuid") != null
                        && str(u, "unit_uuid").equals(str(other, "unit_uuid"))) {
                    roommates.add(userJson(other, false));
                }
            }
            o.add("roommates", roommates);
        }
        return o;
    }

    private JsonArray communityManagers(String buildingUuid) {
        JsonArray cms = new JsonArray();
        for (JsonObject u : users.values()) {
            if (isCm(u) && buildingUuid != null && buildingUuid.equals(buildingOf(u))) {
                cms.add(userJson(u, false));
            }
        }
        return cms;
    }

    // ---- ID service

    private Reply login(JsonObject body) {
        String email = str(body, "email");
        String password = str(body, "password");
        for (JsonObject u : users.values()) {
            if (email != null && email.equalsIgnoreCase(str(u, "email"))
                    && str(u, "password").equals(password)) {
                String uuid = str(u, "uuid");
                String token = tokens.get(uuid);
                if (token == null) {
                    token = UUID.randomUUID().toString();
                    tokens.put(uuid, token);
                    callers.put(token, uuid);
                }
                JsonObject user = userJson(u, true);
                user.addProperty("encrypted_user_uuid", token);
                JsonObject login = new JsonObject();
                login.addProperty("uuid", uuid);
                login.addProperty("phone", str(u, "phone"));
                login.addProperty("kind", isCm(u) ? "community_manager" : "member");
                login.addProperty("status", "active");
                login.add("user", user);
                return new Reply(200, login);
            }
        }
        return error(401, "wrong e-mail or password");
    }

    // ---- users

    private Reply user(String id, String caller) {
        JsonObject u = users.get(id);
        if (u == null) {
            return error(404, "no such user");
        }
        JsonObject o = userJson(u, true);
        if (id.equals(caller)) {
            o.addProperty("encrypted_user_uuid", tokens.get(caller));
        }
        return new Reply(200, o);
    }

    private Reply usersPage(Map<String, String> query) {
        String floor = query.get("floor_uuid");
        String building = query.get("building_uuid");
        int page;
        try {
            page = query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1;
        } catch (NumberFormatException e) {
            throw new BadRequest("page is not a number");
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if ((floor == null || floor.equals(floorOf(u)))
                    && (building == null || building.equals(buildingOf(u)))) {
                matching.add(u);
            }
        }
        int size = seed.get("users_page_size").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; page >= 1 && i < page * size && i < matching.size(); i++) {
            out.add(userJson(matching.get(i), true));
        }
        return new Reply(200, out);
    }

    // ---- home and buzzs

    private JsonObject buzzJson(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("uuid", str(b, "uuid"));
        o.add("user", userJson(users.get(str(b, "user_uuid")), false));
        o.addProperty("content", str(b, "content"));
        o.addProperty("sent_at", str(b, "sent_at"));
        if (b.has("buzz_responses")) {
            JsonArray responses = new JsonArray();
            for (JsonElement r : b.getAsJsonArray("buzz_responses")) {
                responses.add(buzzJson(r.getAsJsonObject()));
            }
            o.add("buzz_responses", responses);
        }
        return o;
    }

    private Reply home(String caller) {
        // The caller's building's buzzs (the app posts to the "building" audience), newest first;
        // among equal sent_at values the later-stored buzz comes first.
        String building = buildingOf(users.get(caller));
        List<JsonObject> sorted = new ArrayList<>(buzzs);
        Collections.reverse(sorted);
        sorted.sort((x, y) -> str(y, "sent_at").compareTo(str(x, "sent_at")));
        JsonArray cm = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject b : sorted) {
            JsonObject author = users.get(str(b, "user_uuid"));
            if (Objects.equals(building, buildingOf(author))) {
                (isCm(author) ? cm : others).add(buzzJson(b));
            }
        }
        JsonObject home = new JsonObject();
        home.add("cm_buzzs", cm);
        home.add("buzzs", others);
        home.add("menu", seed.get("menu").deepCopy());
        return new Reply(200, home);
    }

    private Reply postBuzz(String caller, JsonObject body) {
        JsonObject in = object(body, "buzz");
        JsonObject b = new JsonObject();
        b.addProperty("uuid", UUID.randomUUID().toString());
        b.addProperty("user_uuid", caller);
        b.addProperty("content", required(in, "content"));
        b.addProperty("audience", str(in, "audience"));
        b.addProperty("sent_at", format(new Date(), SENT_AT));
        b.add("buzz_responses", new JsonArray());
        buzzs.add(b);
        return new Reply(201, buzzJson(b));
    }

    private JsonObject findBuzz(String id) {
        for (JsonObject b : buzzs) {
            if (id.equals(str(b, "uuid"))) {
                return b;
            }
        }
        return null;
    }

    private Reply getBuzz(String id) {
        JsonObject b = findBuzz(id);
        return b == null ? error(404, "no such buzz") : new Reply(200, buzzJson(b));
    }

    private Reply respond(String caller, String id, JsonObject body) {
        JsonObject b = findBuzz(id);
        if (b == null) {
            return error(404, "no such buzz");
        }
        JsonObject r = new JsonObject();
        r.addProperty("uuid", UUID.randomUUID().toString());
        r.addProperty("user_uuid", caller);
        r.addProperty("content", required(object(body, "buzz_response"), "content"));
        r.addProperty("sent_at", format(new Date(), SENT_AT));
        b.getAsJsonArray("buzz_responses").add(r);
        return new Reply(201, buzzJson(r));
    }

    // ---- building guide, wifi, support

    private Reply buildingGuide(String caller) {
        JsonObject guide = seed.getAsJsonObject("building_guide");
        JsonObject welcome = guide.getAsJsonObject("welcome").deepCopy();
        welcome.add("community_managers", communityManagers(buildingOf(users.get(caller))));
        JsonObject o = new JsonObject();
        o.add("welcome", welcome);
        o.add("items", guide.get("items").deepCopy());
        return new Reply(200, o);
    }

    private Reply wifi(String caller) {
        JsonObject wifis = seed.getAsJsonObject("wifis");
        String building = buildingOf(users.get(caller));
        if (building == null || !wifis.has(building)) {
            return error(404, "no wifi for this building");
        }
        JsonObject o = new JsonObject();
        o.add("space", wifis.get(building).deepCopy());
        return new Reply(200, o);
    }

    private JsonObject supportInfo(String caller) {
        JsonObject o = seed.getAsJsonObject("support").deepCopy();
        o.add("support_members", communityManagers(buildingOf(users.get(caller))));
        return o;
    }

    private Reply postTicket(String caller, JsonObject body) {
        JsonObject in = object(body, "support_ticket");
        JsonObject t = new JsonObject();
        t.addProperty("uuid", UUID.randomUUID().toString());
        t.addProperty("user_uuid", caller);
        t.addProperty("category", required(in, "category"));
        t.addProperty("description", required(in, "description"));
        t.addProperty("created_at", format(new Date(), DATE_TIME));
        tickets.add(t);
        return new Reply(201, supportInfo(caller));
    }

    // ---- guests

    private static JsonObject guestJson(JsonObject g) {
        return without(g, "user_uuid");
    }

    private Reply postGuest(String caller, JsonObject body) {
        // Accepts the guest either wrapped as {"guest": {...}} or as the body itself.
        JsonObject in = body.has("guest") && body.get("guest").isJsonObject() ? body.getAsJsonObject("guest") : body;
        Date start = parseDate(required(in, "start_date"));
        Date end = parseDate(required(in, "end_date"));
        JsonObject g = new JsonObject();
        g.addProperty("uuid", UUID.randomUUID().toString());
        g.addProperty("user_uuid", caller);
        g.addProperty("name", required(in, "name"));
        g.addProperty("start_date", format(start, DATE_TIME));
        g.addProperty("end_date", format(end, DATE_TIME));
        guests.add(g);
        return new Reply(201, guestJson(g));
    }

    private Reply upcomingGuests(String caller) {
        Date now = new Date();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject g : guests) {
            if (caller.equals(str(g, "user_uuid")) && parseDate(str(g, "end_date")).after(now)) {
                mine.add(g);
            }
        }
        mine.sort((x, y) -> parseDate(str(x, "start_date")).compareTo(parseDate(str(y, "start_date"))));
        JsonArray out = new JsonArray();
        for (JsonObject g : mine) {
            out.add(guestJson(g));
        }
        return new Reply(200, out);
    }

    // ---- cleaning

    /** Whether a booking in the building overlaps the slot; other buildings' bookings don't count. */
    private boolean booked(String building, Date start, Date end) {
        for (JsonObject r : cleaningRequests) {
            if (Objects.equals(building, buildingOf(users.get(str(r, "user_uuid"))))
                    && parseDate(str(r, "start_date")).before(end) && parseDate(str(r, "end_date")).after(start)) {
                return true;
            }
        }
        return false;
    }

    private static Date at(Calendar day, String hhmm) {
        Calendar c = (Calendar) day.clone();
        String[] parts = hhmm.split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        return c.getTime();
    }

    private Reply cleaningSchedule(String caller) {
        String building = buildingOf(users.get(caller));
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        JsonArray schedules = new JsonArray();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            JsonArray slots = new JsonArray();
            boolean anyBookable = false;
            for (JsonElement e : seed.getAsJsonArray("cleaning_time_slots")) {
                JsonObject slot = e.getAsJsonObject();
                Date start = at(day, str(slot, "start"));
                Date end = at(day, str(slot, "end"));
                boolean bookable = !booked(building, start, end);
                anyBookable |= bookable;
                JsonObject ts = new JsonObject();
                ts.addProperty("start_date", format(start, DATE_TIME));
                ts.addProperty("end_date", format(end, DATE_TIME));
                ts.addProperty("is_bookable", bookable);
                ts.addProperty("title", str(slot, "title"));
                slots.add(ts);
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("date", format(day.getTime(), DATE_TIME));
            schedule.addProperty("is_bookable", anyBookable);
            schedule.add("schedule", slots);
            schedules.add(schedule);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_month", format(month.getTime(), MONTH));
        o.add("schedules", schedules);
        return new Reply(200, o);
    }

    private JsonObject cleaningJson(JsonObject r) {
        JsonObject o = without(r, "user_uuid");
        o.addProperty("user_name", str(users.get(str(r, "user_uuid")), "name"));
        return o;
    }

    private Reply myCleaningRequests(String caller) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : cleaningRequests) {
            if (caller.equals(str(r, "user_uuid"))) {
                mine.add(r);
            }
        }
        mine.sort((x, y) -> parseDate(str(x, "start_date")).compareTo(parseDate(str(y, "start_date"))));
        JsonArray out = new JsonArray();
        for (JsonObject r : mine) {
            out.add(cleaningJson(r));
        }
        return new Reply(200, out);
    }

    /** Copies the dates (required) and the optional notes and will_be_home from the body. */
    private static void applyCleaningBody(JsonObject r, JsonObject body) {
        Date start = parseDate(required(body, "start_date"));
        Date end = parseDate(required(body, "end_date"));
        r.addProperty("start_date", format(start, DATE_TIME));
        r.addProperty("end_date", format(end, DATE_TIME));
        for (String key : new String[]{"notes", "will_be_home"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                r.add(key, body.get(key).deepCopy());
            }
        }
    }

    private Reply createCleaningRequest(String caller, JsonObject body) {
        JsonObject r = new JsonObject();
        r.addProperty("id", nextCleaningId);
        r.addProperty("uuid", UUID.randomUUID().toString());
        r.addProperty("user_uuid", caller);
        r.addProperty("admin_state", "pending");
        applyCleaningBody(r, body);
        nextCleaningId++;
        cleaningRequests.add(r);
        return new Reply(201, cleaningJson(r));
    }

    private JsonObject findOwnCleaningRequest(String caller, String uuid) {
        for (JsonObject r : cleaningRequests) {
            if (uuid.equals(str(r, "uuid")) && caller.equals(str(r, "user_uuid"))) {
                return r;
            }
        }
        return null;
    }

    private Reply moveCleaningRequest(String caller, String uuid, JsonObject body) {
        JsonObject r = findOwnCleaningRequest(caller, uuid);
        if (r == null) {
            return error(404, "no such cleaning request");
        }
        applyCleaningBody(r, body);
        return new Reply(200, cleaningJson(r));
    }

    private Reply deleteCleaningRequest(String caller, String uuid) {
        JsonObject r = findOwnCleaningRequest(caller, uuid);
        if (r == null) {
            return error(404, "no such cleaning request");
        }
        cleaningRequests.remove(r);
        return new Reply(204, null);
    }
}
