// Stand-in for the translation, OCR and text-to-speech web services the app calls (they are not
// reachable here): one HTTP server on the loopback address, at a port chosen at start. Run with
// the system property "app.server" set to its url(), every client sends its requests here, with
// the original host as the first path segment. Each endpoint checks the key or signature its
// engine must send, then computes its answer from the request in the shape that engine parses:
// translations through the offline stand-in's glossary, OCR through Debian's tesseract, speech as
// a WAV tone whose length follows the text. It also stands for the LeanCloud storage server the
// feedback screen saves to, and keeps the objects and files it receives.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.mlkit.nl.translate.Glossary;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes every request in handle() by its path to one handler per service, after merging query and
 * URL-encoded body fields into one multi-valued map. Any RuntimeException a handler throws, such
 * as one from a missing JSON field, becomes a 400 carrying its message. Every translation passes
 * through translate(), and the two OCR endpoints share recognize(). The only state kept across
 * requests is the LeanCloud maps and the cached tesseract language list. A file id must first be
 * issued by /1.1/fileTokens before a PUT or GET to it succeeds.
 */
public final class StubServer implements Closeable {

    /** Languages tried, in this order, when a request names no source language. */
    private static final String[] SOURCES = {"en", "zh", "ja", "ko", "fr", "es", "de", "it", "pt", "ru"};

    /** Baidu's language codes: tesseract's language and the glossary's. */
    private static final Map<String, String[]> BAIDU_LANGUAGES = new HashMap<>();
    static {
        String[] codes = {"en", "eng", "en", "zh", "chi_sim", "zh", "jp", "jpn", "ja", "kor", "kor", "ko", "fra", "fra", "fr",
                "spa", "spa", "es", "de", "deu", "de", "it", "ita", "it", "pt", "por", "pt", "ru", "rus", "ru",
                "ara", "ara", "ar", "th", "tha", "th"};
        for (int i = 0; i < codes.length; i += 3) {
            BAIDU_LANGUAGES.put(codes[i], new String[]{codes[i + 1], codes[i + 2]});
        }
    }

    private static String installedLanguages;

    private final HttpServer server;
    private final Map<String, String> youdaoSecrets;
    private final Gson gson = new Gson();
    /** LeanCloud objects saved, by class name, and uploaded files' bytes, by object id. */
    private final Map<String, List<JsonObject>> leanCloudObjects = new ConcurrentHashMap<>();
    private final Map<String, byte[]> leanCloudFiles = new ConcurrentHashMap<>();

    /**
     * Starts the server. youdaoSecrets maps each Youdao app key (and Baidu app id) to its app
     * secret, with which the signatures of Youdao (and Baidu) requests are checked.
     */
    public StubServer(Map<String, String> youdaoSecrets) throws IOException {
        this.youdaoSecrets = youdaoSecrets;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The value for the "app.server" property, e.g. http://127.0.0.1:40123. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Starts a server (arguments: youdaoAppKey=appSecret ...), prints its URL and keeps running. */
    public static void main(String[] args) throws IOException {
        Map<String, String> secrets = new HashMap<>();
        for (String arg : args) {
            secrets.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        }
        System.out.println(new StubServer(secrets).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, List<String>> params = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            String key = exchange.getRequestHeaders().getFirst("x-rapidapi-key");
            if (path.endsWith("/translate_a/single")) {
                googleClient(exchange, params);
            } else if (path.endsWith("/translate_tts")) {
                speech(exchange, params);
            } else if (path.endsWith(":generateContent")) {
                gemini(exchange, params, json(body));
            } else if (path.endsWith("/v2/api")) {
                youdaoTranslate(exchange, params);
            } else if (path.endsWith("/ocrapi")) {
                youdaoOcr(exchange, params);
            } else if (path.endsWith(".html")) {
                page(exchange, path);
            } else if (path.endsWith("/api/trans/sdk/picture")) {
                baiduOcr(exchange, params, type, body);
            } else if (path.startsWith("/api.cognitive.microsofttranslator.com/")) {
                microsoft(exchange, params, json(body));
            } else if (path.startsWith("/1.1/") || path.startsWith("/leancloud-files/")) {
                leanCloud(exchange, path, body);
            } else if (key == null || key.isEmpty()) {
                send(exchange, 401, "{\"message\":\"Invalid API key\"}");
            } else {
                rapidApi(exchange, path, json(body).getAsJsonObject());
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"message\":\"" + e.getMessage() + "\"}");
        }
    }

    /** The app's web pages (terms, privacy): a plain HTML page naming the document asked for. */
    private void page(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1, path.length() - ".html".length());
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, "<html><body><h1>" + name + "</h1><p>https:/" + path + "</p></body></html>");
    }

    /** Google's client endpoint: one [translation, source] segment per line of q. */
    private void googleClient(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
        if (!"gtx".equals(first(params, "client")) || first(params, "tl") == null) {
            send(exchange, 400, "[]");
            return;
        }
        JsonArray segments = new JsonArray();
        String target = first(params, "tl");
        for (String line : first(params, "q").split("\n")) {
            JsonArray segment = new JsonArray();
            segment.add(translate(line, first(params, "sl"), target) + "\n");
            segment.add(line + "\n");
            segments.add(segment);
        }
        JsonArray answer = new JsonArray();
        answer.add(segments);
        send(exchange, 200, answer.toString());
    }

    /** The RapidAPI endpoints (Plus, Aibit, Deep, Dev, AI), told apart by their path. */
    private void rapidApi(HttpExchange exchange, String path, JsonObject req) throws IOException {
        JsonObject answer = new JsonObject();
        if (path.endsWith("/api/v1/translator/text")) {
            answer.addProperty("trans", translate(req.get("text").getAsString(), null, req.get("to").getAsString()));
        } else if (path.endsWith("/api/v1/translator/json")) {
            answer.add("trans", translateAll(req.get("json"), req.get("to").getAsString()));
        } else if (path.endsWith("/language/translate/v2")) {
            JsonObject translations = new JsonObject();
            JsonElement q = req.get("q");
            String target = req.get("target").getAsString();
            translations.add("translatedText", q.isJsonArray() ? translateAll(q, target)
                    : gson.toJsonTree(translate(q.getAsString(), null, target)));
            answer.add("data", new JsonObject());
            answer.getAsJsonObject("data").add("translations", translations);
        } else if (path.startsWith("/translate-plus.p.rapidapi.com/")) {
            String text = req.get("text").getAsString();
            JsonObject translations = new JsonObject();
            translations.addProperty("text", text);
            translations.addProperty("translation", translate(text, string(req, "source"), req.get("target").getAsString()));
            answer.add("translations", translations);
        } else if (path.startsWith("/dev-translate.example/")) {
            answer.add("data", new JsonObject());
            answer.getAsJsonObject("data").addProperty("translatedText",
                    translate(req.get("text").getAsString(), null, req.get("targetLanguage").getAsString()));
        } else if (path.startsWith("/ai-translate.example/")) {
            JsonArray texts = translateAll(req.get("texts"), req.get("tl").getAsString());
            answer.add("texts", path.endsWith("/json") ? texts : gson.toJsonTree(String.join("\n", gson.fromJson(texts, String[].class))));
            JsonArray list = new JsonArray();
            list.add(answer);
            send(exchange, 200, list.toString());
            return;
        } else {
            send(exchange, 404, "{}");
            return;
        }
        send(exchange, 200, answer.toString());
    }

    /** Microsoft's endpoint: needs the subscription key; one item per {"text"} object. */
    private void microsoft(HttpExchange exchange, Map<String, List<String>> params, JsonElement body) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
        // Only the key's presence is checked, so any non-empty value passes, while Microsoft's
        // service rejects a key that is not a valid subscription.
        if (key == null || key.isEmpty()) {
            send(exchange, 401, "{\"error\":{\"code\":401000,\"message\":\"missing subscription key\"}}");
            return;
        }
        JsonArray answer = new JsonArray();
        for (JsonElement item : body.getAsJsonArray()) {
            JsonObject translation = new JsonObject();
            translation.addProperty("text", translate(item.getAsJsonObject().get("text").getAsString(),
                    first(params, "from"), first(params, "to")));
            translation.addProperty("to", first(params, "to"));
            JsonObject result = new JsonObject();
            result.add("translations", new JsonArray());
            result.getAsJsonArray("translations").add(translation);
            answer.add(result);
        }
        send(exchange, 200, answer.toString());
    }

    /** Youdao's text endpoint: a v3-signed form with one q per text. */
    private void youdaoTranslate(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
        List<String> texts = params.getOrDefault("q", new ArrayList<>());
        String errorCode = youdaoCheck(params, truncate(String.join("", texts)));
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", errorCode);
        if ("0".equals(errorCode)) {
            JsonArray results = new JsonArray();
            for (String text : texts) {
                JsonObject result = new JsonObject();
                result.addProperty("query", text);
                result.addProperty("translation", translate(text, first(params, "from"), first(params, "to")));
                results.add(result);
            }
            answer.add("translateResults", results);
        }
        send(exchange, 200, answer.toString());
    }

    /** Youdao's OCR endpoint: a v3-signed form with the Base64 image, read by tesseract. */
    private void youdaoOcr(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
        String img = first(params, "img");
        String errorCode = youdaoCheck(params, img == null ? null : truncate(img));
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", errorCode);
        if ("0".equals(errorCode)) {
            JsonObject result = new JsonObject();
            // tesseract always reads with its English data here, so any language field of the form
            // is ignored, while Youdao's service reads in the language type the request names.
            result.add("regions", recognize(Base64.getDecoder().decode(img), "eng"));
            answer.add("Result", result);
        }
        send(exchange, 200, answer.toString());
    }

    /**
     * "0" when the form carries a known app key and the signature sha256(appKey + input + salt +
     * curtime + appSecret); else Youdao's code: 108 for the key, 202 for the signature.
     */
    private String youdaoCheck(Map<String, List<String>> params, String input) {
        String secret = youdaoSecrets.get(String.valueOf(first(params, "appKey")));
        if (secret == null) {
            return "108";
        }
        String expected = sha256(first(params, "appKey") + input + first(params, "salt") + first(params, "curtime") + secret);
        return "v3".equals(first(params, "signType")) && expected.equals(first(params, "sign")) ? "0" : "202";
    }

    /**
     * Baidu's picture translation: the multipart "image" signed md5(appid + md5(image) + salt +
     * cuid + mac + key); tesseract reads it in the source language (its data where installed,
     * else English) and each paragraph comes back with its translation and its box.
     */
    private void baiduOcr(HttpExchange exchange, Map<String, List<String>> params, String type, byte[] body) throws IOException {
        byte[] image = type == null || !type.contains("boundary=") ? null : part(body, type, "image");
        String secret = youdaoSecrets.get(String.valueOf(first(params, "appid")));
        JsonObject answer = new JsonObject();
        if (image == null) {
            answer.addProperty("error_code", "54000");
            answer.addProperty("error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
        } else if (secret == null) {
            answer.addProperty("error_code", "52003");
            answer.addProperty("error_msg", "UNAUTHORIZED USER");
        } else if (!md5((first(params, "appid") + md5(image) + first(params, "salt") + first(params, "cuid")
                + first(params, "mac") + secret).getBytes(StandardCharsets.UTF_8)).equals(first(params, "sign"))) {
            answer.addProperty("error_code", "54001");
            answer.addProperty("error_msg", "Invalid Sign");
        } else {
            String[] from = BAIDU_LANGUAGES.getOrDefault(first(params, "from"), new String[]{"eng", null});
            String[] to = BAIDU_LANGUAGES.getOrDefault(first(params, "to"), new String[]{"eng", first(params, "to")});
            JsonArray content = new JsonArray();
            for (JsonElement element : recognize(image, installed(from[0]) ? from[0] : "eng")) {
                JsonObject region = element.getAsJsonObject();
                StringBuilder src = new StringBuilder();
                for (JsonElement line : region.getAsJsonArray("lines")) {
                    src.append(src.length() == 0 ? "" : " ").append(line.getAsJsonObject().get("text").getAsString());
                }
                String[] corners = region.get("boundingBox").getAsString().split(",");
                int left = Integer.parseInt(corners[0]);
                int top = Integer.parseInt(corners[1]);
                JsonObject item = new JsonObject();
                item.addProperty("src", src.toString());
                item.addProperty("dst", translate(src.toString(), from[1], to[1]));
                item.addProperty("rect", left + " " + top + " " + (Integer.parseInt(corners[2]) - left) + " "
                        + (Integer.parseInt(corners[5]) - top));
                item.addProperty("lineCount", region.getAsJsonArray("lines").size());
                content.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("from", first(params, "from"));
            data.addProperty("to", first(params, "to"));
            data.add("content", content);
            answer.addProperty("error_code", "0");
            answer.addProperty("error_msg", "success");
            answer.add("data", data);
        }
        send(exchange, 200, answer.toString());
    }

    /** Gemini's generateContent: needs the key; answers a prompt "translate '<text>' to <code>". */
    private void gemini(HttpExchange exchange, Map<String, List<String>> params, JsonElement body) throws IOException {
        // Any non-empty key passes, while Gemini answers "API key not valid" for a key it does not
        // know.
        if (first(params, "key") == null || first(params, "key").isEmpty()) {
            send(exchange, 400, "{\"error\":{\"code\":400,\"message\":\"API key not valid\"}}");
            return;
        }
        String prompt = body.getAsJsonObject().getAsJsonArray("contents").get(0).getAsJsonObject()
                .getAsJsonArray("parts").get(0).getAsJsonObject().get("text").getAsString();
        int start = prompt.indexOf('\'');
        int end = prompt.lastIndexOf("' to ");
        // Unlike the real model, which writes free text, this reply only translates the quoted
        // text line by line, with a newline after each line. A prompt without a quote followed by
        // "' to " comes back unchanged.
        String reply = start < 0 || end < start ? prompt
                : translateLines(prompt.substring(start + 1, end), prompt.substring(end + 5).trim());
        JsonObject part = new JsonObject();
        part.addProperty("text", reply);
        JsonObject content = new JsonObject();
        content.add("parts", new JsonArray());
        content.getAsJsonArray("parts").add(part);
        content.addProperty("role", "model");
        JsonObject candidate = new JsonObject();
        candidate.add("content", content);
        JsonObject answer = new JsonObject();
        answer.add("candidates", new JsonArray());
        answer.getAsJsonArray("candidates").add(candidate);
        send(exchange, 200, answer.toString());
    }

    /** The LeanCloud objects of a class saved so far, in the order they came. */
    public List<JsonObject> leanCloudObjects(String className) {
        return leanCloudObjects.getOrDefault(className, new ArrayList<>());
    }

    /**
     * LeanCloud's REST calls (its SDK sends absolute paths, so no host segment): saving an object,
     * and a file's token, its upload (PUT to the upload_url given here, read back by GET) and
     * callback. The SDK's calls must name the app (X-LC-Id) and sign (X-LC-Sign "md5,timestamp").
     */
    private void leanCloud(HttpExchange exchange, String path, byte[] body) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.startsWith("/leancloud-files/")) {
            String id = path.substring("/leancloud-files/".length());
            if ("PUT".equals(exchange.getRequestMethod()) && leanCloudFiles.containsKey(id)) {
                leanCloudFiles.put(id, body);
                send(exchange, 200, "{}");
            } else if ("GET".equals(exchange.getRequestMethod()) && leanCloudFiles.containsKey(id)) {
                send(exchange, 200, leanCloudFiles.get(id));
            } else {
                send(exchange, 404, "{}");
            }
            return;
        }
        String app = exchange.getRequestHeaders().getFirst("X-LC-Id");
        String sign = exchange.getRequestHeaders().getFirst("X-LC-Sign");
        // Only the sign's form is checked: 32 hex digits, a comma, digits, and an optional
        // ",master". LeanCloud itself verifies the md5 against the app's key and the timestamp.
        if (app == null || app.isEmpty() || sign == null || !sign.matches("[0-9a-f]{32},\\d+(,master)?")) {
            send(exchange, 401, "{\"code\":401,\"error\":\"Unauthorized.\"}");
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        JsonObject answer = new JsonObject();
        if (path.startsWith("/1.1/classes/") && "POST".equals(exchange.getRequestMethod())) {
            JsonObject object = json(body).getAsJsonObject();
            object.addProperty("objectId", id);
            leanCloudObjects.computeIfAbsent(path.substring("/1.1/classes/".length()), k -> new ArrayList<>()).add(object);
            answer.addProperty("objectId", id);
            answer.addProperty("createdAt", java.time.Instant.now().toString());
            send(exchange, 201, answer.toString());
        } else if (path.equals("/1.1/fileTokens")) {
            JsonObject file = json(body).getAsJsonObject();
            leanCloudFiles.put(id, new byte[0]);
            file.addProperty("objectId", id);
            file.addProperty("url", base + "/leancloud-files/" + id);
            leanCloudObjects.computeIfAbsent("_File", k -> new ArrayList<>()).add(file);
            answer.addProperty("objectId", id);
            answer.addProperty("token", id);
            answer.addProperty("provider", "s3");
            answer.addProperty("upload_url", base + "/leancloud-files/" + id);
            answer.addProperty("url", base + "/leancloud-files/" + id);
            answer.addProperty("bucket", "files");
            answer.addProperty("key", id);
            send(exchange, 200, answer.toString());
        } else if (path.equals("/1.1/fileCallback")) {
            send(exchange, 200, "{}");
        } else {
            send(exchange, 404, "{\"code\":404,\"error\":\"Not found.\"}");
        }
    }

    /** translate_tts: a 16 kHz mono WAV tone, 60 ms per character of q (at least 200 ms). */
    private void speech(HttpExchange exchange, Map<String, List<String>> params) throws IOException {
        String text = first(params, "q");
        if (text == null || text.isEmpty() || first(params, "tl") == null) {
            send(exchange, 400, "");
            return;
        }
        // The audio is a 440 Hz sine tone rather than speech, while Google's endpoint returns the
        // text spoken. At 16 samples per millisecond, q "hi" gives 16 × max(200, 120) = 3200
        // samples, that is 6400 data bytes after the 44-byte header.
        int samples = 16 * Math.max(200, 60 * text.length());
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        send(exchange, 200, wav.array());
    }

    /**
     * tesseract's TSV (level page block paragraph line word left top width height conf text) as
     * Youdao regions: one per block, with its lines and their boxes.
     */
    private JsonArray recognize(byte[] image, String language) throws IOException {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), image);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", language, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Map<String, int[]> regionBoxes = new LinkedHashMap<>();
            Map<String, JsonArray> regionLines = new LinkedHashMap<>();
            Map<String, int[]> lineBoxes = new LinkedHashMap<>();
            Map<String, StringBuilder> lineTexts = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String row; (row = reader.readLine()) != null; ) {
                    String[] cols = row.split("\t");
                    if (cols.length < 12 || !"5".equals(cols[0]) || cols[11].trim().isEmpty()) {
                        continue;
                    }
                    String block = cols[2];
                    String line = block + "." + cols[3] + "." + cols[4];
                    int[] box = {Integer.parseInt(cols[6]), Integer.parseInt(cols[7]),
                            Integer.parseInt(cols[6]) + Integer.parseInt(cols[8]), Integer.parseInt(cols[7]) + Integer.parseInt(cols[9])};
                    union(regionBoxes, block, box);
                    union(lineBoxes, line, box);
                    regionLines.putIfAbsent(block, new JsonArray());
                    StringBuilder text = lineTexts.get(line);
                    if (text == null) {
                        lineTexts.put(line, text = new StringBuilder());
                        JsonObject lineJson = new JsonObject();
                        lineJson.addProperty("id", line);
                        regionLines.get(block).add(lineJson);
                    }
                    text.append(text.length() == 0 ? "" : " ").append(cols[11].trim());
                }
            }
            process.waitFor();
            JsonArray regions = new JsonArray();
            for (Map.Entry<String, JsonArray> entry : regionLines.entrySet()) {
                for (JsonElement line : entry.getValue()) {
                    String id = line.getAsJsonObject().remove("id").getAsString();
                    line.getAsJsonObject().addProperty("boundingBox", corners(lineBoxes.get(id)));
                    line.getAsJsonObject().addProperty("text", lineTexts.get(id).toString());
                }
                JsonObject region = new JsonObject();
                region.addProperty("boundingBox", corners(regionBoxes.get(entry.getKey())));
                region.addProperty("dir", "h");
                region.add("lines", entry.getValue());
                regions.add(region);
            }
            return regions;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }

    /** True when tesseract has data for the language. */
    private static synchronized boolean installed(String language) throws IOException {
        if (installedLanguages == null) {
            Process process = new ProcessBuilder("tesseract", "--list-langs").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            installedLanguages = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
        return installedLanguages.lines().anyMatch(language::equals);
    }

    /** The content of the multipart body's part with the given name, or null. */
    private static byte[] part(byte[] body, String type, String name) {
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("name=\"" + name + "\"");
        if (header < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", header) + 4;
        return Arrays.copyOfRange(body, start, text.indexOf(boundary, start));
    }

    private static void union(Map<String, int[]> boxes, String id, int[] box) {
        int[] old = boxes.get(id);
        boxes.put(id, old == null ? box : new int[]{Math.min(old[0], box[0]), Math.min(old[1], box[1]),
                Math.max(old[2], box[2]), Math.max(old[3], box[3])});
    }

    /** A box as Youdao writes it: its four corners clockwise from top left. */
    private static String corners(int[] b) {
        return b[0] + "," + b[1] + "," + b[2] + "," + b[1] + "," + b[2] + "," + b[3] + "," + b[0] + "," + b[3];
    }

    /**
     * The text in language to, through the glossary. Without a source language (or with
     * "auto"), the first language whose glossary phrases occur in the text is taken.
     */
    private static String translate(String text, String from, String to) {
        // A text in which no glossary phrase of any SOURCES language occurs comes back unchanged,
        // where a real service would translate it.
        if (from != null && !"auto".equals(from) && Glossary.knows(from)) {
            return Glossary.translate(text, from, to);
        }
        for (String source : SOURCES) {
            String translated = Glossary.translate(text, source, to);
            if (!translated.equals(text)) {
                return translated;
            }
        }
        return text;
    }

    private static String translateLines(String text, String to) {
        StringBuilder out = new StringBuilder();
        for (String line : text.split("\n")) {
            out.append(translate(line, null, to)).append("\n");
        }
        return out.toString();
    }

    private JsonArray translateAll(JsonElement texts, String to) {
        JsonArray out = new JsonArray();
        for (JsonElement text : texts.getAsJsonArray()) {
            out.add(translate(text.getAsString(), null, to));
        }
        return out;
    }

    /** Youdao's signature input for a long text: first 10 characters, length, last 10. */
    private static String truncate(String q) {
        int len = q.length();
        return len <= 20 ? q : q.substring(0, 10) + len + q.substring(len - 10);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement json(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        if (exchange.getResponseHeaders().getFirst("Content-Type") == null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
