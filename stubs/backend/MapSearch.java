package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/*
 * Part of the backend stand-in (stubs/backend): the map web service that the served AMap search
 * package (com.amap.api:search, GeocodeSearch) calls, which can't be reached here. The package
 * names its hosts itself (restsdk.amap.com, dualstack-arestapi.amap.com) and speaks HTTPS only,
 * so settings point it at this machine (point()): https.proxyHost/https.proxyPort name the tunnel
 * below, and javax.net.ssl.trustStore names the store of the stand-in's own certificate
 * (data/amap/standin.p12, self-signed for those two hosts, password "standin"). The tunnel takes
 * a CONNECT to one of those hosts, ends its TLS with that certificate and hands the request to
 * the backend; any other host is refused (403).
 *  - /v3/geocode/geo: the address (form field "address") placed among the regions of
 *    data/regions.json: the most specific region whose name the address holds (between equals,
 *    the one more of whose parents' names it holds too), answered in the service's own format
 *    (province, city, district, adcode); none found: count 0. The package's other calls get the
 *    backend's 404 (its compliance check) or the tunnel's 403 (its device check's own host).
 */
final class MapSearch {
    static final String PASSWORD = "standin";
    private static final List<String> HOSTS = Arrays.asList("restsdk.amap.com", "dualstack-arestapi.amap.com");

    private MapSearch() {
    }

    static void register(BackendServer s, File dataDir) throws IOException {
        JsonObject names = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "regions.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        s.handle("/v3/geocode/geo", call -> geocode(names, String.valueOf(call.param("address"))));
    }

    /** The settings that point the package at this backend's tunnel, set as system properties. */
    static String[] point(BackendServer backend, File dataDir) {
        String[] settings = {"https.proxyHost", "127.0.0.1", "https.proxyPort", String.valueOf(backend.mapTunnel.getLocalPort()),
                "javax.net.ssl.trustStore", new File(dataDir, "amap/standin.p12").getAbsolutePath(),
                "javax.net.ssl.trustStorePassword", PASSWORD, "javax.net.ssl.trustStoreType", "PKCS12"};
        for (int i = 0; i < settings.length; i += 2) {
            System.setProperty(settings[i], settings[i + 1]);
        }
        return settings;
    }

    private static JsonObject geocode(JsonObject names, String address) {
        String best = null;
        int bestScore = -1;
        for (String code : names.keySet()) {
            if (!holds(address, names, code)) {
                continue;
            }
            int level = code.endsWith("0000") ? 0 : code.endsWith("00") ? 1 : 2;
            int score = level * 10 + (holds(address, names, code.substring(0, 2) + "0000") ? 1 : 0)
                    + (holds(address, names, code.substring(0, 4) + "00") ? 1 : 0);
            if (score > bestScore) {
                best = code;
                bestScore = score;
            }
        }
        JsonArray geocodes = new JsonArray();
        if (best != null) {
            String province = name(names, best.substring(0, 2) + "0000");
            String city = best.endsWith("0000") ? "" : name(names, best.substring(0, 4) + "00");
            String district = best.endsWith("00") ? "" : name(names, best);
            JsonObject place = new JsonObject();
            place.addProperty("formatted_address", province + city + district);
            place.addProperty("country", "中国");
            place.addProperty("province", province);
            place.addProperty("city", city);
            place.addProperty("district", district);
            place.addProperty("adcode", best);
            place.addProperty("level", best.endsWith("0000") ? "省" : best.endsWith("00") ? "市" : "区县");
            geocodes.add(place);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("info", "OK");
        answer.addProperty("infocode", "10000");
        answer.addProperty("count", String.valueOf(geocodes.size()));
        answer.add("geocodes", geocodes);
        return answer;
    }

    private static boolean holds(String address, JsonObject names, String code) {
        return names.has(code) && address.contains(names.get(code).getAsString());
    }

    private static String name(JsonObject names, String code) {
        return names.has(code) ? names.get(code).getAsString() : "";
    }

    /** Starts the tunnel on a free port of 127.0.0.1, in front of the backend on backendPort. */
    static ServerSocket startTunnel(File dataDir, int backendPort) throws IOException {
        SSLContext tls;
        try (InputStream in = new FileInputStream(new File(dataDir, "amap/standin.p12"))) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, PASSWORD.toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASSWORD.toCharArray());
            // its own trust managers: the JVM's default ones are read once, after point() names the store
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(store);
            tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    Thread connection = new Thread(() -> tunnel(client, tls, backendPort));
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "map-tunnel");
        accept.setDaemon(true);
        accept.start();
        return proxy;
    }

    private static void tunnel(Socket client, SSLContext tls, int backendPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String[] request = line(in).split(" ");
            while (!line(in).isEmpty()) {
                // the proxy request's headers
            }
            String host = request.length > 1 ? request[1].replaceAll(":\\d+$", "") : "";
            if (!"CONNECT".equals(request[0]) || !HOSTS.contains(host)) {
                c.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(c, host, c.getPort(), true);
                 Socket backend = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
                secure.setUseClientMode(false);
                Thread up = new Thread(() -> {
                    try {
                        secure.getInputStream().transferTo(backend.getOutputStream());
                        backend.shutdownOutput();
                    } catch (IOException e) {
                        // closed by the other side
                    }
                });
                up.setDaemon(true);
                up.start();
                backend.getInputStream().transferTo(secure.getOutputStream());
            }
        } catch (IOException e) {
            // the package gave up on this connection
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
