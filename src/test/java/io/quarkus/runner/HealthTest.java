/*
 * Checks the health routes over HTTP, expecting each to report UP with an exact list of checks. It
 * then starts shutdown in-process and checks that readiness turns DOWN. The order of the two tests
 * is fixed because the second one changes the state the first one reads.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.health.SmallRyeHealthReporter;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import jakarta.json.Json;
import jakarta.json.JsonObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Ordering by annotation makes the shutdown test run last. If it ran first, readiness would
 * already be DOWN for the route test.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HealthTest {

    /**
     * The default and readiness routes both list exactly this one check, in this JSON form.
     */
    private static final String GRACEFUL = "[{\"name\":\"Graceful Shutdown\",\"status\":\"UP\"}]";

    @BeforeAll
    static void start() {
        TestApplication.start();
    }

    @Test
    @Order(1)
    void everyHealthRouteAnswersWithItsChecks() throws Exception {
        // Liveness, started, well and group routes, including an unknown group name, answer 200
        // and UP with an empty checks array.
        Map<String, String> checksByPath = Map.of("/q/health", GRACEFUL, "/q/health/ready", GRACEFUL,
                "/q/health/live", "[]", "/q/health/started", "[]", "/q/health/well", "[]", "/q/health/group", "[]",
                "/q/health/group/unknown", "[]");
        for (Map.Entry<String, String> route : checksByPath.entrySet()) {
            var response = TestApplication.get(route.getKey());
            assertEquals(200, response.statusCode(), route.getKey());
            JsonObject health = Json.createReader(new StringReader(response.body())).readObject();
            assertEquals("UP", health.getString("status"), route.getKey());
            assertEquals(route.getValue(), health.getJsonArray("checks").toString(), route.getKey());
        }
    }

    @Test
    @Order(2)
    void readinessTurnsDownWhenShutdownBegins() {
        // Starts shutdown in this JVM. Readiness is then read from the reporter bean directly, and
        // its single check must now be DOWN.
        ShutdownRecorder.runShutdown();
        JsonObject readiness = Arc.container().instance(SmallRyeHealthReporter.class).get().getReadiness().getPayload();
        assertEquals("DOWN", readiness.getString("status"));
        assertEquals(List.of("DOWN"), readiness.getJsonArray("checks").stream()
                .map(check -> check.asJsonObject().getString("status")).toList());
    }
}
