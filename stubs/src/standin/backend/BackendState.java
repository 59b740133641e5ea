// Backend stand-in: the in-memory state of the stand-in server (hotels, users, sessions, zones,
// tables, dishes, meal records, hasten requests, patrols, lost items, badges, voice records,
// uploaded files), seeded from stubs/backend-seed.json. No SQL; records are Gson JsonObjects.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class BackendState {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Seed times written "D-2 12:30:00" mean two days before the day the seed is loaded. */
    private static final Pattern RELATIVE_DAY = Pattern.compile("^D(-?\\d+)(.*)$", Pattern.DOTALL);
    private static final String SEED_FILES = "files/seed/";
    private static final byte[] PNG_1X1 = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    final Gson gson = new Gson();
    final String baseUrl;
    /** Records by kind ("hotels", "users", "tables", ...), as in the seed file. */
    final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    /** hotelCode → system configuration (the fields of SysConfigResp). */
    final Map<String, JsonObject> sysConfigs = new HashMap<>();
    /** userId → ids of the tables the user serves, in the user's order. */
    final Map<String, List<String>> userTables = new HashMap<>();
    /** hotelCode → printer ticket configuration. */
    final Map<String, JsonObject> printerConfigs = new HashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Served files: key (path after files/) → bytes. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    JsonObject apk;
    /** The seed's system configuration, copied for each hotel on first use. */
    private JsonObject defaultSysConfig;
    volatile TableListener listener;
    private long nextId = 1000;

    static final class Session {
        final String token;
        final JsonObject user;
        String hotelCode;
        final String deviceId;

        Session(String token, JsonObject user, String hotelCode, String deviceId) {
            this.token = token;
            this.user = user;
            this.hotelCode = hotelCode;
            this.deviceId = deviceId;
        }
    }

    BackendState(String baseUrl) {
        this.baseUrl = baseUrl;
        JsonObject seed = resolve(readSeed()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            String kind = e.getKey();
            JsonElement value = e.getValue();
            if (kind.equals("sysConfig")) {
                defaultSysConfig = value.getAsJsonObject();
            } else if (kind.equals("userTables")) {
                for (Map.Entry<String, JsonElement> u : value.getAsJsonObject().entrySet()) {
                    List<String> ids = new ArrayList<>();
                    u.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
                    userTables.put(u.getKey(), ids);
                }
            } else if (kind.equals("apk")) {
                apk = value.getAsJsonObject();
            } else if (value.isJsonArray()) {
                List<JsonObject> list = list(kind);
                value.getAsJsonArray().forEach(r -> list.add(r.getAsJsonObject()));
            }
        }
        files.put("apk/" + str(apk, "apkName"), makeApk(str(apk, "apkVersion")));
    }

    private static JsonObject readSeed() {
        try {
            String property = System.getProperty("backend.seed");
            if (property != null) {
                return JsonParser.parseString(Files.readString(Path.of(property))).getAsJsonObject();
            }
            InputStream in = BackendState.class.getResourceAsStream("/backend-seed.json");
            if (in != null) {
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
            for (String candidate : new String[] {"stubs/backend-seed.json", "../stubs/backend-seed.json"}) {
                Path path = Path.of(candidate);
                if (Files.exists(path)) {
                    return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed", e);
        }
        throw new IllegalStateException("backend-seed.json not found (class path, stubs/, -Dbackend.seed)");
    }

    /**
     * Turns relative seed days ("D-1 12:00:00") into dates, and seed file names ("files/seed/x.wav")
     * into URLs of this server, creating the file's bytes.
     */
    private JsonElement resolve(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), resolve(e.getValue())));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(resolve(e)));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            Matcher m = RELATIVE_DAY.matcher(s);
            if (m.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(m.group(1))).format(DAY) + m.group(2));
            }
            if (s.startsWith(SEED_FILES)) {
                String key = s.substring("files/".length());
                files.put(key, s.endsWith(".wav") ? silentWav() : PNG_1X1);
                return new JsonPrimitive(baseUrl + s);
            }
        }
        return element;
    }

    // ----- records

    List<JsonObject> list(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Records of a kind that belong to a hotel. */
    List<JsonObject> of(String kind, String hotelCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list(kind)) {
            if (hotelCode.equals(str(r, "hotelCode"))) {
                out.add(r);
            }
        }
        return out;
    }

    JsonObject byId(String kind, String id) {
        for (JsonObject r : list(kind)) {
            if (id != null && id.equals(str(r, "id"))) {
                return r;
            }
        }
        return null;
    }

    String nextId() {
        return Long.toString(nextId++);
    }

    JsonObject hotel(String hotelCode) {
        for (JsonObject h : list("hotels")) {
            if (hotelCode.equals(str(h, "hotelCode"))) {
                return h;
            }
        }
        return null;
    }

    JsonObject userByName(String username) {
        for (JsonObject u : list("users")) {
            if (username.equals(str(u, "username"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject sysConfig(String hotelCode) {
        return sysConfigs.computeIfAbsent(hotelCode, k -> defaultSysConfig.deepCopy());
    }

    Session login(JsonObject user, String deviceId) {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""), user, str(user, "currentHotel"), deviceId);
        sessions.put(session.token, session);
        return session;
    }

    String storeFile(String name, byte[] bytes) {
        String key = "upload/" + nextId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return key;
    }

    String fileUrl(String key) {
        return baseUrl + "files/" + key;
    }

    void notifyTable(String hotelCode, Map<String, Object> table, int code) {
        TableListener l = listener;
        if (l != null) {
            l.tableChanged(hotelCode, table, code);
        }
    }

    // ----- small helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDateTime time(String s) {
        return LocalDateTime.parse(s, TIME);
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            String k = (String) keysAndValues[i];
            if (v == null) {
                o.add(k, null);
            } else if (v instanceof JsonElement j) {
                o.add(k, j);
            } else if (v instanceof Number n) {
                o.addProperty(k, n);
            } else if (v instanceof Boolean b) {
                o.addProperty(k, b);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            array.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** Half a second of silence, 8 kHz mono 8-bit PCM, for seeded recordings. */
    private static byte[] silentWav() {
        int samples = 4000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        out.write(1);
        out.write(0);
        out.write(1);
        out.write(0);
        writeInt(out, 8000);
        writeInt(out, 8000);
        out.write(1);
        out.write(0);
        out.write(8);
        out.write(0);
        writeAscii(out, "data");
        writeInt(out, samples);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        for (int i = 0; i < 4; i++) {
            out.write((v >> (8 * i)) & 0xff);
        }
    }

    /** The served update package: a zip (as an APK is) naming the version it stands for. */
    private static byte[] makeApk(String version) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Manifest-Version: 1.0\nImplementation-Version: " + version + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
