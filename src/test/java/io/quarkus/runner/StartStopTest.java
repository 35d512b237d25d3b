/*
 * Runs GeneratedMain in a child JVM built from the current java.home and classpath, passing
 * settings as -D options. The merged stdout and stderr are collected on a background thread, and
 * the test asserts on the exit code and the log. One test serves a request and then terminates the
 * process, expecting a clean exit 0. The other gives a malformed setting and expects exit 1 with
 * the key named in the log.
 */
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
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Runs the program as its main starts it, in a process of its own. */
class StartStopTest {

    /**
     * Both fields are set by startMain and read by awaitExit, so startMain must be called first in
     * every test.
     */
    private Process process;
    private CompletableFuture<String> output;

    /**
     * The settings go before the class name, so the JVM takes them as system properties rather
     * than as program arguments.
     */
    private void startMain(String... settings) throws IOException {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        ProcessBuilder builder = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"));
        builder.command().addAll(List.of(settings));
        builder.command().add(GeneratedMain.class.getName());
        process = builder.redirectErrorStream(true).start();
        // The output is read as a whole on another thread while the process runs, so the child
        // never blocks on a full pipe. The future completes when the stream closes at exit.
        output = CompletableFuture.supplyAsync(() -> {
            try {
                return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                return e.toString();
            }
        });
    }

    /**
     * Waits up to 30 seconds for the exit, then up to 10 for the output. The exit-code assertion
     * shows the log as its message.
     */
    private String awaitExit(int exitCode) throws Exception {
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        String log = output.get(10, TimeUnit.SECONDS);
        assertEquals(exitCode, process.exitValue(), log);
        return log;
    }

    @Test
    void mainServesTheConfiguredPortAndStopsOnSigterm() throws Exception {
        int port = TestApplication.freePort();
        startMain("-Dquarkus.http.port=" + port);
        try {
            assertEquals(200, awaitStatus(URI.create("http://localhost:" + port + "/q/health/live")));
        } finally {
            // destroy asks for normal termination, which is SIGTERM on Unix. The main's handler
            // turns that into exit 0. Putting it in finally stops the child even if the status
            // check fails.
            process.toHandle().destroy();
        }
        String log = awaitExit(0);
        assertTrue(log.contains("Listening on: http://0.0.0.0:" + port), log);
        assertTrue(log.contains("stopped in"), log);
        // Any ERROR or WARN text in the log fails the test, as do the missing start and stop
        // lines.
        assertFalse(log.contains("ERROR") || log.contains("WARN"), log);
    }

    @Test
    void badSettingStopsTheStartNamingItsKey() throws Exception {
        // A value that cannot be read as a timeout must abort the start with exit 1 and a message
        // naming the key.
        startMain("-Dquarkus.http.port=" + TestApplication.freePort(),
                "-Dquarkus.dynamodb.sync-client.connection-timeout=soon");
        String log = awaitExit(1);
        assertTrue(log.contains("Failed to start application"), log);
        assertTrue(log.contains("quarkus.dynamodb.sync-client.connection-timeout"), log);
    }

    /**
     * Retries up to 300 times, 100 ms apart, for about 30 seconds. An IOException means the port
     * is not listening yet. The method returns -1 if it never answers.
     */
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
