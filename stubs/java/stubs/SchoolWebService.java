/*
 * Stand-in for the school's web service (WebServiceAndroid.asmx and the image folders it serves), which
 * can't be reached from here. It listens on 127.0.0.1 and points the JVM's http.proxyHost/http.proxyPort
 * at itself, so every request of Volley, OkHttp and Picasso comes here with its full URL. It answers each
 * call from the records of one data file (setting school.data, default stubs/data/school.json) by the
 * call's own parameters, serves the image files beside that file, and keeps the leave requests it gets.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolWebService {
    /** The co-curricular calls, each answered with the records under the name of its reply's array. */
    private static final Map<String, String> ARRAYS = new HashMap<>();

    static {
        ARRAYS.put("GetCo_ActivityImage", "Activity_Image");
        ARRAYS.put("GetDay_ActivityImage", "Day_Image");
        ARRAYS.put("Getmonth_ActivityImage", "Month_Image");
        ARRAYS.put("GetFestival_ActivityImage", "Festival_Image");
        ARRAYS.put("GetNew_Activity", "New_Activity");
        ARRAYS.put("GetNew_Day", "New_Day");
        ARRAYS.put("GetNew_Month", "New_Month");
        ARRAYS.put("GetNew_Festival", "New_Festival");
    }

    private final HttpServer server;
    private final File folder;
    private final JSONObject records;
    private final JSONArray leaves;

    private SchoolWebService(File dataFile) throws IOException, JSONException {
        folder = dataFile.getAbsoluteFile().getParentFile();
        records = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        leaves = records.getJSONArray("LeaveList");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on the data file of the setting school.data and sends the JVM's HTTP through it. */
    public static SchoolWebService start() throws IOException, JSONException {
        SchoolWebService service = new SchoolWebService(new File(System.getProperty("school.data", "stubs/data/school.json")));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(service.server.getAddress().getPort()));
        return service;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        try {
            if (path.startsWith("/webservice/")) {
                JSONObject reply = answer(path.substring(path.lastIndexOf('/') + 1), params);
                send(exchange, reply == null ? 404 : 200, "application/json",
                        reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                File file = new File(folder, path);
                boolean found = !path.contains("..") && !path.endsWith(".json") && file.isFile();
                send(exchange, found ? 200 : 404, "image/png", found ? Files.readAllBytes(file.toPath()) : new byte[0]);
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The reply to one call of WebServiceAndroid.asmx, or null for a call it doesn't have. */
    private JSONObject answer(String call, Map<String, String> params) throws JSONException {
        if (ARRAYS.containsKey(call)) {
            return new JSONObject().put(ARRAYS.get(call), records.getJSONArray(ARRAYS.get(call)));
        }
        switch (call) {
            case "GetFinalimage":
                return new JSONObject().put("FinalImage", gallery(params, "Id"));
            case "UserDisplay_Gallery_detail":
                params.put("Id", params.get("CID"));
                return new JSONObject().put("DisplayList", gallery(params, "Id", "Type", "SectionId"));
            case "ImageDownloadPermission":
                return new JSONObject().put("AllowDownload", records.getString("AllowDownload"));
            case "LeaveRequest_Form":
                JSONObject leave = new JSONObject().put("Status", "Pending");
                for (String field : new String[]{"FromDate", "ToDate", "Reason"}) {
                    leave.put(field, params.getOrDefault(field, ""));
                }
                leaves.put(leave);
                return new JSONObject().put("Message", "Leave request sent");
            case "GetLeave_Result":
                return new JSONObject().put("LeaveList", leaves);
            default:
                return null;
        }
    }

    /** The gallery's images whose record matches the request in every one of the given fields. */
    private JSONArray gallery(Map<String, String> params, String... fields) throws JSONException {
        JSONArray images = new JSONArray();
        JSONArray gallery = records.getJSONArray("Gallery");
        next:
        for (int i = 0; i < gallery.length(); i++) {
            JSONObject image = gallery.getJSONObject(i);
            for (String field : fields) {
                if (!image.getString(field).equals(params.get(field))) {
                    continue next;
                }
            }
            images.put(new JSONObject().put("Image", image.getString("Image")));
        }
        return images;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
