/*
 * Checks CORS preflight handling with CORS switched on and a single origin allowed. A preflight
 * from the allowed origin gets 200 and has that origin echoed back, while one from any other
 * origin gets 403 and no allow-origin header.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CorsTest {

    @BeforeAll
    static void start() {
        TestApplication.start("quarkus.http.cors=true", "quarkus.http.cors.origins=http://allowed.example");
    }

    /**
     * An OPTIONS request that carries both Origin and Access-Control-Request-Method is what CORS
     * treats as a preflight. The health route is used only as a path that exists.
     */
    private static HttpResponse<String> preflight(String origin) throws Exception {
        return TestApplication.send(TestApplication.request("/q/health").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", origin).header("Access-Control-Request-Method", "GET"));
    }

    @Test
    void preflightIsAnsweredForAnAllowedOriginAndRefusedForAnother() throws Exception {
        HttpResponse<String> allowed = preflight("http://allowed.example");
        assertEquals(200, allowed.statusCode());
        assertEquals(Optional.of("http://allowed.example"), allowed.headers().firstValue("Access-Control-Allow-Origin"));

        HttpResponse<String> refused = preflight("http://other.example");
        // The refusal is shown two ways, by the status code and by the absence of the allow-origin
        // header.
        assertEquals(403, refused.statusCode());
        assertTrue(refused.headers().firstValue("Access-Control-Allow-Origin").isEmpty());
    }
}
