/*
 * Stand-in for the agent recruitment portal's server, which can't be had here. Plain JDK
 * (com.sun.net.httpserver), listening on 127.0.0.1 only, keeping its data in memory. Every answer
 * is computed from what the app sent: accounts, sponsor details, applications, documents and
 * consents. Exam centres and the division-to-zone table come from the data files beside it.
 * Start it alone, from the project root: java stubs/portal/PortalServer.java [port]  (default 8080)
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class PortalServer {
    /** The documents a candidate uploads, by id. */
    static final String[] DOCUMENT_IDS = {"7", "9", "10", "11", "12", "13", "14"};

    final Map<String, String> passwordHashes = new HashMap<>();
    final Map<String, Map<String, String>> sponsorDetails = new HashMap<>();
    public final Map<String, Map<String, String>> applications = new LinkedHashMap<>();
    final Map<String, Map<String, String>> documents = new HashMap<>();
    final Map<String, List<String>> consents = new HashMap<>();
    final String examCentres;
    final Properties zones = new Properties();
    int lastRegistrationNumber = 1000;
    HttpServer server;

    public PortalServer(Path dataDir) throws IOException {
        examCentres = new String(Files.readAllBytes(dataDir.resolve("exam_centres.json")), StandardCharsets.UTF_8).trim();
        try (java.io.Reader reader = Files.newBufferedReader(dataDir.resolve("zones.properties"))) {
            zones.load(reader);
        }
    }

    /** Starts listening on 127.0.0.1; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        int status = 200;
        try {
            answer = answer(exchange.getRequestURI().getPath().substring(1), form(body));
        } catch (RuntimeException e) {
            status = 400;
            answer = "ERROR " + e.getMessage();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized String answer(String call, Map<String, String> form) {
        switch (call) {
            case "signup": {
                String mobile = required(form, "mobile");
                if (passwordHashes.containsKey(mobile)) {
                    return "AR";
                }
                passwordHashes.put(mobile, md5(required(form, "password")));
                return "OK";
            }
            case "signin": {
                String mobile = required(form, "mobile");
                if (!required(form, "password_hash").equals(passwordHashes.get(mobile))) {
                    return "INVALID";
                }
                Map<String, String> application = applications.get(mobile);
                return application == null ? "OK" : "AR=" + application.get("registration_number");
            }
            case "sponsor": {
                String zone = zones.getProperty(required(form, "divn_code"));
                if (zone == null) {
                    return "INVALID";
                }
                Map<String, String> details = new HashMap<>(form);
                details.put("zone_code", zone);
                sponsorDetails.put(required(form, "mobile"), details);
                return "{\"zone_code\":" + quote(zone) + ",\"exam_centres\":" + examCentres + "}";
            }
            case "register": {
                String mobile = required(form, "can_mobile_number");
                Map<String, String> application = applications.get(mobile);
                if (application == null) {
                    application = new HashMap<>(form);
                    application.put("registration_number", Integer.toString(++lastRegistrationNumber));
                    applications.put(mobile, application);
                }
                return "AR=" + application.get("registration_number");
            }
            case "documents": {
                Map<String, String> uploaded = documents.getOrDefault(required(form, "mobile"), new HashMap<>());
                List<String> missing = new ArrayList<>();
                for (String id : DOCUMENT_IDS) {
                    if (!uploaded.containsKey(id)) {
                        missing.add(id);
                    }
                }
                return String.join(",", missing);
            }
            case "upload": {
                String id = required(form, "document_id");
                if (!List.of(DOCUMENT_IDS).contains(id)) {
                    return "Unknown document " + id;
                }
                documents.computeIfAbsent(required(form, "mobile"), k -> new HashMap<>()).put(id, required(form, "image"));
                return "Document " + id + " uploaded";
            }
            case "sponsor_signin":
                return candidatesOf(required(form, "code"));
            case "consent": {
                String number = required(form, "registration_number");
                for (Map<String, String> application : applications.values()) {
                    if (number.equals(application.get("registration_number"))) {
                        consents.computeIfAbsent(number, k -> new ArrayList<>()).add(required(form, "code"));
                        return "OK";
                    }
                }
                return "Unknown registration number " + number;
            }
            default:
                throw new IllegalArgumentException("unknown call " + call);
        }
    }

    /** The candidates whose application named this sponsor code, as the consent screens read them. */
    String candidatesOf(String sponsorCode) {
        StringBuilder json = new StringBuilder();
        int count = 0;
        for (Map.Entry<String, Map<String, String>> entry : applications.entrySet()) {
            Map<String, String> application = entry.getValue();
            if (!sponsorCode.equals(application.get("code"))) {
                continue;
            }
            Map<String, String> sponsor = sponsorDetails.getOrDefault(entry.getKey(), new HashMap<>());
            Map<String, String> uploaded = documents.getOrDefault(entry.getKey(), new HashMap<>());
            json.append(",\"").append(++count).append("\":{")
                    .append("\"applicant_name\":").append(quote(application.get("applicant_name")))
                    .append(",\"registration_number\":").append(quote(application.get("registration_number")))
                    .append(",\"brcd_code\":").append(quote(sponsor.get("branch_code")))
                    .append(",\"zone_code\":").append(quote(application.get("zone_code")))
                    .append(",\"divn_code\":").append(quote(sponsor.get("divn_code")))
                    .append(",\"exam_language\":").append(quote(application.get("exam_language_r")))
                    .append(",\"exam_center_name\":").append(quote(application.get("center_name")))
                    .append(",\"agt_recruit_type\":").append(quote(application.get("agent_Req_type")))
                    .append(",\"photo_Image_name\":").append(quote(uploaded.get("11")))
                    .append(",\"Sign_Image_name\":").append(quote(uploaded.get("12")))
                    .append("}");
        }
        return "{\"no_of_records\":\"" + count + "\"" + json + "}";
    }

    static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static String quote(String value) {
        if (value == null) {
            return "\"\"";
        }
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 255));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new PortalServer(Paths.get("stubs")).start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Portal stand-in listening on http://127.0.0.1:" + port + "/");
    }
}
