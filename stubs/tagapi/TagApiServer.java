// Stand-in for the resource server behind http://tagapi.example (not to be had here): an HTTP
// server on loopback that answers GET /api/tag/getTagResourceList/<tag>?page=P&pageSize=S with
// the page asked for of that tag's list, {"code":0,"data":[{"name","thumbUrl","url"}...]}, from
// the small data set below; it serves the thumbnails (/thumb/<tag>/<i>.png, a solid-colour PNG)
// and the video files (/video/<tag>/<i>.mp4, a minimal MP4 file) itself. Unknown tags have empty lists.
package tagapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class TagApiServer {

    /** Each tag of the app's URLs and the names of its movies. */
    static final Map<String, String[]> DATA = new LinkedHashMap<>();

    static {
        DATA.put("YjUkSYtZQit", new String[]{"Harbour Lights", "The Long Summer", "City of Rain", "Night Train", "Paper Moon", "Blue Valley", "Last Orchard", "Silver Coast"});
        DATA.put("j65nb941bpW", new String[]{"Laugh Lines", "Wrong Address", "The Uncle Plan", "Kitchen Chaos", "Double Booked", "Lucky Socks"});
        DATA.put("O9uDfa4hd1q", new String[]{"Iron Pass", "Storm Runner", "Zero Hour", "Red Canyon", "Steel Wake"});
        DATA.put("qPBXY9AGLHy", new String[]{"Little Comet", "Forest Friends", "Robo Pup", "Cloud Castle", "Tiny Sailors"});
        DATA.put("JyV92HgryjR", new String[]{"Deep Reef", "Ice Giants", "Desert Bloom", "Wings North", "River Life", "Sky Islands", "Moss World"});
    }

    private static final String LIST_PATH = "/api/tag/getTagResourceList/";

    /** Starts a server on 127.0.0.1 at a free port; returns its base address, e.g. http://127.0.0.1:4711. */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                handle(exchange, base);
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return base;
    }

    private static void handle(HttpExchange exchange, String base) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        if (path.startsWith(LIST_PATH)) {
            String tag = path.substring(LIST_PATH.length());
            String[] names = DATA.getOrDefault(tag, new String[0]);
            int page = Integer.parseInt(query(exchange, "page", "1"));
            int pageSize = Integer.parseInt(query(exchange, "pageSize", "10"));
            List<Map<String, String>> list = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(names.length, page * pageSize); i++) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("name", names[i]);
                item.put("thumbUrl", base + "/thumb/" + tag + "/" + i + ".png");
                item.put("url", base + "/video/" + tag + "/" + i + ".mp4");
                list.add(item);
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 0);
            body.put("data", list);
            send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        } else if (parts.length == 4 && DATA.containsKey(parts[2]) && parts[1].equals("thumb")) {
            send(exchange, 200, "image/png", png(0xFF000000 | (parts[2] + parts[3]).hashCode() & 0x7F7F7F));
        } else if (parts.length == 4 && DATA.containsKey(parts[2]) && parts[1].equals("video")) {
            send(exchange, 200, "video/mp4", mp4());
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String query(HttpExchange exchange, String name, String def) {
        String q = exchange.getRequestURI().getQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return def;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 160x90 PNG of one colour. */
    static byte[] png(int argb) throws IOException {
        int w = 160, h = 90;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    z.write(argb >> 16);
                    z.write(argb >> 8);
                    z.write(argb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        new DataOutputStream(ihdr).writeInt(w);
        new DataOutputStream(ihdr).writeInt(h);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A minimal MP4 file: its file-type box and an empty media-data box. */
    static byte[] mp4() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(24);
        d.writeBytes("ftypisom");
        d.writeInt(0x200);
        d.writeBytes("isommp41");
        d.writeInt(8);
        d.writeBytes("mdat");
        return out.toByteArray();
    }
}
