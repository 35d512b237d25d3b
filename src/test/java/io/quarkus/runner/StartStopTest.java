package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class StartStopTest {

    @Test
    void mainServesTheConfiguredPortAndStopsOnSigterm() throws Exception {
        int port = TestApplication.freePort();
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process process = new ProcessBuilder(java, "-Dquarkus.http.port=" + port, "-cp",
                System.getProperty("java.class.path"), GeneratedMain.class.getName()).redirectErrorStream(true).start();
        CompletableFuture<String> output = CompletableFuture.supplyAsync(() -> {
            try {
                return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return e.toString();
            }
        });
        try {
            assertEquals(200, awaitStatus(URI.create("http://localhost:" + port + "/q/health/live")));
        } finally {
            process.toHandle().destroy();
        }
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        String log = output.get(10, TimeUnit.SECONDS);
        assertEquals(0, process.exitValue(), log);
        assertTrue(log.contains("Listening on: http://0.0.0.0:" + port), log);
        assertTrue(log.contains("stopped in"), log);
        assertFalse(log.contains("ERROR") || log.contains("WARN"), log);
    }

    private static int awaitStatus(URI uri) throws InterruptedException {
        HttpClient client = HttpClient.newHttpClient();
        for (int i = 0; i < 300; i++) {
            try {
                return client.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.discarding()).statusCode();
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        return -1;
    }
}
