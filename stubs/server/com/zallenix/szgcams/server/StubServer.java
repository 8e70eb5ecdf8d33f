/*
 * Stand-in for the valuation firm's server, which is not part of this project. Plain JDK HTTP
 * server with org.json; its records start from seed.json and live in memory, so a save shows in
 * the next read. It answers each path in the shape the app's own parsing code reads:
 * {"status":"1","data":...}, or status "0" with a URL-encoded message in data.
 */
package com.zallenix.szgcams.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** One endpoint: the request's form parameters in, the JSON answer out. */
    interface Handler {
        JSONObject handle(Map<String, String> p) throws JSONException;
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Uploaded pictures and the seed's file by the path they are served under (below Setting.PICTUREDOWNLOADURL). */
    final Map<String, byte[]> pictures = new HashMap<>();
    /** The file parts of the multipart request being handled, in the order sent. */
    final List<byte[]> uploads = new ArrayList<>();
    /** Every value of each text part of the multipart request being handled (a field may repeat). */
    final Map<String, List<String>> parts = new HashMap<>();
    /** Records by table name, each a JSON object: seed.json at the start. */
    JSONObject db;
    /** Verification codes issued by GetCode, by job number. */
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        register();
        HomeEndpoints.register(this);
        OrderEndpoints.register(this);
        EstimateEndpoints.register(this);
        SurveyEndpoints.register(this);
        SurveyFormEndpoints.register(this);
        SpecialFormEndpoints.register(this);
        ReSurveyEndpoints.register(this);
        ApprovalEndpoints.register(this);
        ReportEndpoints.register(this);
        OralEndpoints.register(this);
        VehicleEndpoints.register(this);
        ProjectEndpoints.register(this);
    }

    /** Answers the path (as the app writes it, without the leading slash) with the handler. */
    void on(String path, Handler h) {
        handlers.put(path, h);
    }

    /** Back to the seed data, as at the start. */
    public synchronized void reset() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            db = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        codes.clear();
        pictures.clear();
        try (InputStream in = StubServer.class.getResourceAsStream("certificate.pdf")) {
            pictures.put("Upload/certificate.pdf", readAll(in)); // the file of a seed survey picture
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("szgcams.port", "8960"));
        new StubServer(port).start();
        System.out.println("server stand-in on http://127.0.0.1:" + port + "/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public JSONArray table(String name) {
        return db.optJSONArray(name);
    }

    /** The code last sent to the user's telephone, as the text message would show it. */
    public synchronized String codeFor(String jobnumber) {
        return codes.get(jobnumber);
    }

    /** The first record of the table whose field equals the value, or null. */
    public JSONObject find(String table, String field, String value) {
        JSONArray rows = table(table);
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && value != null && value.equals(row.optString(field, null))) {
                return row;
            }
        }
        return null;
    }

    /** How many records of the table have field = value and state = wanted. */
    int count(String table, String field, String value, String state, String wanted) {
        JSONArray rows = table(table);
        int n = 0;
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && row.optString(field).equals(value) && row.optString(state).equals(wanted)) {
                n++;
            }
        }
        return n;
    }

    /** One page of rows by PageIndex and PageSize (from 1), with the paging fields the lists read. */
    static JSONObject page(JSONArray rows, Map<String, String> p) throws JSONException {
        int size = Integer.parseInt(p.getOrDefault("PageSize", "10").trim());
        size = size < 1 ? 10 : size; // the lists send 0 until the first answer gives them the size
        int index = Math.max(1, Integer.parseInt(p.getOrDefault("PageIndex", "1").trim()));
        JSONArray list = new JSONArray();
        for (int i = (index - 1) * size; i < Math.min(rows.length(), index * size); i++) {
            list.put(rows.get(i));
        }
        return new JSONObject().put("TotalPage", (rows.length() + size - 1) / size).put("PageIndex", index)
                .put("PageSize", size).put("TotalCount", rows.length()).put("DataList", list);
    }

    /**
     * The rows of the table that match the request: for each spec "param" (or "param:field"),
     * rows whose field equals the request's value; a spec ending in "~" matches rows whose field
     * contains it. A param that the request leaves out or empty filters nothing.
     */
    JSONArray where(String table, Map<String, String> p, String... specs) {
        JSONArray rows = table(table), out = new JSONArray();
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            boolean match = row != null;
            for (String spec : specs) {
                boolean contains = spec.endsWith("~");
                String[] pf = spec.replace("~", "").split(":");
                String want = p.get(pf[0]);
                if (match && want != null && !want.trim().isEmpty()) {
                    String have = row.optString(pf.length > 1 ? pf[1] : pf[0]);
                    match = contains ? have.contains(want.trim()) : have.equals(want.trim());
                }
            }
            if (match) {
                out.put(row);
            }
        }
        return out;
    }

    /** The record of the table whose Id is the given id, sent plain or Base64-encoded; or null. */
    JSONObject byId(String table, String id) {
        JSONObject row = find(table, "Id", id == null ? null : id.trim());
        return row != null ? row : find(table, "Id", unbase64(id));
    }

    /** A record with every field that any record of the table holds, each set to the value. */
    JSONObject blank(String table, Object value) throws JSONException {
        JSONObject out = new JSONObject();
        JSONArray rows = table(table);
        for (int i = 0; rows != null && i < rows.length(); i++) {
            for (Iterator<String> k = rows.getJSONObject(i).keys(); k.hasNext(); ) {
                out.put(k.next(), value);
            }
        }
        return out;
    }

    /** Stores the record in the table under the next free Id, and answers it. */
    JSONObject insert(String table, JSONObject record) throws JSONException {
        if (!db.has(table)) {
            db.put(table, new JSONArray());
        }
        JSONArray rows = table(table);
        int max = 0;
        for (int i = 0; i < rows.length(); i++) {
            max = Math.max(max, rows.getJSONObject(i).optInt("Id"));
        }
        rows.put(record.put("Id", "" + (max + 1)));
        return record;
    }

    /** Copies the request's fields into the record, all but the named ones, and answers it. */
    static JSONObject copy(Map<String, String> p, JSONObject record, String... skip) throws JSONException {
        List<String> skipped = Arrays.asList(skip);
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!skipped.contains(e.getKey())) {
                record.put(e.getKey(), e.getValue());
            }
        }
        return record;
    }

    /**
     * A workflow step as the screens read it: the flow's node list (seed table "workflows", one
     * record per flow with its ordered Nodes) gives the node after the current one, or before it
     * when back is set, and its handlers are the users it names (JobNumber, comma-separated), or
     * every stored user where it names none. Names are URL-encoded as the screens decode them.
     * Null where there is no such node (the last node forward, the first back).
     */
    JSONObject wfNode(String flow, String currentNodeId, boolean back) throws JSONException {
        return wfNode(find("workflows", "Code", flow), currentNodeId, back);
    }

    /** wfNode in the given flow record (null: no flow). */
    JSONObject wfNode(JSONObject wf, String currentNodeId, boolean back) throws JSONException {
        JSONArray nodes = wf == null ? new JSONArray() : wf.getJSONArray("Nodes");
        int at = 0;
        for (int i = 0; i < nodes.length(); i++) {
            if (nodes.getJSONObject(i).optString("NodeId").equals(currentNodeId)) {
                at = i;
            }
        }
        int to = back ? at - 1 : at + 1;
        if (nodes.length() == 0 || to < 0 || to >= nodes.length()) {
            return null;
        }
        JSONObject cur = nodes.getJSONObject(at), next = nodes.getJSONObject(to);
        JSONArray users = new JSONArray();
        JSONArray all = table("users");
        String named = "," + next.optString("JobNumber") + ",";
        for (int i = 0; i < all.length(); i++) {
            JSONObject u = all.getJSONObject(i);
            if (!named.equals(",,") && !named.contains("," + u.optString("JobNumber") + ",")) {
                continue;
            }
            users.put(new JSONObject().put("WorkflowNodeId", next.optString("NodeId")).put("NodeId", next.optString("NodeId"))
                    .put("UserName", encode(u.optString("JobNumber"))).put("UserId", encode(u.optString("UserId")))
                    .put("RealName", encode(u.optString("RealName"))));
        }
        return new JSONObject().put("WorkflowCode", wf.getString("Code")).put("CurrentNodeId", cur.optString("NodeId"))
                .put("CurrentNodeName", encode(cur.optString("NodeName"))).put("NextNodeId", next.optString("NodeId"))
                .put("NextNodeName", encode(next.optString("NodeName"))).put("NextNodeAcross", "0")
                .put("DealUserName", "").put("UserList", users);
    }

    /** Keeps an uploaded picture and answers the path it is served under (after PICTUREDOWNLOADURL). */
    String keep(byte[] data) {
        String path = "Upload/" + (pictures.size() + 1) + ".jpg";
        pictures.put(path, data);
        return path;
    }

    /** keep() for a picture sent as Base64 text in a form field. */
    String keepBase64(String text) {
        return keep(Base64.getMimeDecoder().decode(text == null ? "" : text.trim()));
    }

    static JSONObject ok(Object data) throws JSONException {
        return new JSONObject().put("status", "1").put("data", data);
    }

    static JSONObject refuse(String message) throws JSONException {
        return new JSONObject().put("status", "0").put("data", encode(message));
    }

    static JSONObject isError(String message) throws JSONException {
        JSONObject o = new JSONObject().put("isError", message != null);
        return message == null ? o : o.put("errorMessage", encode(message));
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static String unbase64(String text) {
        try {
            return new String(Base64.getDecoder().decode(text == null ? "" : text.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private void register() {
        handlers.put("Home/Login", p -> {
            JSONObject user = find("users", "JobNumber", p.get("UserName"));
            if (user == null || !user.optString("Password").equals(p.get("password"))) {
                return refuse("账号或密码错误");
            }
            JSONObject account = new JSONObject(user.toString());
            account.remove("Password");
            return ok(account);
        });
        handlers.put("Home/GetCode", p -> {
            JSONObject user = find("users", "Telephone", p.get("telephone"));
            String jobnumber = p.get("jobnumber");
            if (user == null || (jobnumber != null && !jobnumber.isEmpty()
                    && !jobnumber.equals(user.optString("JobNumber")))) {
                return isError("手机号与账号不符");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(user.optString("JobNumber"), code);
            System.out.println("text message to " + p.get("telephone") + ": code " + code);
            return isError(null);
        });
        handlers.put("Home/ForgetPwd", p -> {
            String jobnumber = p.get("jobnumber");
            JSONObject user = find("users", "JobNumber", jobnumber);
            String code = codes.get(jobnumber);
            if (user == null || code == null || !code.equals(p.get("code"))) {
                return isError("验证码不正确");
            }
            user.put("Password", base64(p.get("password")));
            codes.remove(jobnumber);
            return isError(null);
        });
        handlers.put("Home/DoRegJPushInfo", p -> ok(encode("ok")));
        // the home page's badges: unread messages, documents awaiting the user, surveys to do
        handlers.put("Home/GetInfoCount", p -> ok(encode("" + count("messages", "JobNumber", p.get("UserName"), "IsRead", "0"))));
        handlers.put("Home/GetOfficialCount", p -> ok(encode("" + count("officialdocs", "HandlerJobNumber", p.get("UserName"), "State", "0"))));
        handlers.put("Home/GetSurveyCount", p -> ok(encode("" + count("surveys", "ToUserName", p.get("UserName"), "SurveyState", "1"))));
        handlers.put("Survey/GetSurveyStateList", p -> {
            // per surveyor: assigned in the period (1 today, 2 the last three days), done, to do
            long days = "2".equals(p.get("SurveyDate").trim()) ? 3 : 1;
            String since = LocalDate.now().minusDays(days - 1).toString();
            Map<String, int[]> bySurveyor = new LinkedHashMap<>();
            JSONArray surveys = table("surveys");
            for (int i = 0; i < surveys.length(); i++) {
                JSONObject s = surveys.getJSONObject(i);
                String name = s.optString("ToRealName");
                String wanted = p.get("Surveyname");
                // the surveyor named, or each surveyor of the group that the named leader leads
                if (name.isEmpty() || (wanted != null && !wanted.isEmpty() && !wanted.equals(name) && !wanted.equals(s.optString("GroupLeader")))
                        || s.optString("AssignTime").compareTo(since) < 0) {
                    continue;
                }
                int[] c = bySurveyor.computeIfAbsent(name, k -> new int[2]);
                c["2".equals(s.optString("SurveyState")) ? 1 : 0]++;
            }
            JSONArray rows = new JSONArray();
            for (Map.Entry<String, int[]> e : bySurveyor.entrySet()) {
                int[] c = e.getValue();
                rows.put(new JSONObject().put("SurveyName", e.getKey()).put("Survey", encode("" + c[0]))
                        .put("Surveyed", encode("" + c[1])).put("SumSurvey", "" + (c[0] + c[1])));
            }
            return ok(page(rows, p).toString());
        });
    }

    private void serve(HttpExchange ex) throws IOException {
        // from the request line as sent: a path the app writes with a leading slash comes as "//Path",
        // which a URI would read as a host
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/").replaceFirst("^/", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        List<byte[]> files = new ArrayList<>();
        Map<String, List<String>> texts = new HashMap<>();
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), params, files, texts);
        } else if (type.startsWith("application/json")) {
            parseJson(new String(body, StandardCharsets.UTF_8), params);
        }
        byte[] out;
        int code = 200;
        Handler h = handlers.get(path);
        byte[] picture;
        synchronized (this) {
            picture = pictures.get(path);
        }
        if (picture != null) {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(200, picture.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(picture);
            }
            return;
        }
        if (h == null) {
            code = 404;
            out = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                synchronized (this) {
                    uploads.clear();
                    uploads.addAll(files);
                    parts.clear();
                    parts.putAll(texts);
                    out = h.handle(params).toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (JSONException | RuntimeException e) {
                code = 500;
                out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * A multipart body: text parts go into the parameters (a name sent again joins its values with
     * ","), and every value of each into texts; file parts (with a filename) into files.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into,
                                       List<byte[]> files, Map<String, List<String>> texts) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                into.merge(name.group(1), value, (a, b) -> a + "," + b);
                texts.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
            }
        }
    }

    /** A JSON body: its top-level fields go into the parameters, an array or object as its JSON text. */
    private static void parseJson(String body, Map<String, String> into) throws IOException {
        try {
            JSONObject json = new JSONObject(body);
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String k = keys.next();
                into.put(k, json.get(k).toString());
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
