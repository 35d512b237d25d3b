/*
 * Checks observability through HTTP requests to health routes. One test asserts that a registry
 * added to Micrometer's global registry already holds the JVM binders and then times the request
 * with its uri and status. The other asserts that the request produces a server span whose
 * resource carries the configured application name and version. Both poll, because the meter and
 * the span appear only after the response.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.sdk.trace.data.SpanData;
import io.opentelemetry.semconv.resource.attributes.ResourceAttributes;
import io.opentelemetry.semconv.trace.attributes.SemanticAttributes;

import java.util.Optional;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MetricsTracingTest {

    @BeforeAll
    static void start() {
        // Switching this off lets requests to non-application routes such as /q/health/live be
        // timed, and the timer lookup below depends on that.
        TestApplication.start("quarkus.micrometer.binder.http-server.suppress-non-application-uris=false");
    }

    @Test
    void httpServerRequestsAreCountedInTheRootRegistry() throws Exception {
        // The global registry starts with no child registries. The simple registry added next must
        // receive meters that were bound earlier, which is what the jvm.threads.live gauge check
        // confirms.
        assertTrue(Metrics.globalRegistry.getRegistries().isEmpty());
        SimpleMeterRegistry registry = new SimpleMeterRegistry();
        Metrics.addRegistry(registry);
        assertTrue(registry.find("jvm.threads.live").gauge() != null, "the JVM binders are bound");
        assertEquals(200, TestApplication.get("/q/health/live").statusCode());

        // The request is recorded just after the response is sent.
        Timer requests = null;
        // Polls up to 50 times, 100 ms apart, for about 5 seconds. If the timer never appears,
        // requests stays null and the assertion below fails the test.
        for (int i = 0; i < 50 && requests == null; i++) {
            Thread.sleep(100);
            requests = registry.find("http.server.requests").tag("uri", "/q/health/live").tag("status", "200").timer();
        }
        // Exactly one request is expected, because only this test calls /q/health/live. The other
        // test uses the ready route, which is a different uri tag.
        assertEquals(1, requests.count());
    }

    @Test
    void requestMakesAServerSpanWithTheApplicationsResource() throws Exception {
        assertEquals(200, TestApplication.get("/q/health/ready").statusCode());

        // The span ends just after the response is sent.
        Optional<SpanData> ended = Optional.empty();
        for (int i = 0; i < 50 && ended.isEmpty(); i++) {
            Thread.sleep(100);
            // Reads the static list that RecordingSpanProcessor fills and picks the span whose
            // HTTP target is the ready route.
            ended = RecordingSpanProcessor.ENDED.stream()
                    .filter(s -> "/q/health/ready".equals(s.getAttributes().get(SemanticAttributes.HTTP_TARGET))).findFirst();
        }
        // orElseThrow fails the test if no matching span ended within the polling window.
        SpanData span = ended.orElseThrow();
        assertEquals(SpanKind.SERVER, span.getKind());
        Config config = ConfigProvider.getConfig();
        assertEquals(config.getValue("quarkus.application.name", String.class),
                span.getResource().getAttribute(ResourceAttributes.SERVICE_NAME));
        assertEquals(config.getValue("quarkus.application.version", String.class),
                span.getResource().getAttribute(ResourceAttributes.SERVICE_VERSION));
    }
}
