/*
 * Every request on either port goes through handle, which reads it into a Call, hands it to route
 * and writes back the resulting Reply; any exception becomes a 500 reply carrying the exception
 * text. route counts the path, consumes any refusal a test queued for it, then picks a handler by
 * the Host header alone, without checking the request method. All records live in static
 * concurrent maps for the life of the class loader: users by device token, SMS codes by number,
 * and uploaded files and translation flows by ids drawn from one shared counter.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers the app calls (not the real services): one small HTTP server on
 * 127.0.0.1:80 and one HTTPS server on 127.0.0.1:443, answering by Host header for
 * api.translator.example (translation, languages, dictionary, speech key), api.service.example
 * (pay SDK users, SKUs, orders, subscriptions; document translation and contact under `xdplt`),
 * login.service.example (SMS code and sign-in), exam.docs.example (document detection),
 * strategy.service.example and the report hosts. stubs/hosts points those names at this machine
 * and stubs/standin.p12 holds the certificate of the HTTPS side (also the trust store of runs and
 * tests). Translation marks each text with its target language; detection gives the whole image;
 * billing answers unpaid; sign-in signs in the number it is given with the SMS code this run
 * reports (on stderr and through smsCode).
 */
public final class StandInServers {
    private static final String KEYSTORE = "stubs/standin.p12";
    private static final char[] PASSWORD = "standin".toCharArray();
    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() % 100000 * 1000);

    private static boolean started;
    private static volatile boolean serving;
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final Map<String, Integer> refusals = new ConcurrentHashMap<>();
    private static final Map<String, Integer> received = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, String> names = new ConcurrentHashMap<>();
    private static final Map<String, String[]> flows = new ConcurrentHashMap<>();
    private static final String speechKey = Long.toHexString(RANDOM.nextLong());

    private StandInServers() {
    }

    private static HttpServer http;
    private static HttpsServer https;
    private static SSLContext ssl;

    /**
     * Starts both servers once per class loader. A port another process's stand-in holds is used
     * as it is, and taken over as soon as that process lets it go (its tests end before ours).
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        File keystore = new File(KEYSTORE).getAbsoluteFile();
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", keystore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        }
        // If either port is held by another process, a daemon thread retries every 250 ms. Only
        // the first attempt reports its failure, so start() returns at once and serving() stays
        // false until both ports are bound.
        if (!bind(keystore, true)) {
            Thread retry = new Thread(() -> {
                try {
                    while (!bind(keystore, false)) {
                        Thread.sleep(250);
                    }
                    System.err.println("[stand-in] now serving on 127.0.0.1:80 and :443");
                } catch (Exception e) {
                    System.err.println("[stand-in] " + e);
                }
            }, "stand-in-bind");
            retry.setDaemon(true);
            retry.start();
        }
        started = true;
    }

    /** Binds whichever of the two ports is not bound yet; true once both are. */
    private static synchronized boolean bind(File keystore, boolean report) throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        if (http == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 80), 50);
                server.createContext("/", StandInServers::handle);
                server.setExecutor(Executors.newCachedThreadPool(daemon()));
                server.start();
                http = server;
            } catch (BindException e) {
                if (report) {
                    System.err.println("[stand-in] port 80 already served: " + e.getMessage());
                }
            }
        }
        if (https == null) {
            if (ssl == null) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(keystore)) {
                    ks.load(in, PASSWORD);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, PASSWORD);
                ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
            }
            try {
                HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, 443), 50);
                server.setHttpsConfigurator(new HttpsConfigurator(ssl));
                server.createContext("/", StandInServers::handle);
                server.setExecutor(Executors.newCachedThreadPool(daemon()));
                server.start();
                https = server;
            } catch (BindException e) {
                if (report) {
                    System.err.println("[stand-in] port 443 already served: " + e.getMessage());
                }
            }
        }
        serving = http != null && https != null;
        return serving;
    }

    /**
     * Whether this process answers on both ports (another process started first holds them, and
     * then its records, not these, are the server's).
     */
    public static boolean serving() {
        return serving;
    }

    /** The pay server's record of the device's user, or null before the device was seen. */
    public static JsonObject user(String deviceToken) {
        return users.get(deviceToken);
    }

    /** The SMS code this run sent to the number, or null before one was asked for. */
    public static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** For tests: the next request to this path is answered with this status (a refused or failed request). */
    public static void refuseNext(String path, int status) {
        refusals.put(path, status);
    }

    /** How many requests reached this path so far. */
    public static int received(String path) {
        return received.getOrDefault(path, 0);
    }

    /** Runs the servers until the process is stopped (the README's start command). */
    public static void main(String[] args) throws Exception {
        start();
        System.err.println("[stand-in] serving on 127.0.0.1:80 and :443; stop with Ctrl-C");
        Thread.currentThread().join();
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        };
    }

    // ---- dispatch ----

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class Call {
        final String host;
        final String method;
        final String path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String h = exchange.getRequestHeaders().getFirst("Host");
            // The port is stripped and the name lowercased, so a header such as "Name.Example:443"
            // routes as "name.example".
            this.host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        Map<String, String> form() {
            return parseForm(text());
        }

        /**
         * A query-string value wins over a form field of the same name in the body.
         */
        String param(String name) {
            String v = query.get(name);
            if (v == null && body.length > 0) {
                v = form().get(name);
            }
            return v;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            reply = route(call);
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        // A length of -1 tells the JDK server there is no body. Passing 0 would instead mean a
        // chunked body of unknown length.
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply route(Call c) throws Exception {
        // The count is taken before the refusal check, so a refused request still shows up in
        // received(). A refusal is keyed by path only, on any host, and is used up by the first
        // request that matches.
        received.merge(c.path, 1, Integer::sum);
        Integer refused = refusals.remove(c.path);
        if (refused != null) {
            return new Reply(refused, "text/plain", ("refused: " + refused).getBytes(StandardCharsets.UTF_8));
        }
        switch (c.host) {
            case "api.translator.example":
                return translator(c);
            case "api.service.example":
            case "sandbox.payment.example":
                if (c.path.startsWith("/file_trans/") || c.path.equals("/user/visitor") || c.path.equals("/contact_us/info")) {
                    return xdplt(c);
                }
                return pay(c);
            case "login.service.example":
                return login(c);
            case "exam.docs.example":
                return detection(c);
            case "strategy.service.example":
                JsonObject strategy = new JsonObject();
                strategy.addProperty("black", false);
                strategy.addProperty("isBlack", 0);
                return base(strategy);
            case "cdn.example":
            case "flags.example":
                return cdn(c);
            case "config.example":
                // Any other path on the config host falls through to the plain acknowledgement
                // below.
                if (c.path.equals("/v/v")) {
                    return appStatus();
                }
            case "stats.example":
            case "events.example":
                JsonObject ack = new JsonObject();
                ack.addProperty("code", 0);
                ack.addProperty("msg", "ok");
                ack.add("data", new JsonObject());
                return json(200, ack);
            default:
                return new Reply(404, "text/plain", ("no stand-in for host " + c.host).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The report SDK's app-status check: type 0 lets the app run on; a notice set with the
     * setting standin.appStatus (the server's message to this app's users) comes back as type 3
     * with that content, which the app shows on its status page.
     */
    private static Reply appStatus() {
        String notice = System.getProperty("standin.appStatus");
        JsonObject data = new JsonObject();
        data.addProperty("type", notice == null ? 0 : 3);
        if (notice != null) {
            data.addProperty("content", notice);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", 200);
        reply.add("data", data);
        return json(200, reply);
    }

    // ---- cdn.example, flags.example ----

    /** A page script that marks each text of the page with the target language. */
    private static final String FAN_YI_JS = String.join("\n",
            "(function () {",
            "  var p = {};",
            "  try { p = JSON.parse(window.jsCreator.getParams()); } catch (e) {}",
            "  var to = p.langTo || '';",
            "  var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null);",
            "  var node, first = true;",
            "  while ((node = walker.nextNode())) {",
            "    if (node.nodeValue.trim() && !/^(SCRIPT|STYLE)$/.test(node.parentNode.nodeName)) {",
            "      node.nodeValue = '[' + to + '] ' + node.nodeValue;",
            "      if (first && window.jsCreator) { window.jsCreator.onFirstTransSuc(); first = false; }",
            "    }",
            "  }",
            "})();");

    private static Reply cdn(Call c) throws IOException {
        if (c.path.equals("/fe/translator/prod/do_fan_yi.js")) {
            return new Reply(200, "application/javascript; charset=UTF-8", FAN_YI_JS.getBytes(StandardCharsets.UTF_8));
        }
        if (c.path.startsWith("/translate/national_flag/") && c.path.endsWith(".jpg")) {
            // Missing art: a plain solid flag, its colour taken from the language code.
            BufferedImage flag = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = flag.createGraphics();
            // The colour is the low 24 bits of the path's hash, so a given language code always
            // gets the same flag colour.
            g.setColor(new java.awt.Color(c.path.hashCode() & 0xffffff));
            g.fillRect(0, 0, 48, 32);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            ImageIO.write(flag, "jpg", out);
            return new Reply(200, "image/jpeg", out.toByteArray());
        }
        return notFound(c);
    }

    // ---- api.translator.example ----

    private static Reply translator(Call c) throws Exception {
        switch (c.path) {
            case "/google/translate/v2": {
                JsonObject req = c.json();
                String content = str(req, "content");
                if (content == null) {
                    return new Reply(400, "text/plain", "content missing".getBytes(StandardCharsets.UTF_8));
                }
                JsonArray translations = new JsonArray();
                translations.add(translation(str(req, "targetCode"), content));
                return translatorWrapper(translations);
            }
            case "/google/translate/keys": {
                JsonObject req = c.json();
                JsonArray translations = new JsonArray();
                if (req.has("contentList") && req.get("contentList").isJsonArray()) {
                    for (JsonElement e : req.getAsJsonArray("contentList")) {
                        translations.add(translation(str(req, "targetCode"), e.getAsString()));
                    }
                }
                return translatorWrapper(translations);
            }
            case "/google/translate/languages": {
                String target = c.param("target");
                Locale display = Locale.forLanguageTag(target == null ? "en" : target);
                JsonArray languages = new JsonArray();
                for (String code : LANGUAGES) {
                    Locale locale = Locale.forLanguageTag(code);
                    String english = locale.getDisplayName(Locale.ENGLISH);
                    JsonObject l = new JsonObject();
                    l.addProperty("language", code);
                    l.addProperty("name", locale.getDisplayName(display));
                    l.addProperty("firstPinYin", english.substring(0, 1).toUpperCase(Locale.ROOT));
                    l.addProperty("firstEn", english.substring(0, 1).toUpperCase(Locale.ROOT));
                    l.addProperty("fullPinYin", english.toLowerCase(Locale.ROOT));
                    l.addProperty("icon", "https://flags.example/translate/national_flag/v1/" + code + ".jpg");
                    languages.add(l);
                }
                JsonObject result = new JsonObject();
                result.add("languages", languages);
                JsonObject w = new JsonObject();
                w.add("result", result);
                w.add("message", message(200, "success"));
                return json(200, w);
            }
            case "/api/translate/word/dict": {
                String word = c.param("word");
                JsonArray list = new JsonArray();
                JsonObject entry = new JsonObject();
                entry.addProperty("traditionalChinese", word);
                entry.addProperty("simplifiedChinese", word);
                entry.addProperty("pinyin", "");
                entry.addProperty("english", mark("en", word));
                list.add(entry);
                return vipWrapper(list);
            }
            case "/api/translate/word/query": {
                String word = c.param("word");
                JsonObject inner = new JsonObject();
                inner.addProperty("ukphone", "");
                inner.addProperty("usphone", "");
                inner.addProperty("ukspeech", word);
                inner.addProperty("usspeech", word);
                JsonArray trans = new JsonArray();
                JsonObject t = new JsonObject();
                t.addProperty("tranCn", mark("zh", word));
                t.addProperty("pos", "");
                t.addProperty("descCn", "");
                trans.add(t);
                inner.add("trans", trans);
                JsonObject sentence = new JsonObject();
                sentence.add("sentences", new JsonArray());
                inner.add("sentence", sentence);
                JsonObject wordObj = new JsonObject();
                wordObj.addProperty("wordHead", word);
                wordObj.add("content", inner);
                JsonObject content = new JsonObject();
                content.add("word", wordObj);
                JsonObject bean = new JsonObject();
                bean.addProperty("wordRank", 1);
                bean.addProperty("headWord", word);
                bean.add("content", content);
                bean.addProperty("bookId", "stand-in");
                JsonObject result = new JsonObject();
                result.add("content", bean);
                return vipWrapper(result);
            }
            case "/api/translate/v1/key/get": {
                // The app signs pkg, vn, lang, os and ts with its secret into vc; a wrong sign is refused.
                String raw = nz(c.header("pkg")) + nz(c.header("vn")) + nz(c.header("lang"))
                        + nz(c.header("os")) + nz(c.header("ts")) + SIGN_SECRET;
                if (!md5(raw).equals(c.header("vc"))) {
                    return new Reply(403, "text/plain", "bad sign".getBytes(StandardCharsets.UTF_8));
                }
                JsonObject result = new JsonObject();
                result.add("speech", keyInfo("speech"));
                result.add("realtimeVoice", keyInfo("realtimeVoice"));
                JsonObject limit = new JsonObject();
                limit.addProperty("voice", 30.0);
                limit.addProperty("headset", 60.0);
                limit.addProperty("simul", 30.0);
                result.add("dailyLimit", limit);
                return vipWrapper(result);
            }
            default:
                return notFound(c);
        }
    }

    private static final String[] LANGUAGES = {
            "zh", "en", "ja", "ko", "fr", "de", "es", "ru", "pt", "it", "th", "vi", "ar", "nl", "ta", "ti", "mn", "uy"
    };

    private static JsonObject translation(String target, String text) {
        JsonObject t = new JsonObject();
        t.addProperty("translatedText", mark(target, text));
        return t;
    }

    /** The stand-in's translation: the text marked with the target language, e.g. "[en] 你好". */
    private static String mark(String target, String text) {
        return "[" + (target == null ? "" : target) + "] " + text;
    }

    private static JsonObject keyInfo(String name) {
        JsonObject k = new JsonObject();
        k.addProperty("name", name);
        k.addProperty("region", "standin");
        k.addProperty("key", speechKey);
        return k;
    }

    private static Reply translatorWrapper(JsonArray translations) {
        JsonObject result = new JsonObject();
        result.add("translations", translations);
        JsonObject w = new JsonObject();
        w.add("result", result);
        w.add("message", message(200, "success"));
        return json(200, w);
    }

    private static Reply vipWrapper(JsonElement result) {
        JsonObject w = new JsonObject();
        w.add("result", result);
        w.addProperty("ret", 200);
        w.addProperty("serverTime", System.currentTimeMillis());
        return json(200, w);
    }

    // ---- api.service.example under xdplt: documents, visitor, contact ----

    private static Reply xdplt(Call c) throws Exception {
        switch (c.path) {
            case "/file_trans/upload": {
                String[] part = multipartFile(c);
                if (part == null) {
                    return new Reply(400, "text/plain", "file missing".getBytes(StandardCharsets.UTF_8));
                }
                String key = "f" + IDS.incrementAndGet();
                // The part was decoded as ISO-8859-1, which maps each byte to one char, so
                // encoding it back gives exactly the uploaded bytes.
                files.put(key, part[1].getBytes(StandardCharsets.ISO_8859_1));
                JsonObject info = new JsonObject();
                info.addProperty("fileKey", key);
                info.addProperty("filename", part[0]);
                info.addProperty("pageCount", 1);
                names.put(key, part[0]);
                return vipWrapper(info);
            }
            case "/file_trans/translate": {
                Map<String, String> form = c.form();
                String key = first(form, "fileKey", "key", "fileId");
                JsonObject bean = new JsonObject();
                if (key == null || !files.containsKey(key)) {
                    bean.addProperty("errorCode", 1);
                    return vipWrapper(bean);
                }
                String flow = "t" + IDS.incrementAndGet();
                String target = first(form, "to", "targetLanguage", "targetCode", "target");
                flows.put(flow, new String[]{key, target == null ? "" : target, names.get(key)});
                bean.addProperty("errorCode", 0);
                bean.addProperty("flowNumber", flow);
                return vipWrapper(bean);
            }
            case "/file_trans/query": {
                String[] flow = flows.get(nz(c.param("flowNumber")));
                JsonObject bean = new JsonObject();
                if (flow == null) {
                    bean.addProperty("status", -1);
                    return vipWrapper(bean);
                }
                String name = flow[2];
                String base = "http://api.service.example/file_trans/file/" + flow[0] + "/";
                bean.addProperty("status", 2);
                bean.addProperty("progress", 100);
                bean.addProperty("filename", "[" + flow[1] + "] " + name);
                // URLEncoder writes a space as '+', which means a space only in form data, so
                // spaces are turned into %20 for use in a URL path.
                String translated = URLEncoder.encode("[" + flow[1] + "] " + name, StandardCharsets.UTF_8).replace("+", "%20");
                bean.addProperty("originalPreUrl", base + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
                bean.addProperty("translatedPreUrl", base + translated);
                bean.addProperty("translatedFile", base + translated);
                return vipWrapper(bean);
            }
            case "/user/visitor":
                return vipWrapper(new com.google.gson.JsonPrimitive("visitor-" + nz(c.header("tk"))));
            case "/contact_us/info": {
                JsonObject info = new JsonObject();
                info.addProperty("phone", "400-000-0000");
                info.addProperty("remark", "stand-in contact");
                return vipWrapper(info);
            }
            default:
                if (c.path.startsWith("/file_trans/file/")) {
                    String key = c.path.substring("/file_trans/file/".length()).split("/")[0];
                    byte[] data = files.get(key);
                    return data == null ? notFound(c) : new Reply(200, "application/octet-stream", data);
                }
                return notFound(c);
        }
    }

    /** {file name, content as ISO-8859-1 text} of the first file part, or null. */
    private static String[] multipartFile(Call c) {
        String type = nz(c.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.contains("filename=\"")) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            int f = headers.indexOf("filename=\"") + 10;
            // The file name's raw bytes are read again as UTF-8, so a non-ASCII name comes back as
            // the client sent it.
            String name = new String(headers.substring(f, headers.indexOf('"', f)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return new String[]{name, content};
        }
        return null;
    }

    // ---- exam.docs.example ----

    private static Reply detection(Call c) throws Exception {
        if (!c.path.equals("/api/camexam/doc/doc_detection")) {
            return notFound(c);
        }
        String base64 = str(c.json(), "imageBase64");
        BufferedImage image = null;
        if (base64 != null) {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        }
        JsonObject result = new JsonObject();
        if (image == null) {
            result.addProperty("dealStatus", 0);
            return vipWrapper(result);
        }
        // The stand-in finds no edges: the document is the whole image.
        int w = image.getWidth(), h = image.getHeight();
        JsonArray points = new JsonArray();
        for (int[] p : new int[][]{{0, 0}, {w, 0}, {w, h}, {0, h}}) {
            JsonArray point = new JsonArray();
            point.add(p[0]);
            point.add(p[1]);
            points.add(point);
        }
        result.addProperty("dealStatus", 1);
        result.add("points", points);
        return vipWrapper(result);
    }

    // ---- login.service.example ----

    private static Reply login(Call c) {
        JsonObject req = c.json();
        String phone = str(req, "phoneNumber");
        switch (c.path) {
            case "/api/v1/user/send/login/sms": {
                if (phone == null || phone.isEmpty()) {
                    return base(null, 400, "phone number missing");
                }
                // The code is always six digits with zero padding, e.g. 4217 gives "004217". A
                // second request for the same number replaces the earlier code.
                String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
                smsCodes.put(phone, code);
                System.err.println("[stand-in] SMS code for " + phone + ": " + code);
                return base(null);
            }
            case "/api/v1/user/login": {
                // A carrier one-key token stands for the number it was issued to; otherwise the
                // SMS code this run sent to the number must be given back.
                String code = str(req, "verifyCode");
                String token = str(req, "accessToken");
                // One-key sign-in applies only when a non-empty token comes with no code. Once a
                // code is given, it must match the stored one.
                boolean oneKey = token != null && !token.isEmpty() && (code == null || code.isEmpty());
                if (!oneKey && (phone == null || code == null || !code.equals(smsCodes.get(phone)))) {
                    return base(null, 401, "H4002");
                }
                JsonObject u = user(c);
                if (phone != null) {
                    // The code is removed on sign-in, so it cannot be used a second time.
                    smsCodes.remove(phone);
                    u.addProperty("phoneNum", phone);
                }
                u.addProperty("paymentThirdPlatformUserId", phone != null ? "phone_" + phone : "onekey_" + token);
                return base(null);
            }
            default:
                return notFound(c);
        }
    }

    // ---- pay SDK on api.service.example ----

    /** The device's key: the deviceToken header the pay SDK and the phone sign-in send. */
    private static String device(Call c) {
        String token = c.header("deviceToken");
        // A request with neither header keys on the empty string, so all such requests share one
        // user.
        return token != null ? token : nz(c.header("tk"));
    }

    /** One user for each device, made on first use, with one welcome notice. */
    private static JsonObject user(Call c) {
        return users.computeIfAbsent(device(c), d -> {
            String id = String.valueOf(IDS.incrementAndGet());
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("bizId", id);
            u.addProperty("name", "user" + id);
            u.addProperty("nickName", "user" + id);
            u.addProperty("avatar", "");
            u.addProperty("isVip", 0);
            u.addProperty("isOld", 0);
            u.addProperty("isForeverVip", 0);
            u.addProperty("vipExpireTime", 0);
            u.addProperty("createTime", now);
            JsonObject notice = new JsonObject();
            notice.addProperty("id", IDS.incrementAndGet());
            notice.addProperty("title", "Welcome");
            notice.addProperty("msg", "Your account user" + id + " was created on " + now + ".");
            notice.addProperty("msgType", 1);
            notice.addProperty("noticeTime", System.currentTimeMillis());
            notice.addProperty("isRead", 0);
            JsonArray notices = new JsonArray();
            notices.add(notice);
            u.add("notices", notices);
            return u;
        });
    }

    /** The user as the pay SDK reads it (without the notices kept beside it). */
    private static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("notices");
        v.remove("subscriptions");
        return v;
    }

    private static Reply pay(Call c) throws Exception {
        String p = c.path;
        JsonObject u = user(c);
        switch (p) {
            case "/api/v2/user/login":
            case "/api/v1/user/info":
                return base(userView(u));
            case "/api/v1/user/login": {
                // Third-party sign-in: the platform's code names the account.
                String type = nz(c.query.get("type"));
                String code = nz(c.query.get("thirdPlatformCode"));
                if (code.isEmpty()) {
                    return base(null, 400, "code missing");
                }
                u.addProperty("paymentThirdPlatformUserId", ("0".equals(type) ? "wx_" : "ali_") + code);
                u.addProperty("openId", code);
                return base(userView(u));
            }
            case "/api/v1/user/logout":
                u.remove("paymentThirdPlatformUserId");
                u.remove("phoneNum");
                return base(null);
            case "/api/v1/user/cancel":
                users.remove(device(c));
                return base(null);
            case "/api/v1/sku/skuAll": {
                // Each product on Alipay (payChannel 1, the default) and on WeChat Pay (0, ids "w...").
                JsonArray skus = new JsonArray();
                // Channel 1 goes first, so its monthly product is the only one marked as the
                // default selection.
                for (int channel = 1; channel >= 0; channel--) {
                    String w = channel == 0 ? "w" : "";
                    skus.add(sku(w + "1", "月度会员", 3000, 2, channel == 1, channel));
                    skus.add(sku(w + "2", "年度会员", 12800, 2, false, channel));
                    skus.add(sku(w + "3", "永久会员", 19800, 1, false, channel));
                }
                return base(skus);
            }
            case "/api/v1/sku/config": {
                JsonObject config = new JsonObject();
                config.addProperty("agreeButton", true);
                config.addProperty("payTab", true);
                JsonObject contact = new JsonObject();
                contact.addProperty("phone", "400-000-0000");
                contact.addProperty("email", "support@service.example");
                config.add("complainContact", contact);
                return base(config);
            }
            case "/api/v1/sku/payment/pay":
            case "/api/v1/sku/payment/pay/third":
            case "/api/v1/payment/dou/gong/pay":
            case "/api/v1/payment/easy/pay/h5":
            case "/api/v1/quick/money/pay":
            case "/api/v1/sku/payment/sign/dvpay": {
                // An order is opened; nothing ever pays it.
                JsonObject req = c.json();
                String id = "o" + IDS.incrementAndGet();
                JsonObject order = new JsonObject();
                order.addProperty("payOrderId", id);
                order.addProperty("onlySign", false);
                order.addProperty("aliPayParams", "out_trade_no=" + id + "&sku=" + nz(str(req, "skuId")));
                order.addProperty("prepayId", id);
                order.addProperty("nonceStr", Long.toHexString(RANDOM.nextLong()));
                order.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                order.addProperty("qrCode", "stand-in:" + id);
                if (nz(str(req, "skuId")).startsWith("w")) {
                    // A WeChat Pay order: what the WeChat SDK's PayReq takes.
                    order.addProperty("appId", "wxstandin");
                    order.addProperty("partnerId", "standin");
                    order.addProperty("packageValue", "Sign=WXPay");
                    order.addProperty("sign", md5(id + order.get("nonceStr").getAsString() + SIGN_SECRET));
                }
                return base(order);
            }
            case "/api/v1/quick/money/bindCard":
                return base(null, 400, "card binding is not available");
            case "/api/v1/payment/huawei/verify":
            case "/api/v1/payment/honor/verify":
                return base(null, 400, "purchase not verified");
            case "/api/v1/vip/audit":
                return base(false);
            case "/api/v1/vip/clear":
                u.addProperty("isVip", 0);
                u.addProperty("isForeverVip", 0);
                u.addProperty("vipExpireTime", 0);
                return base(null);
            case "/api/v1/user/subscribe/info":
                // The user's subscriptions: none unless a paid order made one (only tests add one).
                return base(u.has("subscriptions") && u.getAsJsonArray("subscriptions").size() > 0
                        ? u.getAsJsonArray("subscriptions").get(0) : null);
            case "/api/v1/vip/stop/time":
                return base(null);
            case "/api/v1/user/subscribe/info/all":
                return base(u.has("subscriptions") ? u.getAsJsonArray("subscriptions") : new JsonArray());
            case "/api/v1/user/subscribe/record":
                return base(new JsonArray());
            case "/api/v1/sku/payment/unsubscribe/agreement":
            case "/api/v1/sku/payment/unsubscribe":
                return base(false, 400, "no subscription");
            case "/api/v1/refund/refundAndFeedback":
                return base(null, 400, "no paid order");
            case "/api/v1/user/ali/auth/param": {
                JsonObject auth = new JsonObject();
                auth.addProperty("authInfo", "apiname=stand-in&target_id=" + device(c));
                return base(auth);
            }
            case "/api/v1/functional/find/group/code":
            case "/api/v1/functional/find/code": {
                JsonObject plan = new JsonObject();
                plan.add("planTypeToCodeMap", new JsonObject());
                return base(plan);
            }
            case "/api/v1/push/message/list":
                return base(u.getAsJsonArray("notices"));
            case "/api/v1/push/message/unread/count": {
                int unread = 0;
                for (JsonElement n : u.getAsJsonArray("notices")) {
                    unread += n.getAsJsonObject().get("isRead").getAsInt() == 0 ? 1 : 0;
                }
                return base(new com.google.gson.JsonPrimitive(unread));
            }
            case "/api/v1/push/message/read": {
                String id = str(c.json(), "id");
                for (JsonElement n : u.getAsJsonArray("notices")) {
                    if (n.getAsJsonObject().get("id").getAsString().equals(id)) {
                        n.getAsJsonObject().addProperty("isRead", 1);
                    }
                }
                return base(true);
            }
            default:
                // Any other payment path is read as a status query for the order named by its last
                // segment. The answer is always unpaid and unsigned.
                if (p.startsWith("/api/v1/sku/payment/")) {
                    JsonObject status = new JsonObject();
                    status.addProperty("payOrderId", p.substring(p.lastIndexOf('/') + 1));
                    status.addProperty("payStatus", 0);
                    status.addProperty("signStatus", 0);
                    status.addProperty("onlySign", false);
                    return base(status);
                }
                return notFound(c);
        }
    }

    private static JsonObject sku(String id, String name, int price, int type, boolean selected, int payChannel) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("name", name);
        s.addProperty("price", price);
        // The price is in cents, e.g. 3000 gives "30.00".
        s.addProperty("showPrice", String.format(Locale.ROOT, "%.2f", price / 100.0));
        s.addProperty("subscribePrice", price);
        s.addProperty("payChannel", payChannel);
        s.addProperty("skuType", type);
        s.addProperty("currencyCode", "CNY");
        s.addProperty("defaultSelected", selected);
        s.addProperty("isOnTrial", false);
        s.addProperty("external", "{}");
        return s;
    }

    // ---- replies ----

    private static Reply base(Object result) {
        return base(result, 200, "success");
    }

    /** The pay SDK's BaseResponse: {message:{code, messageInfo, serverTime}, result}. */
    private static Reply base(Object result, int code, String info) {
        JsonObject r = new JsonObject();
        r.add("message", message(code, info));
        // A result that is neither a JsonElement nor a Boolean, such as null, leaves out the
        // "result" key entirely. The HTTP status is 200 even when the code is an error.
        if (result instanceof JsonElement) {
            r.add("result", (JsonElement) result);
        } else if (result instanceof Boolean) {
            r.addProperty("result", (Boolean) result);
        }
        return json(200, r);
    }

    private static JsonObject message(int code, String info) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("messageInfo", info);
        m.addProperty("serverTime", System.currentTimeMillis());
        return m;
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound(Call c) {
        return new Reply(404, "text/plain", ("no stand-in for " + c.method + " " + c.host + c.path).getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // A key that appears twice keeps its last value. URLDecoder also turns '+' into a
            // space.
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String first(Map<String, String> m, String... keys) {
        for (String k : keys) {
            if (m.get(k) != null) {
                return m.get(k);
            }
        }
        return null;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
