// Backend stand-in: the statistics endpoints of the stand-in server (app/statistics/*,
// api/data-analysis/* for orders, overtime and hastening, the weekly summary and the daily PDF),
// computed from the meal records ("orders") and hasten requests ("hastens") that BackendState
// holds. A meal is overtime when its duration without pauses passes the hotel's limit for the
// table type (overtime1 small, overtime2 big); severe when it passes twice the limit.
package standin.backend;

import static standin.backend.BackendState.num;
import static standin.backend.BackendState.obj;
import static standin.backend.BackendState.str;
import static standin.backend.BackendState.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import standin.backend.BackendServer.Binary;
import standin.backend.BackendServer.Call;
import standin.backend.BackendServer.Failure;

final class BackendReports {

    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");
    private static final String[] SPEED_BUCKETS = {"0-20", "20-40", "40-60", "60-90", "90+"};

    private final BackendState s;

    private BackendReports(BackendState s) {
        this.s = s;
    }

    record Range(LocalDate start, LocalDate end) {
        boolean contains(String time) {
            LocalDate d = LocalDate.parse(time.substring(0, 10));
            return !d.isBefore(start) && !d.isAfter(end);
        }

        String label() {
            return start.equals(end) ? start.toString() : start + "至" + end;
        }
    }

    /** A finished meal with its figures. */
    record Meal(JsonObject order, long minutes, long minutesWithPauses, long limit) {
        boolean overtime() {
            return minutes > limit;
        }

        boolean severe() {
            return minutes > 2 * limit;
        }

        String get(String key) {
            return str(order, key);
        }
    }

    static void register(BackendServer r, BackendState s) {
        BackendReports h = new BackendReports(s);
        // overview and charts
        r.on("GET", "app/statistics/reportOverview", c -> h.overview(c, period(c.param("type"))));
        r.on("GET", "app/statistics/customerDayReport", c -> h.overview(c, custom(c)));
        r.on("GET", "app/statistics/weekReportChart", c -> h.chart(c, period("1")));
        r.on("GET", "app/statistics/monthReportChart", c -> h.chart(c, period("2")));
        r.on("GET", "app/statistics/customerDayReportChart", c -> h.chart(c, custom(c)));
        // overtime by zone, hastening by dish
        r.on("GET", "app/statistics/overTimeDistribution", c -> h.overtimeDistribution(c, period(c.param("day"))));
        r.on("GET", "app/statistics/customOverTimeDistribution", c -> h.overtimeDistribution(c, custom(c)));
        r.on("GET", "app/statistics/overTimeDistributionDetail", c -> h.overtimeDistributionDetail(c, period(c.param("day"))));
        r.on("GET", "app/statistics/customOverTimeDistributionDetail", c -> h.overtimeDistributionDetail(c, custom(c)));
        r.on("GET", "app/statistics/hastenMealDistribution", c -> h.hastenDistribution(c, period(c.param("day"))));
        r.on("GET", "app/statistics/customHastenMealDistribution", c -> h.hastenDistribution(c, custom(c)));
        r.on("GET", "app/statistics/hastenMealDistributionDetail", c -> h.hastenDistributionDetail(c, period(c.param("day"))));
        r.on("GET", "app/statistics/customHastenMealDistributionDetail", c -> h.hastenDistributionDetail(c, custom(c)));
        // order lists: all finished meals (timeouts included) or those without timeout
        r.on("GET", "app/statistics/orderDetailIncludedTimeout", c -> h.orders(c, period(c.param("day")), m -> true));
        r.on("GET", "app/statistics/customOrderDetailIncludedTimeout", c -> h.orders(c, custom(c), m -> true));
        r.on("GET", "app/statistics/orderDetailNoTimeOut", c -> h.orders(c, period(c.param("day")), m -> !m.overtime()));
        r.on("GET", "app/statistics/customOrderDetailNoTimeOut", c -> h.orders(c, custom(c), m -> !m.overtime()));
        r.on("GET", "app/statistics/overTimeTableDetail", c -> h.overtimeTables(c, period(c.param("type"))));
        r.on("GET", "app/statistics/customerOverTimeTableDetail", c -> h.overtimeTables(c, custom(c)));
        // completion times: all / big / small tables, each also without the overtime meals
        String[][] completes = {{"orderComplete", "customerOrderComplete", ""}, {"bigTableOrderComplete",
                "customerBigTableOrderComplete", "2"}, {"smallTableOrderComplete", "customerSmallTableOrderComplete", "1"}};
        for (String[] kind : completes) {
            String type = kind[2];
            Predicate<Meal> all = m -> type.isEmpty() || m.get("tableType").equals(type);
            Predicate<Meal> normal = m -> all.test(m) && !m.overtime();
            r.on("GET", "app/statistics/" + kind[0] + "TableDetail", c -> h.completions(c, period(c.param("type")), all));
            r.on("GET", "app/statistics/" + kind[0] + "TableDetailNoOverTime", c -> h.completions(c, period(c.param("type")), normal));
            r.on("GET", "app/statistics/" + kind[1] + "TableDetail", c -> h.completions(c, custom(c), all));
            r.on("GET", "app/statistics/" + kind[1] + "TableDetailNoOverTime", c -> h.completions(c, custom(c), normal));
        }
        // data analysis
        r.on("GET", "api/data-analysis/overtime/overview", c -> h.overtimeOverview(c, dates(c)));
        r.on("GET", "api/data-analysis/overtime/list", c -> h.overtimeList(c, dates(c)));
        r.on("GET", "api/data-analysis/overtime/getById", h::overtimeDetail);
        r.on("GET", "api/data-analysis/hasten/overview", c -> h.hastenOverview(c, dates(c)));
        r.on("GET", "api/data-analysis/hasten/list", c -> h.hastenList(c, dates(c)));
        r.on("GET", "api/data-analysis/frequent-hasten-dishes",
                c -> h.frequentHastenDishes(c, c.param("date").isEmpty() ? dates(c) : period(c.param("date"))));
        r.on("GET", "api/data-analysis/order/getByOrderNo", h::orderByNo);
        r.on("GET", "api/data-analysis/week-report/getLatest", h::latestWeekReport);
        r.on("GET", "api/data-analysis/daily-report/exportPdf", h::dailyPdf);
    }

    // ----- ranges and figures

    /** "yyyy-MM-dd" → that day; "1" → the last 7 days; "2" → the last 30 days; otherwise today. */
    static Range period(String value) {
        LocalDate today = LocalDate.now();
        if (value.length() >= 10) {
            LocalDate d = day(value, today);
            return new Range(d, d);
        }
        return switch (value) {
            case "1" -> new Range(today.minusDays(6), today);
            case "2" -> new Range(today.minusDays(29), today);
            default -> new Range(today, today);
        };
    }

    static Range custom(Call c) {
        return new Range(day(c.required("startDay"), LocalDate.now()), day(c.required("endDay"), LocalDate.now()));
    }

    static Range dates(Call c) {
        return new Range(day(c.param("startDate"), LocalDate.now()), day(c.param("endDate"), LocalDate.now()));
    }

    static LocalDate day(String value, LocalDate fallback) {
        try {
            return value.length() >= 10 ? LocalDate.parse(value.substring(0, 10)) : fallback;
        } catch (RuntimeException e) {
            throw new Failure("日期格式错误: " + value);
        }
    }

    static long millis(String time) {
        return BackendState.time(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String percent(long part, long total) {
        return total == 0 ? "0%" : String.format(Locale.ROOT, "%.1f%%", part * 100.0 / total);
    }

    static String minutesText(long minutes) {
        return minutes >= 60 ? String.format(Locale.ROOT, "%d小时%02d分", minutes / 60, minutes % 60) : minutes + "分钟";
    }

    private static String average(List<Meal> meals) {
        return minutesText(Math.round(meals.stream().mapToLong(Meal::minutes).average().orElse(0)));
    }

    /** Finished meals of the caller's hotel that started in the range. */
    private List<Meal> meals(Call c, Range range) {
        List<Meal> out = new ArrayList<>();
        for (JsonObject o : s.of("orders", c.hotelCode())) {
            if (str(o, "endTime").isEmpty() || !range.contains(str(o, "startTime"))) {
                continue;
            }
            long withPauses = (millis(str(o, "endTime")) - millis(str(o, "startTime"))) / 60000;
            String limitText = str(s.sysConfig(c.hotelCode()), "2".equals(str(o, "tableType")) ? "overtime2" : "overtime1");
            out.add(new Meal(o, withPauses - num(o, "pauseMillis") / 60000, withPauses, Long.parseLong(limitText.trim())));
        }
        out.sort((a, b) -> a.get("startTime").compareTo(b.get("startTime")));
        return out;
    }

    private List<JsonObject> hastens(Call c, Range range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : s.of("hastens", c.hotelCode())) {
            if (range.contains(str(h, "time"))) {
                out.add(h);
            }
        }
        return out;
    }

    private static String zoneOf(Meal m) {
        return m.get("tableZone").isEmpty() ? "未分区" : m.get("tableZone");
    }

    // ----- app/statistics

    private Object overview(Call c, Range range) {
        List<Meal> meals = meals(c, range);
        List<Meal> overtime = meals.stream().filter(Meal::overtime).toList();
        return obj("dayStr", range.label(), "finishOrderNum", Integer.toString(meals.size()),
                "overTimeOrderNum", Integer.toString(overtime.size()), "cuiCaiNum", Integer.toString(hastens(c, range).size()),
                "averageFinishOrderTime", average(meals), "averageOverTimeFinishOrderTime", average(overtime));
    }

    private JsonObject speed(List<Meal> meals) {
        long[] counts = new long[SPEED_BUCKETS.length];
        for (Meal m : meals) {
            counts[m.minutes() < 20 ? 0 : m.minutes() < 40 ? 1 : m.minutes() < 60 ? 2 : m.minutes() < 90 ? 3 : 4]++;
        }
        JsonArray values = new JsonArray();
        for (long n : counts) {
            values.add(Long.toString(n));
        }
        return obj("avgFinishOrderTimeNoOverTime", average(meals.stream().filter(m -> !m.overtime()).toList()),
                "avgFinishOrderTime", average(meals), "minutes", strings(List.of(SPEED_BUCKETS)), "value", values);
    }

    private Object chart(Call c, Range range) {
        List<Meal> meals = meals(c, range);
        JsonArray days = new JsonArray();
        JsonArray finished = new JsonArray();
        JsonArray overtime = new JsonArray();
        JsonArray dayAverages = new JsonArray();
        for (LocalDate d = range.start(); !d.isAfter(range.end()); d = d.plusDays(1)) {
            String day = d.toString();
            List<Meal> ofDay = meals.stream().filter(m -> m.get("startTime").startsWith(day)).toList();
            days.add(d.format(MONTH_DAY));
            finished.add(Integer.toString(ofDay.size()));
            overtime.add(Long.toString(ofDay.stream().filter(Meal::overtime).count()));
            dayAverages.add((float) ofDay.stream().mapToLong(Meal::minutes).average().orElse(0));
        }
        Map<String, List<Meal>> byTable = new LinkedHashMap<>();
        meals.forEach(m -> byTable.computeIfAbsent(m.get("tableName"), k -> new ArrayList<>()).add(m));
        JsonArray pie = new JsonArray();
        JsonArray tableNames = new JsonArray();
        JsonArray tableAverages = new JsonArray();
        byTable.forEach((name, list) -> {
            long over = list.stream().filter(Meal::overtime).count();
            if (over > 0) {
                pie.add(obj("tableName", name, "overTimeOrderNum", Long.toString(over)));
            }
            tableNames.add(name);
            tableAverages.add((float) list.stream().mapToLong(Meal::minutes).average().orElse(0));
        });
        List<Meal> noOvertime = meals.stream().filter(m -> !m.overtime()).toList();
        return obj("days", days,
                "allOrderLine", obj("finishOrderNum", Integer.toString(meals.size()),
                        "overTimeOrderNum", Long.toString(meals.stream().filter(Meal::overtime).count()),
                        "nums1", finished, "nums2", overtime),
                "overTimeOrderPie", obj("data", pie),
                "finishOrderTimeResp", obj("avgFinishOrderTimeNoOverTime", average(noOvertime), "avgFinishOrderTime", average(meals),
                        "finishOrderTimeList", dayAverages),
                "finishOrderTableResp", obj("avgFinishOrderTime", average(meals), "tableNames", tableNames, "values", tableAverages),
                "finishSpeedBySmall", speed(meals.stream().filter(m -> !m.get("tableType").equals("2")).toList()),
                "finishSpeedByBig", speed(meals.stream().filter(m -> m.get("tableType").equals("2")).toList()));
    }

    private Object overtimeDistribution(Call c, Range range) {
        List<Meal> overtime = meals(c, range).stream().filter(Meal::overtime).toList();
        Map<String, Integer> byZone = new LinkedHashMap<>();
        overtime.forEach(m -> byZone.merge(zoneOf(m), 1, Integer::sum));
        JsonArray out = new JsonArray();
        byZone.forEach((zone, n) -> out.add(obj("guestTableName", zone, "total", Integer.toString(n),
                "proportion", percent(n, overtime.size()))));
        return out;
    }

    private Object overtimeDistributionDetail(Call c, Range range) {
        String zone = c.param("tableName");
        JsonArray out = new JsonArray();
        for (Meal m : meals(c, range)) {
            if (m.overtime() && (zone.isEmpty() || zoneOf(m).equals(zone))) {
                out.add(obj("guestTableName", m.get("tableName"), "guestTableType", zoneOf(m),
                        "startTime", m.get("startTime").substring(11, 16), "overTime", minutesText(m.minutes()),
                        "operator", m.get("startOperator")));
            }
        }
        return out;
    }

    private Object hastenDistribution(Call c, Range range) {
        Map<String, Integer> byDish = new LinkedHashMap<>();
        for (JsonObject h : hastens(c, range)) {
            strings(h.get("dishNameList")).forEach(name -> byDish.merge(name, 1, Integer::sum));
        }
        int total = byDish.values().stream().mapToInt(Integer::intValue).sum();
        JsonArray out = new JsonArray();
        byDish.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> out.add(obj("dishName", e.getKey(), "total", Integer.toString(e.getValue()),
                        "proportion", percent(e.getValue(), total))));
        return out;
    }

    private Object hastenDistributionDetail(Call c, Range range) {
        String dish = c.param("dishName");
        JsonArray out = new JsonArray();
        for (JsonObject h : hastens(c, range)) {
            if (dish.isEmpty() || strings(h.get("dishNameList")).contains(dish)) {
                String done = str(h, "doneTime");
                out.add(obj("dishName", dish.isEmpty() ? String.join("、", strings(h.get("dishNameList"))) : dish,
                        "tableName", str(h, "tableName"), "hastenTime", str(h, "time").substring(0, 16),
                        "overTime", done.isEmpty() ? "未上齐" : minutesText((millis(done) - millis(str(h, "time"))) / 60000),
                        "operator", str(h, "operator")));
            }
        }
        return out;
    }

    private Object orders(Call c, Range range, Predicate<Meal> filter) {
        JsonArray out = new JsonArray();
        for (Meal m : meals(c, range)) {
            if (filter.test(m)) {
                out.add(obj("tableLogId", m.get("id"), "tableName", m.get("tableName"), "startTime", m.get("startTime"),
                        "speedTime", minutesText(m.minutes())));
            }
        }
        return out;
    }

    private Object overtimeTables(Call c, Range range) {
        JsonArray out = new JsonArray();
        for (Meal m : meals(c, range)) {
            if (m.overtime()) {
                out.add(obj("table_name", m.get("tableName"), "start_time", m.get("startTime"),
                        "over_time_duration", minutesText(m.minutes())));
            }
        }
        return out;
    }

    private Object completions(Call c, Range range, Predicate<Meal> filter) {
        JsonArray out = new JsonArray();
        for (Meal m : meals(c, range)) {
            if (filter.test(m)) {
                out.add(obj("tableName", m.get("tableName"), "startTime", m.get("startTime"),
                        "completeDuration", minutesText(m.minutes())));
            }
        }
        return out;
    }

    // ----- api/data-analysis

    private Object overtimeOverview(Call c, Range range) {
        List<Meal> meals = meals(c, range);
        List<Meal> overtime = meals.stream().filter(Meal::overtime).toList();
        long severe = overtime.stream().filter(Meal::severe).count();
        return obj("totalOrders", meals.size(), "overtimeOrders", overtime.size(), "normalOvertimeOrders", overtime.size() - severe,
                "severeOvertimeOrders", severe, "overtimeRate", percent(overtime.size(), meals.size()),
                "avgOvertimeMinutes", overtime.isEmpty() ? null
                        : Math.round(overtime.stream().mapToLong(m -> m.minutes() - m.limit()).average().orElse(0) * 10) / 10.0);
    }

    private static String timeSlot(Meal m) {
        return Integer.parseInt(m.get("startTime").substring(11, 13)) < 16 ? "午市" : "晚市";
    }

    private Object overtimeList(Call c, Range range) {
        JsonArray out = new JsonArray();
        for (Meal m : meals(c, range)) {
            if (m.overtime()) {
                out.add(obj("id", m.get("id"), "guestTableName", m.get("tableName"), "completeDuration", m.minutesWithPauses(),
                        "completeDurationIntervene", m.minutes(), "timeSlot", timeSlot(m), "orderNo", m.get("orderNo"),
                        "startOperator", m.get("startOperator")));
            }
        }
        return out;
    }

    private Meal meal(Call c, JsonObject order) {
        if (order == null || !str(order, "hotelCode").equals(c.hotelCode()) || str(order, "endTime").isEmpty()) {
            throw new Failure("订单不存在");
        }
        String day = str(order, "startTime").substring(0, 10);
        for (Meal m : meals(c, period(day))) {
            if (m.order() == order) {
                return m;
            }
        }
        throw new Failure("订单不存在");
    }

    private Object overtimeDetail(Call c) {
        Meal m = meal(c, s.byId("orders", c.required("id")));
        JsonArray dishes = new JsonArray();
        m.order().getAsJsonArray("dishes").forEach(d -> dishes.add(obj("dishName", str(d.getAsJsonObject(), "dishName"),
                "dishSp", str(d.getAsJsonObject(), "dishSp"), "amount", str(d.getAsJsonObject(), "amount"),
                "orderTime", str(d.getAsJsonObject(), "orderTime"))));
        return obj("id", m.get("id"), "guestTableName", m.get("tableName"), "startTime", m.get("startTime"),
                "endTime", m.get("endTime"), "operator", m.get("startOperator"), "completeDuration", m.minutesWithPauses(),
                "completeDurationIntervene", m.minutes(), "overTimeReason", m.get("overTimeReason"), "timeSlot", timeSlot(m),
                "tableZone", zoneOf(m), "dishList", dishes);
    }

    private Object hastenOverview(Call c, Range range) {
        List<JsonObject> hastens = hastens(c, range);
        Map<String, Integer> byDish = new LinkedHashMap<>();
        List<String> tables = new ArrayList<>();
        long served = 0;
        long servedMinutes = 0;
        for (JsonObject h : hastens) {
            strings(h.get("dishNameList")).forEach(name -> byDish.merge(name, 1, Integer::sum));
            if (!tables.contains(str(h, "orderNo"))) {
                tables.add(str(h, "orderNo"));
            }
            if (!str(h, "doneTime").isEmpty()) {
                served++;
                servedMinutes += (millis(str(h, "doneTime")) - millis(str(h, "time"))) / 60000;
            }
        }
        JsonArray top = new JsonArray();
        byDish.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(5)
                .forEach(e -> top.add(obj("dishName", e.getKey(), "hastenCount", e.getValue())));
        return obj("totalTables", tables.size(), "totalDishCount", byDish.values().stream().mapToInt(Integer::intValue).sum(),
                "avgServeMinutes", served == 0 ? null : Math.round(servedMinutes * 10.0 / served) / 10.0, "topDishes", top);
    }

    /** The three dishes hastened most often in the range (one day by date, or startDate to endDate). */
    private Object frequentHastenDishes(Call c, Range range) {
        Map<String, Integer> byDish = new LinkedHashMap<>();
        for (JsonObject h : hastens(c, range)) {
            strings(h.get("dishNameList")).forEach(name -> byDish.merge(name, 1, Integer::sum));
        }
        JsonArray out = new JsonArray();
        byDish.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(3)
                .forEach(e -> out.add(obj("dishName", e.getKey(), "hastenCount", e.getValue())));
        return out;
    }

    private Object hastenList(Call c, Range range) {
        List<JsonObject> list = new ArrayList<>(hastens(c, range));
        list.sort((a, b) -> str(b, "time").compareTo(str(a, "time")));
        JsonArray out = new JsonArray();
        for (JsonObject h : list) {
            List<String> names = strings(h.get("dishNameList"));
            out.add(obj("tableName", str(h, "tableName"), "startTime", str(h, "time"),
                    "endTime", str(h, "doneTime").isEmpty() ? null : str(h, "doneTime"), "operator", str(h, "operator"),
                    "orderNo", str(h, "orderNo"), "dishNameList", names.isEmpty() ? "整桌催菜" : String.join("、", names)));
        }
        return out;
    }

    private Object orderByNo(Call c) {
        String orderNo = c.required("orderNo");
        JsonArray out = new JsonArray();
        for (JsonObject o : s.of("orders", c.hotelCode())) {
            if (str(o, "orderNo").equals(orderNo)) {
                JsonArray dishes = new JsonArray();
                o.getAsJsonArray("dishes").forEach(d -> dishes.add(obj("dishName", str(d.getAsJsonObject(), "dishName"),
                        "dishSp", str(d.getAsJsonObject(), "dishSp"), "amount", num(d.getAsJsonObject(), "amount"))));
                out.add(obj("tableName", str(o, "tableName"), "orderNo", orderNo,
                        "peopleNum", str(o, "peopleNum").isEmpty() ? 0 : Integer.parseInt(str(o, "peopleNum")),
                        "orderTime", str(o, "startTime"), "orderType", str(o, "orderType"), "dishList", dishes));
            }
        }
        return out;
    }

    /** The last full week (Monday to Sunday), summarised in text from the meal and hasten records. */
    private Object latestWeekReport(Call c) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
        Range week = new Range(monday, monday.plusDays(6));
        List<Meal> meals = meals(c, week);
        long overtime = meals.stream().filter(Meal::overtime).count();
        String text = "上周完成订单 " + meals.size() + " 单，超时 " + overtime + " 单（超时率 " + percent(overtime, meals.size())
                + "），平均完单时长 " + average(meals) + "，催菜 " + hastens(c, week).size() + " 次。";
        return obj("id", monday.toString().replace("-", ""), "hotelCode", c.hotelCode(), "weeklyAnalysisReport", text,
                "naturalWeek", monday.getYear() + "年第" + monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "周",
                "startEndTime", week.label());
    }

    /** A one-page PDF with the day's figures (ASCII labels: the built-in PDF font has no CJK). */
    private Object dailyPdf(Call c) {
        Range dayRange = period(c.required("date"));
        List<Meal> meals = meals(c, dayRange);
        long overtime = meals.stream().filter(Meal::overtime).count();
        double avg = meals.stream().mapToLong(Meal::minutes).average().orElse(0);
        List<String> lines = List.of("Daily report " + dayRange.label() + "  hotel " + c.hotelCode(),
                "Finished orders: " + meals.size(), "Overtime orders: " + overtime,
                "Hasten requests: " + hastens(c, dayRange).size(),
                String.format(Locale.ROOT, "Average finish time: %.1f min", avg));
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL\n");
        lines.forEach(l -> text.append('(').append(l.replace("(", "[").replace(")", "]")).append(") Tj T*\n"));
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Binary("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
