// Backend stand-in: the endpoint handlers of the stand-in server (login, users, hotels, system
// configuration, zones, tables and table actions, hasten requests, dishes, staff, patrols, lost
// items, uploads, operation log, walkie-talkie, badges, voice analysis, surveys, recordings,
// version check, printer configuration). Each handler reads and changes BackendState; the
// statistics are in BackendReports.
package standin.backend;

import static standin.backend.BackendState.bool;
import static standin.backend.BackendState.now;
import static standin.backend.BackendState.num;
import static standin.backend.BackendState.obj;
import static standin.backend.BackendState.str;
import static standin.backend.BackendState.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import standin.backend.BackendServer.Call;
import standin.backend.BackendServer.Failure;

final class BackendRoutes {

    /** Table status codes of the app's board. */
    static final String IDLE = "0";
    static final String EATING = "1";
    static final String FINISHED = "2";
    static final String TIMEOUT = "3";
    static final String PAUSED = "6";
    static final String DEFAULT_PASSWORD = "123456";
    /** Fields that make up a table's running meal; a change of table moves them. */
    private static final String[] MEAL_FIELDS = {"status", "startTime", "statusTime", "pauseTimeDiff", "pauseTime",
            "statusBeforePause", "attachAction", "peopleNum", "hasten", "tableHasten", "customTwoShort",
            "customThreeShort", "customFourShort", "customFiveShort", "orderNo", "endTime", "endTimeShort"};
    private static final String[] SHORT_FIELDS = {"", "", "customTwoShort", "customThreeShort", "customFourShort", "customFiveShort"};

    private final BackendState s;

    private BackendRoutes(BackendState s) {
        this.s = s;
    }

    static void register(BackendServer r, BackendState s) {
        BackendRoutes h = new BackendRoutes(s);
        // login and the logged-in user
        r.on("POST", "sso/oauth2/accessToken", h::login);
        r.on("POST", "sso/oauth2/revokeToken", h::revokeToken);
        r.on("GET", "app/user/getUserBaseInfo", h::userBaseInfo);
        r.on("GET", "app/user/info", h::userInfo);
        // hotels
        r.on("GET", "app/hotel/findAllHotelByUser", h::hotelsByUser);
        r.on("POST", "app/hotel/updateUserCurrentHotel", h::switchHotel);
        // system configuration
        r.on("GET", "app/set/findSysConfigByTenantId", c -> s.sysConfig(c.hotelCode()));
        r.on("POST", "app/set/updateConfigValue", c -> h.setConfig(c, c.required("code"), c.param("value")));
        for (String path : new String[] {"updateRateTime", "updateAlertTime", "updateRepeatCount", "updateAlerted1Switch",
                "updateAlerted1Content", "updateCustom", "updateOverTimeContent", "startMealContent", "setFinishTableSpeech"}) {
            r.on("POST", "app/set/" + path, h::copyConfig);
        }
        r.on("POST", "app/set/updateOverTime", c -> {
            h.setConfig(c, "overtime1", c.required("overTime1"));
            return h.setConfig(c, "overtime2", c.required("overTime2"));
        });
        r.on("POST", "app/set/setAddMealTime", c -> h.setConfig(c, "add_meal_time", c.required("value")));
        r.on("POST", "app/set/isOpenZone", c -> h.setConfig(c, "isOpenZone", c.required("value")));
        for (int n = 1; n <= 5; n++) {
            String open = "isOpenCustom" + n;
            r.on("POST", "app/set/" + open, c -> h.setConfig(c, open, c.required("value")));
            if (n >= 2) {
                String shortName = "custom" + n + "Short";
                r.on("POST", "app/set/" + shortName, c -> h.setConfig(c, shortName, c.required("value")));
            }
        }
        // zones
        r.on("GET", "app/set/getZoneList", h::zoneList);
        r.on("POST", "app/set/addZone", h::addZone);
        r.on("POST", "app/set/updateZone", h::updateZone);
        r.on("POST", "app/set/deleteZone", h::deleteZone);
        // tables
        r.on("GET", "app/guest/getTableList", c -> h.homeTables(s.of("tables", c.hotelCode())));
        r.on("GET", "app/guest/tableList", h::tableList);
        r.on("GET", "app/guest/getTableListByZone", h::tablesByZone);
        r.on("GET", "app/guest/targetTableList", h::targetTables);
        r.on("GET", "app/guest/getUserTable", h::userTables);
        r.on("POST", "app/guest/setUserTable", h::setUserTables);
        r.on("POST", "app/guest/updateUserTableSort", h::sortUserTables);
        r.on("POST", "app/set/addTable", h::addTable);
        r.on("POST", "app/set/updateTable", h::updateTable);
        r.on("GET", "app/set/deleteTable", h::deleteTable);
        r.on("POST", "app/set/updateCashName", h::updateCashName);
        r.on("POST", "app/set/updateOrderRule", h::updateOrderRule);
        // table actions
        r.on("GET", "app/guest/startMeal", h::startMeal);
        r.on("GET", "app/guest/finishMeal", h::finishMeal);
        r.on("GET", "app/guest/pause", h::pause);
        r.on("GET", "app/guest/proceed", h::proceed);
        r.on("GET", "app/guest/customMeal", h::customMeal);
        r.on("POST", "app/guest/customMeal", h::customMeal);
        r.on("POST", "app/guest/setTablePeopleNum", h::setPeopleNum);
        r.on("GET", "app/guest/changeTable", h::changeTable);
        r.on("GET", "app/guest/hastenMealByTable", h::hastenTable);
        r.on("POST", "app/guest/hastenMeal", h::hastenDishes);
        r.on("POST", "app/guest/setOverTimeReason", h::setOverTimeReason);
        r.on("GET", "app/guest/customTextMessage", h::customTextMessage);
        // hasten requests and dishes
        r.on("GET", "app/guest/myHastenMealList", h::myHastenList);
        r.on("GET", "app/guest/hastenDishByTableId", h::hastenedDishes);
        r.on("GET", "app/set/finish", h::finishDish);
        r.on("GET", "app/guest/dishList", c -> h.dishes(c.hotelCode(), Set.of()));
        r.on("GET", "app/guest/dishList2", c -> h.dishes(c.hotelCode(), h.hastenedNames(h.table(c, c.required("tableId")))));
        r.on("POST", "app/set/addDish", h::addDish);
        r.on("POST", "app/set/updateDish", h::updateDish);
        r.on("GET", "app/set/deleteDish", h::deleteDish);
        // staff
        r.on("GET", "app/guest/getUserList", h::userList);
        r.on("POST", "app/user/addPerson", h::addPerson);
        r.on("POST", "app/user/updatePerson", h::updatePerson);
        r.on("GET", "app/user/deletePerson", h::deletePerson);
        r.on("POST", "app/guest/resetUerPassword", h::resetPassword);
        // patrols, lost items, uploads
        r.on("POST", "table/patrol/add", h::addPatrol);
        r.on("GET", "table/patrol/getByHotelCode", h::patrols);
        r.on("GET", "table/patrol/detail", c -> h.owned(c, "patrols", c.required("id")));
        r.on("DELETE", "table/patrol/delete", c -> h.remove(c, "patrols", c.required("id")));
        r.on("GET", "api/lostItem/getByHotelCode", c -> h.newestFirst(s.of("lostItems", c.hotelCode()), "createDate"));
        r.on("GET", "api/lostItem/detail", c -> h.owned(c, "lostItems", c.required("id")));
        r.on("POST", "api/lostItem/add", h::addLostItem);
        r.on("POST", "api/lostItem/complete", h::completeLostItem);
        r.on("POST", "app/upload", h::upload);
        // operation log
        r.on("GET", "app/config/findTableOperateLog", h::operationLog);
        // walkie-talkie
        r.on("GET", "app/talkieConfigByHotelCode", c -> s.of("talkieConfig", c.hotelCode()));
        r.on("POST", "app/talkieConfig/updateByCode", h::updateTalkieConfig);
        r.on("GET", "app/talkie/findAllNowDateData", c -> h.talkieLogs(c, 0));
        r.on("GET", "app/talkie/findAllYesterdayData", c -> h.talkieLogs(c, 1));
        r.on("GET", "app/talkie/findAllDayBeforeYesterdayData", c -> h.talkieLogs(c, 2));
        // badges
        r.on("GET", "api/badge4g/device/list", c -> s.of("badges", c.hotelCode()));
        r.on("POST", "api/badge4g/device/add", h::addBadge);
        r.on("POST", "api/badge4g/device/delete", c -> h.remove(c, "badges", c.required("id")));
        r.on("GET", "api/badge4g/task/list", h::badgeTasks);
        // customer voice
        r.on("GET", "api/data-analysis/voice/overview", h::voiceOverview);
        r.on("GET", "api/data-analysis/voice/sessions", h::voiceSessions);
        r.on("GET", "api/data-analysis/voice/feedbacks", h::voiceFeedbacks);
        r.on("GET", "api/data-analysis/voice/session-feedback/list", h::sessionFeedbacks);
        r.on("POST", "api/data-analysis/voice/session-feedback/handle", h::handleSessionFeedback);
        r.on("POST", "api/ai-recording/session/updateTable", h::updateSessionTable);
        r.on("GET", "api/data-analysis/voice/ai-analysis", h::voiceAnalysis);
        r.on("GET", "api/data-analysis/voice/category-rank", c -> h.categoryRank(c, "negative"));
        r.on("GET", "api/data-analysis/voice/positive-category-rank", c -> h.categoryRank(c, "positive"));
        r.on("GET", "api/data-analysis/voice/dish-stats", h::dishStats);
        // surveys and recordings
        r.on("GET", "api/hotelSurveyResponse/hotelCode", c -> s.of("surveys", c.hotelCode()));
        r.on("GET", "json/hotelRecording/findByHotelCode", c -> obj("labels", s.list("recordingLabels").isEmpty()
                ? new JsonObject() : s.list("recordingLabels").get(0), "records", array(s.of("recordings", c.hotelCode()))));
        // version check, printer ticket configuration
        r.on("GET", "json/apk/getPhoneLastVersion", h::lastVersion);
        r.on("GET", "print/base-config/getByHotelCode", c -> s.printerConfigs.get(c.required("hotelCode")));
        r.on("POST", "print/base-config/add", h::savePrinterConfig);
        BackendReports.register(r, s);
    }

    // ----- login and user

    private Object login(Call c) {
        JsonObject user = s.userByName(c.param("username"));
        if (user == null || !str(user, "password").equals(c.param("password"))) {
            throw new Failure("用户名或密码错误");
        }
        BackendState.Session session = s.login(user, c.param("deviceId"));
        return obj("accessToken", session.token, "user_id", str(user, "id"), "username", str(user, "username"),
                "hotelCode", session.hotelCode);
    }

    private Object revokeToken(Call c) {
        s.sessions.remove(c.session.token);
        s.sessions.remove(c.param("access_token"));
        return null;
    }

    private Object userBaseInfo(Call c) {
        JsonObject u = c.user();
        return obj("userId", str(u, "id"), "hotelName", str(s.hotel(c.hotelCode()), "hotelName"),
                "userName", str(u, "username"), "realName", str(u, "realName"),
                "isAdmin", bool(u, "isAdmin"), "isSettingAdmin", bool(u, "isSettingAdmin"));
    }

    private Object userInfo(Call c) {
        JsonObject u = c.user();
        JsonObject hotel = s.hotel(c.hotelCode());
        JsonArray roles = new JsonArray();
        if (bool(u, "isAdmin")) {
            roles.add(obj("id", "1", "name", "管理员", "code", "admin", "isSys", "1", "usable", "1", "updateDate", "", "delFlag", "0"));
        }
        return obj("id", str(u, "id"), "username", str(u, "username"), "realName", str(u, "realName"), "password", "",
                "phone", str(u, "phone"), "userType", str(u, "userType"), "sn", "", "tenantId", str(hotel, "tenantId"),
                "organizationId", str(hotel, "tenantId"), "hotelCode", c.hotelCode(), "hotelName", str(hotel, "hotelName"),
                "roles", roles);
    }

    private Object hotelsByUser(Call c) {
        String userId = c.param("userId").isEmpty() ? str(c.user(), "id") : c.param("userId");
        JsonObject user = s.byId("users", userId);
        JsonArray out = new JsonArray();
        for (String code : strings(user == null ? null : user.get("hotelCodes"))) {
            JsonObject h = s.hotel(code);
            out.add(obj("id", str(h, "id"), "hotelName", str(h, "hotelName"), "hotelCode", code));
        }
        return out;
    }

    /** Moves the session (and the user's current hotel) to another of the user's hotels. */
    private Object switchHotel(Call c) {
        String code = c.required("hotelCode");
        if (!strings(c.user().get("hotelCodes")).contains(code)) {
            throw new Failure("无权访问该酒店");
        }
        c.session.hotelCode = code;
        c.user().addProperty("currentHotel", code);
        JsonObject h = s.hotel(code);
        return obj("accessToken", c.session.token, "tenantId", str(h, "tenantId"), "hotelCode", code, "hotelName", str(h, "hotelName"));
    }

    // ----- system configuration

    private Object setConfig(Call c, String key, String value) {
        s.sysConfig(c.hotelCode()).addProperty(key, value);
        return null;
    }

    /** Copies every body field that names a configuration entry. */
    private Object copyConfig(Call c) {
        JsonObject config = s.sysConfig(c.hotelCode());
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
            if (config.has(e.getKey()) && e.getValue().isJsonPrimitive()) {
                config.addProperty(e.getKey(), e.getValue().getAsString());
            }
        }
        return null;
    }

    // ----- zones

    private List<String> zoneNames(String hotelCode) {
        List<String> names = new ArrayList<>();
        s.of("zones", hotelCode).forEach(z -> names.add(str(z, "zoneName")));
        return names;
    }

    private Object zoneList(Call c) {
        return zoneNames(c.hotelCode());
    }

    private JsonObject zone(Call c, String name) {
        for (JsonObject z : s.of("zones", c.hotelCode())) {
            if (str(z, "zoneName").equals(name)) {
                return z;
            }
        }
        return null;
    }

    private Object addZone(Call c) {
        String name = c.required("zoneName");
        if (zone(c, name) != null) {
            throw new Failure("分区已存在");
        }
        s.list("zones").add(obj("hotelCode", c.hotelCode(), "zoneName", name));
        return null;
    }

    private Object updateZone(Call c) {
        String oldName = c.required("oldZoneName");
        String newName = c.required("newZoneName");
        JsonObject z = zone(c, oldName);
        if (z == null) {
            throw new Failure("分区不存在");
        }
        if (zone(c, newName) != null) {
            throw new Failure("分区已存在");
        }
        z.addProperty("zoneName", newName);
        for (JsonObject t : s.of("tables", c.hotelCode())) {
            if (str(t, "tableZone").equals(oldName)) {
                t.addProperty("tableZone", newName);
            }
        }
        return null;
    }

    private Object deleteZone(Call c) {
        String name = c.required("zoneName");
        JsonObject z = zone(c, name);
        if (z == null) {
            throw new Failure("分区不存在");
        }
        s.list("zones").remove(z);
        for (JsonObject t : s.of("tables", c.hotelCode())) {
            if (str(t, "tableZone").equals(name)) {
                t.addProperty("tableZone", "");
            }
        }
        return null;
    }

    // ----- tables

    JsonObject table(Call c, String id) {
        JsonObject t = s.byId("tables", id);
        if (t == null || !str(t, "hotelCode").equals(c.hotelCode())) {
            throw new Failure("桌台不存在");
        }
        return t;
    }

    private static boolean free(JsonObject t) {
        String status = str(t, "status");
        return status.isEmpty() || status.equals(IDLE) || status.equals(FINISHED);
    }

    /** Paused time in milliseconds, counting a pause that is still running. */
    static long pausedMillis(JsonObject t) {
        long running = str(t, "status").equals(PAUSED) && !str(t, "pauseTime").isEmpty()
                ? System.currentTimeMillis() - num(t, "pauseTime") : 0;
        return num(t, "pauseTimeDiff") + running;
    }

    /** Overtime limit in minutes of a table type ("1" small → overtime1, "2" big → overtime2). */
    int overtimeLimit(String hotelCode, String tableType) {
        String v = str(s.sysConfig(hotelCode), "2".equals(tableType) ? "overtime2" : "overtime1");
        return v.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(v.trim());
    }

    /** The status shown: an eating table past its overtime limit shows as timed out. */
    private String shownStatus(JsonObject t) {
        String status = str(t, "status");
        if (status.equals(EATING) && !str(t, "startTime").isEmpty()) {
            long minutes = (System.currentTimeMillis() - BackendReports.millis(str(t, "startTime")) - pausedMillis(t)) / 60000;
            if (minutes >= overtimeLimit(str(t, "hotelCode"), str(t, "tableType"))) {
                return TIMEOUT;
            }
        }
        return status.isEmpty() ? IDLE : status;
    }

    private List<JsonObject> sorted(List<JsonObject> tables) {
        List<JsonObject> out = new ArrayList<>(tables);
        out.sort(Comparator.comparingLong(t -> num(t, "tableSort")));
        return out;
    }

    /** A table in the shape of the app's HomeTableEntity. */
    private JsonObject homeTable(JsonObject t, String tableSort) {
        JsonObject o = obj("id", str(t, "id"), "guestTableNum", str(t, "guestTableNum"), "guestTableName", str(t, "guestTableName"),
                "cashTableName", str(t, "cashTableName"), "startTime", str(t, "startTime"), "status", shownStatus(t),
                "statusTime", str(t, "statusTime"), "pauseTimeDiff", pausedMillis(t), "attachAction", str(t, "attachAction"),
                "tableType", str(t, "tableType"), "tableSort", tableSort, "orderRule", str(t, "orderRule"),
                "tenantId", str(s.hotel(str(t, "hotelCode")), "tenantId"), "remarks", str(t, "remarks"), "alerted", "",
                "hasten", str(t, "hasten").isEmpty() ? "0" : str(t, "hasten"), "tableHasten", str(t, "tableHasten"),
                "peopleNum", str(t, "peopleNum"), "addMealSign", "", "tableZone", str(t, "tableZone"));
        for (int n = 2; n <= 5; n++) {
            o.addProperty(SHORT_FIELDS[n], str(t, SHORT_FIELDS[n]));
        }
        if (!str(t, "endTime").isEmpty()) {
            o.addProperty("endTime", str(t, "endTime"));
            o.addProperty("endTimeShort", str(t, "endTimeShort"));
        }
        return o;
    }

    private JsonArray homeTables(List<JsonObject> tables) {
        JsonArray out = new JsonArray();
        sorted(tables).forEach(t -> out.add(homeTable(t, str(t, "tableSort"))));
        return out;
    }

    /** Tables in the shape of the app's TableResp (pauseTimeDiff in seconds). */
    private Object tableList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : sorted(s.of("tables", c.hotelCode()))) {
            out.add(obj("id", str(t, "id"), "guestTableNum", str(t, "guestTableNum"), "guestTableName", str(t, "guestTableName"),
                    "status", shownStatus(t), "pauseTimeDiff", Long.toString(pausedMillis(t) / 1000),
                    "attachAction", str(t, "attachAction"), "tableType", str(t, "tableType"), "tableSort", str(t, "tableSort"),
                    "tenantId", str(s.hotel(c.hotelCode()), "tenantId"), "remarks", str(t, "remarks"), "createBy", "admin",
                    "createDate", str(t, "createDate"), "updateBy", "admin", "updateDate", str(t, "statusTime"),
                    "delFlag", "0", "tableZone", str(t, "tableZone")));
        }
        return out;
    }

    private Object tablesByZone(Call c) {
        String zone = c.param("tableZone");
        List<JsonObject> tables = new ArrayList<>();
        for (JsonObject t : s.of("tables", c.hotelCode())) {
            if (zone.isEmpty() || zone.equals("全部") || str(t, "tableZone").equals(zone)) {
                tables.add(t);
            }
        }
        return homeTables(tables);
    }

    /** The free tables a running meal can move to. */
    private Object targetTables(Call c) {
        String current = c.param("currentTableId");
        List<JsonObject> tables = new ArrayList<>();
        for (JsonObject t : s.of("tables", c.hotelCode())) {
            if (free(t) && !str(t, "id").equals(current)) {
                tables.add(t);
            }
        }
        return homeTables(tables);
    }

    private List<String> userTableIds(Call c) {
        return s.userTables.computeIfAbsent(str(c.user(), "id"), k -> new ArrayList<>());
    }

    private Object userTables(Call c) {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (String id : userTableIds(c)) {
            JsonObject t = s.byId("tables", id);
            if (t != null && str(t, "hotelCode").equals(c.hotelCode())) {
                out.add(homeTable(t, Integer.toString(sort++)));
            }
        }
        return out;
    }

    private Object setUserTables(Call c) {
        List<String> ids = userTableIds(c);
        ids.removeIf(id -> s.byId("tables", id) == null || str(s.byId("tables", id), "hotelCode").equals(c.hotelCode()));
        for (String id : strings(c.json().get("ids"))) {
            table(c, id);
            ids.add(id);
        }
        return null;
    }

    private Object sortUserTables(Call c) {
        List<JsonObject> entries = new ArrayList<>();
        c.json().getAsJsonArray("tableList").forEach(e -> entries.add(e.getAsJsonObject()));
        entries.sort(Comparator.comparingLong(e -> num(e, "tableSort")));
        List<String> ids = userTableIds(c);
        List<String> ordered = new ArrayList<>();
        entries.forEach(e -> ordered.add(str(e, "tableId")));
        for (String id : ids) {
            if (!ordered.contains(id)) {
                ordered.add(id);
            }
        }
        ids.clear();
        ids.addAll(ordered);
        return null;
    }

    private Object addTable(Call c) {
        String name = c.required("guestTableName");
        for (JsonObject t : s.of("tables", c.hotelCode())) {
            if (str(t, "guestTableName").equals(name)) {
                throw new Failure("桌台已存在");
            }
        }
        long sort = 0;
        for (JsonObject t : s.of("tables", c.hotelCode())) {
            sort = Math.max(sort, num(t, "tableSort"));
        }
        s.list("tables").add(obj("id", s.nextId(), "hotelCode", c.hotelCode(), "guestTableNum", name, "guestTableName", name,
                "cashTableName", name, "tableType", c.param("tableType").isEmpty() ? "1" : c.param("tableType"),
                "tableZone", c.param("tableZone"), "tableSort", Long.toString(sort + 1), "status", IDLE, "createDate", now()));
        return null;
    }

    private Object updateTable(Call c) {
        JsonObject t = table(c, c.required("id"));
        for (String key : new String[] {"guestTableName", "tableType", "tableZone"}) {
            if (!c.param(key).isEmpty()) {
                t.addProperty(key, c.param(key));
            }
        }
        return null;
    }

    private Object deleteTable(Call c) {
        JsonObject t = table(c, c.required("tableId"));
        s.list("tables").remove(t);
        s.userTables.values().forEach(ids -> ids.remove(str(t, "id")));
        return null;
    }

    private Object updateCashName(Call c) {
        table(c, c.required("id")).addProperty("cashTableName", c.param("cashName"));
        return null;
    }

    private Object updateOrderRule(Call c) {
        for (String id : strings(c.json().get("ids"))) {
            table(c, id).addProperty("orderRule", c.param("orderRule"));
        }
        return null;
    }

    // ----- table actions

    private JsonObject openOrder(JsonObject t) {
        return str(t, "orderNo").isEmpty() ? null : order(str(t, "orderNo"));
    }

    JsonObject order(String orderNo) {
        for (JsonObject o : s.list("orders")) {
            if (str(o, "orderNo").equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject eatingTable(Call c) {
        return eatingTable(c, c.required("tableId"));
    }

    private JsonObject eatingTable(Call c, String id) {
        JsonObject t = table(c, id);
        if (free(t)) {
            throw new Failure("该桌未开台");
        }
        return t;
    }

    /** The table in the shape of the app's MQTT TableStatusData, for the listener. */
    private Map<String, Object> statusData(JsonObject t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tableId", str(t, "id"));
        m.put("tableName", str(t, "guestTableName"));
        m.put("status", shownStatus(t));
        m.put("startTime", str(t, "startTime"));
        m.put("endTimeShort", str(t, "endTimeShort"));
        m.put("tableType", str(t, "tableType"));
        m.put("peopleNum", str(t, "peopleNum"));
        m.put("tableHasten", str(t, "tableHasten"));
        for (int n = 2; n <= 5; n++) {
            m.put(SHORT_FIELDS[n], str(t, SHORT_FIELDS[n]));
        }
        m.put("pauseTimeDiff", pausedMillis(t) / 1000);
        m.put("attachAction", str(t, "attachAction"));
        return m;
    }

    /** Records an action on a table in the operation log and tells the listener. */
    private void changed(Call c, JsonObject t, String operateType, int code, Map<String, Object> extra) {
        String now = now();
        t.addProperty("statusTime", now);
        log(c, t, operateType, now);
        Map<String, Object> data = statusData(t);
        data.putAll(extra);
        s.notifyTable(c.hotelCode(), data, code);
    }

    private void log(Call c, JsonObject t, String operateType, String time) {
        s.list("operations").add(obj("id", s.nextId(), "hotelCode", c.hotelCode(), "guest_table_id", str(t, "id"),
                "guest_table_name", str(t, "guestTableName"), "operate_type", operateType, "operator", str(c.user(), "realName"),
                "operate_time", time, "hotel_code", c.hotelCode(), "update_by", str(c.user(), "username"), "update_date", time));
    }

    private Object startMeal(Call c) {
        JsonObject t = table(c, c.required("tableId"));
        if (!free(t)) {
            throw new Failure("该桌已开台");
        }
        String now = now();
        String orderNo = now.replaceAll("[^0-9]", "") + str(t, "id");
        for (String key : MEAL_FIELDS) {
            t.remove(key);
        }
        t.addProperty("status", EATING);
        t.addProperty("startTime", now);
        t.addProperty("orderNo", orderNo);
        t.addProperty("hasten", "0");
        s.list("orders").add(obj("id", s.nextId(), "orderNo", orderNo, "hotelCode", c.hotelCode(), "tableId", str(t, "id"),
                "tableName", str(t, "guestTableName"), "tableType", str(t, "tableType"), "tableZone", str(t, "tableZone"),
                "startTime", now, "endTime", "", "peopleNum", "", "orderType", "堂食", "startOperator", str(c.user(), "realName"),
                "pauseMillis", 0, "overTimeReason", "", "dishes", new JsonArray()));
        changed(c, t, "起菜", 1, Map.of());
        return now;
    }

    private Object finishMeal(Call c) {
        JsonObject t = eatingTable(c);
        String now = now();
        long paused = pausedMillis(t);
        t.addProperty("pauseTimeDiff", paused);
        t.remove("pauseTime");
        t.addProperty("status", FINISHED);
        t.addProperty("endTime", now);
        t.addProperty("endTimeShort", now.substring(11, 16));
        t.addProperty("hasten", "0");
        t.addProperty("tableHasten", "");
        JsonObject order = openOrder(t);
        if (order != null) {
            order.addProperty("endTime", now);
            order.addProperty("pauseMillis", paused);
            order.addProperty("finishOperator", str(c.user(), "realName"));
            for (JsonObject h : s.list("hastens")) {
                if (str(h, "orderNo").equals(str(order, "orderNo")) && str(h, "doneTime").isEmpty()) {
                    h.addProperty("doneTime", now);
                }
            }
        }
        changed(c, t, "菜齐", 2, Map.of());
        return null;
    }

    private Object pause(Call c) {
        JsonObject t = eatingTable(c);
        if (str(t, "status").equals(PAUSED)) {
            throw new Failure("该桌已暂停");
        }
        t.addProperty("statusBeforePause", str(t, "status"));
        t.addProperty("status", PAUSED);
        t.addProperty("pauseTime", System.currentTimeMillis());
        changed(c, t, "暂停", 9, Map.of());
        return null;
    }

    private Object proceed(Call c) {
        JsonObject t = eatingTable(c);
        if (!str(t, "status").equals(PAUSED)) {
            throw new Failure("该桌未暂停");
        }
        t.addProperty("pauseTimeDiff", pausedMillis(t));
        t.remove("pauseTime");
        t.addProperty("status", str(t, "statusBeforePause").isEmpty() ? EATING : str(t, "statusBeforePause"));
        changed(c, t, "继续", 10, Map.of());
        return null;
    }

    /** 自定义1..5: custom1 → status 4, custom2 → 5, custom3 → 9; 4 and 5 keep the status. */
    private Object customMeal(Call c) {
        JsonObject t = eatingTable(c);
        String type = c.required("customType");
        int n = type.isEmpty() ? 0 : type.charAt(type.length() - 1) - '0';
        if (n < 1 || n > 5) {
            throw new Failure("未知的自定义类型");
        }
        String status = n == 1 ? "4" : n == 2 ? "5" : n == 3 ? "9" : null;
        if (status != null) {
            t.addProperty("status", status);
        }
        t.addProperty("attachAction", type);
        if (n >= 2) {
            t.addProperty(SHORT_FIELDS[n], str(s.sysConfig(c.hotelCode()), "custom" + n + "Short"));
        }
        changed(c, t, str(s.sysConfig(c.hotelCode()), "custom" + n).isEmpty() ? type : str(s.sysConfig(c.hotelCode()), "custom" + n),
                n == 1 ? 5 : 6, Map.of());
        return null;
    }

    private Object setPeopleNum(Call c) {
        JsonObject t = table(c, c.required("tableId"));
        String people = c.required("peopleNum");
        Integer.parseInt(people.trim());
        t.addProperty("peopleNum", people.trim());
        JsonObject order = openOrder(t);
        if (order != null) {
            order.addProperty("peopleNum", people.trim());
        }
        changed(c, t, "设置人数", 13, Map.of());
        return null;
    }

    /** Moves the running meal of currentTableId to the free table targetTableId. */
    private Object changeTable(Call c) {
        JsonObject from = eatingTable(c, c.required("currentTableId"));
        JsonObject to = table(c, c.required("targetTableId"));
        if (!free(to) || from == to) {
            throw new Failure("目标桌台不可用");
        }
        for (String key : MEAL_FIELDS) {
            to.remove(key);
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
            from.remove(key);
        }
        from.addProperty("status", IDLE);
        JsonObject order = openOrder(to);
        if (order != null) {
            order.addProperty("tableId", str(to, "id"));
            order.addProperty("tableName", str(to, "guestTableName"));
            for (JsonObject h : s.list("hastens")) {
                if (str(h, "orderNo").equals(str(order, "orderNo"))) {
                    h.addProperty("tableId", str(to, "id"));
                    h.addProperty("tableName", str(to, "guestTableName"));
                }
            }
        }
        log(c, from, "转台", now());
        changed(c, to, "转台", 16, Map.of("currentTableId", str(from, "id"), "targetTableId", str(to, "id"),
                "currentTableName", str(from, "guestTableName"), "targetTableName", str(to, "guestTableName")));
        return null;
    }

    private void recordHasten(Call c, JsonObject t, List<String> dishNames) {
        s.list("hastens").add(obj("id", s.nextId(), "hotelCode", c.hotelCode(), "tableId", str(t, "id"),
                "tableName", str(t, "guestTableName"), "orderNo", str(t, "orderNo"), "dishNameList", strings(dishNames),
                "time", now(), "operator", str(c.user(), "realName"), "userId", str(c.user(), "id"), "doneTime", ""));
        t.addProperty("hasten", "1");
    }

    private Object hastenTable(Call c) {
        JsonObject t = eatingTable(c);
        t.addProperty("tableHasten", "催");
        recordHasten(c, t, List.of());
        changed(c, t, "催整桌", 14, Map.of());
        return null;
    }

    private Object hastenDishes(Call c) {
        JsonObject t = eatingTable(c);
        List<String> names = strings(c.json().get("dishNameList"));
        if (names.isEmpty()) {
            throw new Failure("请选择菜品");
        }
        recordHasten(c, t, names);
        JsonObject order = openOrder(t);
        if (order != null) {
            Set<String> known = new LinkedHashSet<>();
            order.getAsJsonArray("dishes").forEach(d -> known.add(str(d.getAsJsonObject(), "dishName")));
            for (String name : names) {
                if (known.add(name)) {
                    order.getAsJsonArray("dishes").add(obj("dishName", name, "dishSp", dishSp(c.hotelCode(), name),
                            "amount", 1, "orderTime", now()));
                }
            }
        }
        changed(c, t, "催菜", 3, Map.of("dishName", String.join(",", names)));
        return null;
    }

    private String dishSp(String hotelCode, String name) {
        for (JsonObject d : s.of("dishes", hotelCode)) {
            if (str(d, "dishName").equals(name)) {
                return str(d, "dishSp");
            }
        }
        return "";
    }

    private Object setOverTimeReason(Call c) {
        String id = c.param("tableLogId").isEmpty() ? c.required("id") : c.param("tableLogId");
        JsonObject order = s.byId("orders", id);
        if (order == null || !str(order, "hotelCode").equals(c.hotelCode())) {
            throw new Failure("订单不存在");
        }
        order.addProperty("overTimeReason", c.param("overTimeReason").isEmpty() ? c.param("reason") : c.param("overTimeReason"));
        return null;
    }

    private Object customTextMessage(Call c) {
        String text = c.required("customTextMessage");
        TableListener l = s.listener;
        if (l != null) {
            l.textMessage(c.hotelCode(), text, str(c.user(), "realName"));
        }
        return null;
    }

    // ----- hasten requests and dishes

    /** Hasten requests of the running meals (for the user's tables when the user chose some), one entry a table. */
    private Object myHastenList(Call c) {
        List<String> mine = userTableIds(c);
        Map<String, JsonObject> byTable = new LinkedHashMap<>();
        for (JsonObject h : s.of("hastens", c.hotelCode())) {
            JsonObject t = s.byId("tables", str(h, "tableId"));
            if (t == null || !str(h, "doneTime").isEmpty() || !str(t, "orderNo").equals(str(h, "orderNo"))
                    || (!mine.isEmpty() && !mine.contains(str(t, "id")))) {
                continue;
            }
            JsonObject entry = byTable.computeIfAbsent(str(t, "id"), id -> obj("tableId", id, "tableName",
                    str(t, "guestTableName"), "dishNameList", new JsonArray()));
            for (String name : strings(h.get("dishNameList"))) {
                if (!strings(entry.get("dishNameList")).contains(name)) {
                    entry.getAsJsonArray("dishNameList").add(name);
                }
            }
        }
        return obj("HastenMealLogList", array(new ArrayList<>(byTable.values())));
    }

    Set<String> hastenedNames(JsonObject t) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject h : s.list("hastens")) {
            if (str(h, "tableId").equals(str(t, "id")) && str(h, "orderNo").equals(str(t, "orderNo"))
                    && !str(t, "orderNo").isEmpty() && str(h, "doneTime").isEmpty()) {
                names.addAll(strings(h.get("dishNameList")));
            }
        }
        return names;
    }

    private JsonObject dishResp(JsonObject d, String hotelCode, boolean hastened) {
        return obj("id", str(d, "id"), "dishName", str(d, "dishName"), "dishSort", str(d, "dishSort"),
                "tenantId", str(s.hotel(hotelCode), "tenantId"), "createBy", "admin", "createDate", str(d, "createDate"),
                "updateBy", "admin", "updateDate", str(d, "createDate"), "delFlag", "0", "dishSp", str(d, "dishSp"),
                "selectHasten", hastened, "orderType", str(d, "orderType"));
    }

    JsonArray dishes(String hotelCode, Set<String> hastened) {
        List<JsonObject> list = new ArrayList<>(s.of("dishes", hotelCode));
        list.sort(Comparator.comparingLong(d -> num(d, "dishSort")));
        JsonArray out = new JsonArray();
        list.forEach(d -> out.add(dishResp(d, hotelCode, hastened.contains(str(d, "dishName")))));
        return out;
    }

    private Object hastenedDishes(Call c) {
        JsonArray out = new JsonArray();
        for (String name : hastenedNames(table(c, c.required("tableId")))) {
            JsonObject dish = null;
            for (JsonObject d : s.of("dishes", c.hotelCode())) {
                if (str(d, "dishName").equals(name)) {
                    dish = d;
                }
            }
            out.add(dishResp(dish != null ? dish : obj("id", "", "dishName", name), c.hotelCode(), true));
        }
        return out;
    }

    /** 改量 (上桌): the dish is served, so the running meals' open hasten requests no longer hold it. */
    private Object finishDish(Call c) {
        String name = str(dish(c, c.required("id")), "dishName");
        boolean served = false;
        for (JsonObject h : s.of("hastens", c.hotelCode())) {
            JsonObject t = s.byId("tables", str(h, "tableId"));
            List<String> names = strings(h.get("dishNameList"));
            if (t != null && str(h, "doneTime").isEmpty() && str(t, "orderNo").equals(str(h, "orderNo")) && names.remove(name)) {
                h.add("dishNameList", strings(names));
                if (names.isEmpty()) {
                    h.addProperty("doneTime", now());
                }
                served = true;
            }
        }
        if (!served) {
            throw new Failure("该菜品未催菜");
        }
        return null;
    }

    private JsonObject dish(Call c, String id) {
        JsonObject d = s.byId("dishes", id);
        if (d == null || !str(d, "hotelCode").equals(c.hotelCode())) {
            throw new Failure("菜品不存在");
        }
        return d;
    }

    private Object addDish(Call c) {
        String name = c.required("dishName");
        long sort = 0;
        for (JsonObject d : s.of("dishes", c.hotelCode())) {
            if (str(d, "dishName").equals(name)) {
                throw new Failure("菜品已存在");
            }
            sort = Math.max(sort, num(d, "dishSort"));
        }
        s.list("dishes").add(obj("id", s.nextId(), "hotelCode", c.hotelCode(), "dishName", name,
                "dishSort", Long.toString(sort + 1), "dishSp", c.param("dishSp"), "orderType", "", "createDate", now()));
        return null;
    }

    private Object updateDish(Call c) {
        dish(c, c.required("id")).addProperty("dishName", c.required("dishName"));
        return null;
    }

    private Object deleteDish(Call c) {
        s.list("dishes").remove(dish(c, c.required("dishId")));
        return null;
    }

    // ----- staff

    private JsonObject staff(Call c, String id) {
        JsonObject u = s.byId("users", id);
        if (u == null || !strings(u.get("hotelCodes")).contains(c.hotelCode())) {
            throw new Failure("人员不存在");
        }
        return u;
    }

    private Object userList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject u : s.list("users")) {
            if (strings(u.get("hotelCodes")).contains(c.hotelCode())) {
                out.add(obj("id", str(u, "id"), "username", str(u, "username"), "real_name", str(u, "realName")));
            }
        }
        return out;
    }

    /** A new staff member logs in as u&lt;id&gt; (or the username given) with the default password. */
    private Object addPerson(Call c) {
        String id = s.nextId();
        String username = c.param("username").isEmpty() ? "u" + id : c.param("username");
        if (s.userByName(username) != null) {
            throw new Failure("用户名已存在");
        }
        s.list("users").add(obj("id", id, "username", username, "password", DEFAULT_PASSWORD, "realName", c.required("realName"),
                "userType", c.param("userType"), "phone", "", "hotelCodes", strings(List.of(c.hotelCode())),
                "currentHotel", c.hotelCode(), "isAdmin", false, "isSettingAdmin", false));
        return null;
    }

    private Object updatePerson(Call c) {
        staff(c, c.required("userId")).addProperty("realName", c.required("realName"));
        return null;
    }

    private Object deletePerson(Call c) {
        JsonObject u = staff(c, c.required("userId"));
        s.list("users").remove(u);
        s.sessions.values().removeIf(session -> session.user == u);
        return null;
    }

    private Object resetPassword(Call c) {
        staff(c, c.required("userId")).addProperty("password", DEFAULT_PASSWORD);
        return true;
    }

    // ----- patrols, lost items, uploads

    private JsonObject owned(Call c, String kind, String id) {
        JsonObject r = s.byId(kind, id);
        if (r == null || !str(r, "hotelCode").equals(c.hotelCode())) {
            throw new Failure("记录不存在");
        }
        return r;
    }

    private Object remove(Call c, String kind, String id) {
        s.list(kind).remove(owned(c, kind, id));
        return null;
    }

    private JsonArray newestFirst(List<JsonObject> list, String timeKey) {
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparing((JsonObject r) -> str(r, timeKey)).reversed());
        return array(copy);
    }

    private Object addPatrol(Call c) {
        String id = s.nextId();
        s.list("patrols").add(obj("id", id, "tableName", c.param("tableName"), "dishName", c.param("dishName"),
                "reason", c.param("reason"), "problemsDescription", c.param("problemsDescription"),
                "patrolType", c.param("patrolType"), "hotelCode", c.hotelCode(), "tenantId", str(s.hotel(c.hotelCode()), "tenantId"),
                "fileList", strings(strings(c.json().get("fileList"))), "createDate", now(), "createBy", str(c.user(), "realName")));
        return id;
    }

    private Object patrols(Call c) {
        String type = c.param("patrolType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : s.of("patrols", c.hotelCode())) {
            if (type.isEmpty() || str(p, "patrolType").equals(type)) {
                list.add(p);
            }
        }
        return newestFirst(list, "createDate");
    }

    private Object addLostItem(Call c) {
        String id = s.nextId();
        s.list("lostItems").add(obj("id", id, "itemName", c.required("item_name"), "finderName", c.param("finder_name"),
                "hotelCode", c.hotelCode(), "tenantId", str(s.hotel(c.hotelCode()), "tenantId"), "remarks", c.param("remarks"),
                "createDate", now(), "status", "0", "fileList", strings(strings(c.json().get("file_list")))));
        return id;
    }

    private Object completeLostItem(Call c) {
        JsonObject item = owned(c, "lostItems", c.required("id"));
        if (str(item, "status").equals("1")) {
            throw new Failure("该物品已归还");
        }
        item.addProperty("status", "1");
        return null;
    }

    private Object upload(Call c) {
        Map.Entry<String, byte[]> file = c.upload();
        String key = s.storeFile(file.getKey(), file.getValue());
        JsonArray out = new JsonArray();
        out.add(obj("url", s.fileUrl(key), "key", key));
        return out;
    }

    // ----- operation log

    private Object operationLog(Call c) {
        LocalDate start = BackendReports.day(c.param("startDate"), LocalDate.MIN);
        LocalDate end = BackendReports.day(c.param("endDate"), LocalDate.MAX);
        String name = c.param("tableName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.of("operations", c.hotelCode())) {
            LocalDate d = LocalDate.parse(str(o, "operate_time").substring(0, 10));
            if (!d.isBefore(start) && !d.isAfter(end) && str(o, "guest_table_name").contains(name)) {
                list.add(o);
            }
        }
        return newestFirst(list, "operate_time");
    }

    // ----- walkie-talkie

    private Object updateTalkieConfig(Call c) {
        String code = c.required("code");
        for (JsonObject t : s.of("talkieConfig", c.hotelCode())) {
            if (str(t, "code").equals(code)) {
                t.addProperty("value", c.param("value"));
                return null;
            }
        }
        throw new Failure("配置不存在");
    }

    private Object talkieLogs(Call c, int daysAgo) {
        String day = LocalDate.now().minusDays(daysAgo).toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : s.of("talkieLogs", c.hotelCode())) {
            if (str(t, "create_date").startsWith(day)) {
                list.add(t);
            }
        }
        return newestFirst(list, "create_date");
    }

    // ----- badges

    private Object addBadge(Call c) {
        String sn = c.required("sn");
        for (JsonObject b : s.of("badges", c.hotelCode())) {
            if (str(b, "sn").equals(sn)) {
                throw new Failure("设备已存在");
            }
        }
        long id = Long.parseLong(s.nextId());
        s.list("badges").add(obj("id", id, "sn", sn, "hotelCode", c.hotelCode(), "user_name", c.param("userName"),
                "device_name", c.param("deviceName"), "enabled", !c.param("enabled").equals("false"), "last_pull", ""));
        return id;
    }

    private Object badgeTasks(Call c) {
        String user = c.param("userName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : s.of("badgeTasks", c.hotelCode())) {
            if (user.isEmpty() || str(t, "user_name").equals(user)) {
                list.add(t);
            }
        }
        return newestFirst(list, "start_time");
    }

    // ----- customer voice

    private List<JsonObject> inRange(Call c, String kind, String timeKey) {
        LocalDate start = BackendReports.day(c.param("startDate"), LocalDate.MIN);
        LocalDate end = BackendReports.day(c.param("endDate"), LocalDate.MAX);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : s.of(kind, c.hotelCode())) {
            LocalDate d = LocalDate.parse(str(r, timeKey).substring(0, 10));
            if (!d.isBefore(start) && !d.isAfter(end)) {
                list.add(r);
            }
        }
        return list;
    }

    private static String sentimentGroup(String sentiment) {
        return sentiment.endsWith("negative") ? "negative" : sentiment;
    }

    private Object voiceOverview(Call c) {
        List<JsonObject> sessions = inRange(c, "voiceSessions", "visitTime");
        int positive = 0;
        int negative = 0;
        int neutral = 0;
        double score = 0;
        for (JsonObject v : sessions) {
            switch (sentimentGroup(str(v, "overallSentiment"))) {
                case "positive" -> positive++;
                case "negative" -> negative++;
                default -> neutral++;
            }
            score += Double.parseDouble(str(v, "overallScore"));
        }
        int total = sessions.size();
        return obj("totalSessions", total, "positiveCount", positive, "negativeCount", negative, "neutralCount", neutral,
                "positiveRate", BackendReports.percent(positive, total), "negativeRate", BackendReports.percent(negative, total),
                "avgScore", total == 0 ? null : Math.round(score / total * 10) / 10.0);
    }

    private Object voiceSessions(Call c) {
        String sentiment = c.param("sentiment");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : inRange(c, "voiceSessions", "visitTime")) {
            if (sentiment.isEmpty() || sentimentGroup(str(v, "overallSentiment")).equals(sentimentGroup(sentiment))) {
                list.add(v);
            }
        }
        return newestFirst(list, "visitTime");
    }

    private Object voiceFeedbacks(Call c) {
        String sentiment = c.param("sentiment");
        String category = c.param("categoryId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : inRange(c, "voiceFeedbacks", "visitTime")) {
            if ((sentiment.isEmpty() || sentimentGroup(str(f, "sentiment")).equals(sentimentGroup(sentiment)))
                    && (category.isEmpty() || str(f, "categoryId").equals(category))) {
                list.add(f);
            }
        }
        return newestFirst(list, "visitTime");
    }

    private JsonObject sessionFeedback(JsonObject v) {
        int negatives = 0;
        for (JsonObject f : s.list("voiceFeedbacks")) {
            if (str(f, "sessionId").equals(str(v, "id")) && sentimentGroup(str(f, "sentiment")).equals("negative")) {
                negatives++;
            }
        }
        return obj("id", num(v, "id"), "sessionNo", str(v, "sessionNo"), "tableName", str(v, "tableName"),
                "userName", str(v, "userName"), "visitTime", str(v, "visitTime"), "overallSentiment", str(v, "overallSentiment"),
                "overallScore", Double.parseDouble(str(v, "overallScore")), "negativeCount", negatives,
                "handleStatus", str(v, "handleStatus").isEmpty() ? "pending" : str(v, "handleStatus"),
                "handledByName", v.get("handledByName"), "handledAt", v.get("handledAt"), "handleNote", v.get("handleNote"));
    }

    /** Sessions with negative feedback, filtered by handleStatus ("handled" or "pending") when given. */
    private Object sessionFeedbacks(Call c) {
        String status = c.param("handleStatus");
        JsonArray out = new JsonArray();
        for (JsonElement e : newestFirst(inRange(c, "voiceSessions", "visitTime"), "visitTime")) {
            JsonObject f = sessionFeedback(e.getAsJsonObject());
            if (f.get("negativeCount").getAsInt() > 0 && (status.isEmpty() || str(f, "handleStatus").equals(status))) {
                out.add(f);
            }
        }
        return out;
    }

    private Object handleSessionFeedback(Call c) {
        JsonObject v = owned(c, "voiceSessions", c.required("sessionId"));
        v.addProperty("handleStatus", "handled");
        v.addProperty("handledByName", str(c.user(), "realName"));
        v.addProperty("handledAt", now());
        v.addProperty("handleNote", c.param("handleNote"));
        return sessionFeedback(v);
    }

    private Object updateSessionTable(Call c) {
        owned(c, "voiceSessions", c.required("id")).addProperty("tableName", c.required("tableName"));
        return null;
    }

    /** A plain-text summary computed from the feedback of the range. */
    private Object voiceAnalysis(Call c) {
        List<JsonObject> feedbacks = inRange(c, "voiceFeedbacks", "visitTime");
        Map<String, Integer> negativeByCategory = new LinkedHashMap<>();
        int positive = 0;
        for (JsonObject f : feedbacks) {
            if (sentimentGroup(str(f, "sentiment")).equals("negative")) {
                negativeByCategory.merge(str(f, "categoryName"), 1, Integer::sum);
            } else if (str(f, "sentiment").equals("positive")) {
                positive++;
            }
        }
        StringBuilder text = new StringBuilder("共收集反馈 " + feedbacks.size() + " 条，其中好评 " + positive + " 条，差评 "
                + (feedbacks.size() - positive - countNeutral(feedbacks)) + " 条。");
        negativeByCategory.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> text.append("\n").append(e.getKey()).append("：差评 ").append(e.getValue()).append(" 条"));
        return obj("analysis", text.toString());
    }

    /** Feedback of one sentiment grouped by category, most mentioned first. */
    private Object categoryRank(Call c, String sentiment) {
        Map<String, List<JsonObject>> byCategory = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject f : inRange(c, "voiceFeedbacks", "visitTime")) {
            if (sentimentGroup(str(f, "sentiment")).equals(sentiment)) {
                byCategory.computeIfAbsent(str(f, "categoryId"), k -> new ArrayList<>()).add(f);
                total++;
            }
        }
        List<List<JsonObject>> groups = new ArrayList<>(byCategory.values());
        groups.sort(Comparator.comparingInt((List<JsonObject> g) -> g.size()).reversed());
        JsonArray out = new JsonArray();
        int rank = 1;
        for (List<JsonObject> g : groups) {
            JsonObject first = g.get(0);
            out.add(obj("rank", rank++, "categoryId", str(first, "categoryId").isEmpty() ? null : num(first, "categoryId"),
                    "categoryCode", str(first, "categoryCode"), "categoryName", str(first, "categoryName"),
                    "feedbackCount", g.size(), "share", BackendReports.percent(g.size(), total),
                    "avgSeverity", g.stream().mapToLong(f -> num(f, "severity")).average().orElse(0),
                    "unresolvedCount", g.stream().filter(f -> !str(f, "resolvedStatus").equals("resolved")).count()));
        }
        return out;
    }

    /** Negative feedback that names a dish, grouped by dish. */
    private Object dishStats(Call c) {
        Map<String, List<JsonObject>> byDish = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject f : inRange(c, "voiceFeedbacks", "visitTime")) {
            if (sentimentGroup(str(f, "sentiment")).equals("negative") && !str(f, "dishNameRaw").isEmpty()) {
                byDish.computeIfAbsent(str(f, "dishNameRaw"), k -> new ArrayList<>()).add(f);
                total++;
            }
        }
        List<List<JsonObject>> groups = new ArrayList<>(byDish.values());
        groups.sort(Comparator.comparingInt((List<JsonObject> g) -> g.size()).reversed());
        JsonArray items = new JsonArray();
        int rank = 1;
        for (List<JsonObject> g : groups) {
            items.add(obj("rank", rank++, "feedbackId", num(g.get(0), "id"), "dishName", str(g.get(0), "dishNameRaw"),
                    "negativeCount", g.size(), "share", BackendReports.percent(g.size(), total)));
        }
        return obj("totalMentionCount", total, "items", items);
    }

    private static int countNeutral(List<JsonObject> feedbacks) {
        int n = 0;
        for (JsonObject f : feedbacks) {
            if (str(f, "sentiment").equals("neutral")) {
                n++;
            }
        }
        return n;
    }

    // ----- version check, printer configuration

    private Object lastVersion(Call c) {
        String name = str(s.apk, "apkName");
        return obj("id", str(s.apk, "id"), "apkName", name, "apkPath", s.fileUrl("apk/" + name), "apkType", str(s.apk, "apkType"),
                "apkVersion", str(s.apk, "apkVersion"), "apkCode", str(s.apk, "apkCode"),
                "apkSize", Integer.toString(s.files.get("apk/" + name).length), "isLastVersion", "1",
                "createDate", str(s.apk, "createDate"), "updateDate", str(s.apk, "createDate"), "delFlag", "0");
    }

    private Object savePrinterConfig(Call c) {
        JsonObject config = c.json().deepCopy();
        String hotelCode = c.required("hotelCode");
        JsonObject old = s.printerConfigs.get(hotelCode);
        config.addProperty("id", old == null ? s.nextId() : str(old, "id"));
        config.addProperty("tenantId", str(s.hotel(hotelCode), "tenantId"));
        config.addProperty("updateBy", str(c.user(), "username"));
        config.addProperty("updateDate", now());
        config.addProperty("delFlag", "0");
        s.printerConfigs.put(hotelCode, config);
        return null;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
