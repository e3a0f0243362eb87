// Stand-in for the IR code server (unreachable here): an HTTP server on loopback answering the
// form posts of irext.IRextService from a small data set, in BaseApiRet form
// ({"code":0,"message":"ok","data":[...]}). Each index's code file is in the app's assets as
// irbin/<binary_md5>.bin.
package irserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class IrCodeServer {

    private static final Object[][] CATEGORIES = {
            {1, "空调"}, {2, "电视"}, {3, "机顶盒"}, {4, "网络盒子"}, {5, "IPTV"}, {6, "DVD"},
            {7, "风扇"}, {8, "投影仪"}, {9, "音响"}, {10, "灯"}, {11, "机顶盒"}, {12, "扫地机器人"},
            {13, "空气净化器"}, {14, "Dyson"}};
    /** id, category, name, status (0: withdrawn, which the app drops). */
    private static final Object[][] BRANDS = {
            {101, 1, "格力", 1}, {102, 1, "美的", 1}, {103, 1, "海尔", 1}, {104, 1, "奥克斯", 1},
            {105, 1, "LG", 1}, {106, 1, "停产品牌", 0}, {201, 2, "索尼", 1}, {202, 2, "海信", 1},
            {203, 2, "TCL", 1}, {401, 4, "小米", 1}, {501, 5, "华为", 1}, {601, 6, "飞利浦", 1},
            {701, 7, "美的", 1}, {801, 8, "爱普生", 1}, {901, 9, "索尼", 1}, {1001, 10, "欧普", 1},
            {1201, 12, "科沃斯", 1}, {1301, 13, "飞利浦", 1}, {1401, 14, "戴森", 1}};
    /** id, category, brand, remote map, binary md5, city code, operator id. */
    private static final Object[][] INDEXES = {
            {1, 1, 101, "ac_gree_a", "6195fc069b329d36ed72d4e55f3abbc3", null, null},
            {2, 1, 101, "ac_gree_b", "a89de7a2c82766af38bd860ecb8e3cf5", null, null},
            {3, 1, 102, "ac_midea", "25b93c0b8363bff27ee6fa7e087beaed", null, null},
            {4, 2, 201, "tv_sony", "ce1f07062beeb7220de2344fa570344c", null, null},
            {5, 3, 0, "stb_gehua", "2bbd24a84036d33b11e818fc220f1cdb", "110100", "1"},
            {6, 4, 401, "netbox_mi", "3f453f2c74608f4e66872930c0f8efde", null, null},
            {7, 5, 501, "iptv_huawei", "9e21c6a1432b808779b2bd2073958794", null, null},
            {8, 6, 601, "dvd_philips", "831eaa4b1cbcb83770ecd82253ec3e52", null, null},
            {9, 7, 701, "fan_midea", "07cf6361af5479b6c3120a0cb99cf7f0", null, null},
            {10, 8, 801, "proj_epson", "cc8eb47f9895e04456eff9ad0cdb8bbd", null, null},
            {11, 9, 901, "audio_sony", "f8f02d22238bda4363e0799b8b7ec5d9", null, null},
            {12, 10, 1001, "light_opple", "c68b83b5d27eb711a3684c9ae8b0194d", null, null},
            {13, 12, 1201, "robot_ecovacs", "fec9d8089ebf29a8b8e42beb8d29dcb4", null, null},
            {14, 13, 1301, "cleaner_philips", "736c548664a25e2b32ca49e72cda4fc3", null, null},
            {15, 14, 1401, "dyson", "bef5a4e4be453aaba4f32f7b85180386", null, null}};
    private static final Object[][] PROVINCES = {{1, "110000", "北京"}, {2, "440000", "广东"}};
    private static final Object[][] CITIES = {{1, "110100", "北京市"}, {2, "440100", "广州市"}, {3, "440300", "深圳市"}};
    /** id, operator id, name, city code. */
    private static final Object[][] OPERATORS = {{1, "1", "歌华有线", "110100"}, {2, "2", "广州有线", "440100"}, {3, "3", "天威视讯", "440300"}};

    private final HttpServer server;
    private final Gson gson = new Gson();

    public IrCodeServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("categories", f -> select(CATEGORIES, r -> true, r -> row("id", r[0], "name", r[1], "status", 1)));
        route("brands", f -> select(BRANDS, r -> r[1].toString().equals(f.get("categoryId")),
                r -> row("id", r[0], "category_id", r[1], "name", r[2], "status", r[3])));
        route("provinces", f -> select(PROVINCES, r -> true, r -> row("id", r[0], "code", r[1], "name", r[2], "status", 1)));
        route("cities", f -> select(CITIES, r -> r[1].toString().startsWith(f.getOrDefault("code", "-")),
                r -> row("id", r[0], "code", r[1], "name", r[2], "status", 1)));
        route("operators", f -> select(OPERATORS, r -> r[3].equals(f.get("code")),
                r -> row("id", r[0], "operator_id", r[1], "operator_name", r[2], "city_code", r[3], "status", 1)));
        route("indexes", f -> select(INDEXES, r -> r[1].toString().equals(f.get("categoryId"))
                && r[2].toString().equals(f.get("brandId")), this::index));
        route("stb_indexes", f -> select(INDEXES, r -> r[5] != null && r[5].equals(f.get("cityCode"))
                && r[6].equals(f.get("operatorId")), this::index));
        server.start();
    }

    /** The base URL to give IRextReqManager.setBaseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private Map<String, Object> index(Object[] r) {
        return row("id", r[0], "category_id", r[1], "brand_id", r[2], "remote_map", r[3],
                "binary_md5", r[4], "city_code", r[5], "operator_id", r[6], "sub_cate", 0, "status", 1);
    }

    private void route(String name, Function<Map<String, String>, List<Map<String, Object>>> answer) {
        server.createContext("/v1/ircode/" + name, exchange -> {
            Map<String, String> form = parseForm(exchange.getRequestBody());
            Map<String, Object> ret = row("code", 0, "message", "ok", "data", answer.apply(form));
            byte[] body = gson.toJson(ret).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static Map<String, String> parseForm(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        Map<String, String> form = new HashMap<>();
        for (String pair : buf.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static List<Map<String, Object>> select(Object[][] rows, java.util.function.Predicate<Object[]> keep,
                                                    Function<Object[], Map<String, Object>> map) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] r : rows) {
            if (keep.test(r)) {
                out.add(map.apply(r));
            }
        }
        return out;
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }
}
