/*
 * Stand-in for the app's REST API server, which can't be had here; a small working replacement of
 * the endpoints that the app's reachable screens call. It listens on 127.0.0.1 only, keeps its data in
 * memory, seeded from stubs/api/seed.json, and texts no SMS: it logs the message it would send and
 * keeps it for tests (lastSms). Images it hands out are plain one-colour PNGs made here, or the
 * pictures uploaded to it.
 */
package com.talnelio.standin;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/** Starts, resets and serves the stand-in; the endpoints themselves are in {@link Api}. */
public final class ApiStandIn {

    /** Writes and reads the API's records: PascalCase keys, nulls and @Hidden fields left out. */
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    return field.getAnnotation(Model.Hidden.class) != null;
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    return false;
                }
            })
            .disableHtmlEscaping()
            .create();
    /** Writes the envelope, keeping an explicit "Data": null. */
    private static final Gson ENVELOPE = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final Map<String, byte[]> PLACEHOLDERS = new HashMap<>();
    private static HttpServer server;
    private static String baseUrl;
    private static Api api;

    private ApiStandIn() {
    }

    /**
     * Starts the server once per JVM on a free port of 127.0.0.1, sets the system property
     * talnelio.api.url to its base URL and returns that URL; later calls return the same URL.
     */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        api = new Api(root + "images/");
        api.load(readSeed());
        server.createContext("/api/v1/", ApiStandIn::serveApi);
        server.createContext("/images/", ApiStandIn::serveImage);
        // Started from a daemon thread, so that its dispatcher thread is a daemon too and a test
        // JVM can end while it runs.
        Thread starter = new Thread(server::start, "api-stand-in");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        baseUrl = root + "api/v1/";
        System.setProperty("talnelio.api.url", baseUrl);
        return baseUrl;
    }

    /** Puts back the seed state: users, stock, orders, ratings, codes and uploads as seeded. */
    public static synchronized void reset() {
        if (server == null) {
            start();
        } else {
            api.load(readSeed());
        }
    }

    /** The text of the last SMS the stand-in would have sent to that phone, or null. */
    public static synchronized String lastSms(String localPhone) {
        return api == null ? null : api.lastSms(localPhone);
    }

    /** The user with that e-mail as the API shows it (JSON, no password), or null. */
    public static synchronized String userJson(String email) {
        return api == null ? null : api.userJson(email);
    }

    /** The DelivereyStatus of that order ("Pending", "Delivered", "Cancel"), or null. */
    public static synchronized String orderStatus(long orderId) {
        return api == null ? null : api.orderStatus(orderId);
    }

    /** Everything the stand-in now holds, in seed.json's shape. */
    public static synchronized String stateJson() {
        return api == null ? null : api.stateJson();
    }

    /** Runs the stand-in on its own, from the project's root, until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        new CountDownLatch(1).await();
    }

    /** Reads the seed file: the system property talnelio.seed, or stubs/api/seed.json. */
    private static Model.State readSeed() {
        Path path = Path.of(System.getProperty("talnelio.seed", "stubs/api/seed.json"));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, Model.State.class);
        } catch (IOException e) {
            throw new UncheckedIOException("seed file " + path.toAbsolutePath(), e);
        }
    }

    private static void serveApi(HttpExchange exchange) throws IOException {
        Api.Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (ApiStandIn.class) {
                reply = api.handle(call);
            }
        } catch (RuntimeException e) {
            // A missing or malformed path value, field or body.
            reply = new Api.Reply(400, false, "Bad request: " + e, null);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("Status", reply.status());
        envelope.addProperty("Message", reply.message());
        envelope.add("Data", reply.data() == null ? JsonNull.INSTANCE : GSON.toJsonTree(reply.data()));
        send(exchange, reply.http(), "application/json; charset=utf-8",
                ENVELOPE.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void serveImage(HttpExchange exchange) throws IOException {
        String name = decode(exchange.getRequestURI().getRawPath().substring("/images/".length()));
        Api.Image image;
        synchronized (ApiStandIn.class) {
            image = api.image(name);
            if (image == null && name.matches("[\\w.-]+\\.png")) {
                image = new Api.Image("image/png", PLACEHOLDERS.computeIfAbsent(name, ApiStandIn::placeholder));
            }
        }
        if (image == null) {
            send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, image.type(), image.bytes());
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 48x48 PNG of one colour, picked from the name. */
    private static byte[] placeholder(String name) {
        System.setProperty("java.awt.headless", "true");
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Decodes a %-encoded path segment; a '+' in a path stays a '+'. */
    static String decode(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** One uploaded file of a multipart body. */
    record Part(String fileName, String contentType, byte[] bytes) {
    }

    /** A request: method, route ("Controller/Action"), path values, and its parsed body. */
    static final class Call {
        private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
        final String method;
        final String route;
        final String token;
        private final List<String> args = new ArrayList<>();
        private final Map<String, String> form = new HashMap<>();
        private final Map<String, Part> parts = new HashMap<>();
        private JsonObject json;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String[] segments = exchange.getRequestURI().getRawPath().substring("/api/v1/".length()).split("/");
            route = segments.length < 2 ? segments[0] : decode(segments[0]) + "/" + decode(segments[1]);
            for (int i = 2; i < segments.length; i++) {
                args.add(decode(segments[i]));
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            } else if (type.startsWith("application/json") && body.length > 0) {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = element.isJsonObject() ? element.getAsJsonObject() : null;
            } else if (type.startsWith("multipart/form-data")) {
                Matcher boundary = BOUNDARY.matcher(exchange.getRequestHeaders().getFirst("Content-Type"));
                if (boundary.find()) {
                    readParts(new String(body, StandardCharsets.ISO_8859_1), "--" + boundary.group(1));
                }
            }
        }

        /** Splits a multipart body (read as ISO-8859-1, so bytes stay bytes) into its parts. */
        private void readParts(String body, String boundary) {
            for (String chunk : body.split(Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                String name = split < 0 ? null : find(chunk.substring(0, split), "[; ]name=\"([^\"]*)\"");
                if (name == null) {
                    continue;
                }
                String head = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                parts.put(name, new Part(find(head, "filename=\"([^\"]*)\""),
                        find(head, "(?i)Content-Type:\\s*([^\\r\\n]+)"), content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }

        private static String find(String text, String regex) {
            Matcher m = Pattern.compile(regex).matcher(text);
            return m.find() ? m.group(1).trim() : null;
        }

        /** The i-th path value after the action. */
        String arg(int i) {
            return args.get(i);
        }

        long id(int i) {
            return Long.parseLong(arg(i).trim());
        }

        /** A form field, trimmed, or null. */
        String field(String name) {
            String value = form.get(name);
            return value == null ? null : value.trim();
        }

        /** A form field as sent, or null. */
        String raw(String name) {
            return form.get(name);
        }

        /** A form field holding an id, or null when absent or empty. */
        Long fieldId(String name) {
            String value = field(name);
            return value == null || value.isEmpty() || value.equals("null") ? null : Long.valueOf(value);
        }

        /** The JSON body; a call without one is a bad request. */
        JsonObject json() {
            if (json == null) {
                throw new IllegalArgumentException("a JSON object body is needed");
            }
            return json;
        }

        Part part(String name) {
            return parts.get(name);
        }
    }
}
