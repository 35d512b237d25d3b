/*
 * Lets tests boot the application at most once per JVM and reach it over HTTP. start stores a free
 * port in the static port field, and request builds localhost URIs from that field. So request,
 * send and get only reach the app after start has run.
 */
package io.quarkus.runner;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the application once in this JVM, on a free port and with the given settings, and sends
 * it HTTP requests.
 */
public final class TestApplication {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static int port;

    private TestApplication() {
    }

    public static synchronized void start(String... settings) {
        // A nonzero port marks the application as already started, so later calls return at once
        // and their settings are ignored.
        if (port != 0) {
            return;
        }
        port = freePort();
        System.setProperty("quarkus.http.port", String.valueOf(port));
        for (String setting : settings) {
            // The limit of 2 keeps any further '=' inside the value, so "a=b=c" sets a to "b=c". A
            // setting with no '=' throws ArrayIndexOutOfBoundsException.
            String[] keyValue = setting.split("=", 2);
            System.setProperty(keyValue[0], keyValue[1]);
        }
        new ApplicationImpl().start(new String[] { "first", "second" });
    }

    public static int freePort() {
        // Binding port 0 lets the system choose an unused port, which is read and then released
        // when the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
    }

    public static HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public static HttpResponse<String> get(String path) throws IOException, InterruptedException {
        return send(request(path));
    }
}
