/*
 * Checks the beans the application creates at run time. A local HTTP server stands in for the
 * DynamoDB endpoint, and the client built from the container's builder must list its two tables.
 * That request must carry the ListTables target, the Apache HTTP transport in its user agent, and
 * the configured static key in its signature. Other tests check the MongoDB pool listener, the
 * basic-auth realm, the Vert.x and Netty beans, the command-line arguments, and that a
 * ManagedExecutor task sees the request context that was active when it was submitted.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micrometer.core.instrument.binder.mongodb.MongoMetricsConnectionPoolListener;
import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.mongodb.runtime.MongoClientSupport;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import jakarta.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder;

class SyntheticBeansTest {

    private static HttpServer dynamodb;
    private static final AtomicReference<Headers> request = new AtomicReference<>();

    @BeforeAll
    static void start() throws Exception {
        // Stands in for DynamoDB: answers ListTables with two table names.
        dynamodb = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Every path gets the same 200 answer, a JSON body with two table names and the
        // Content-Type of the AWS JSON protocol. Each request's headers are stored first.
        dynamodb.createContext("/", exchange -> {
            request.set(exchange.getRequestHeaders());
            byte[] body = "{\"TableNames\":[\"commits\",\"refs\"]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/x-amz-json-1.0");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // Binding to port 0 picks a free port, and the server is started first so that its real
        // port can go into the endpoint override.
        dynamodb.start();
        TestApplication.start("quarkus.dynamodb.endpoint-override=http://localhost:" + dynamodb.getAddress().getPort(),
                "quarkus.dynamodb.aws.region=eu-central-1", "quarkus.dynamodb.aws.credentials.type=static",
                "quarkus.dynamodb.aws.credentials.static-provider.access-key-id=test-key",
                "quarkus.dynamodb.aws.credentials.static-provider.secret-access-key=test-secret",
                "quarkus.http.auth.realm=TestRealm");
    }

    @AfterAll
    static void stop() {
        // stop(0) closes the server without waiting for open exchanges.
        dynamodb.stop(0);
    }

    @Test
    void dynamoDbClientBuilderReachesTheConfiguredEndpoint() {
        DynamoDbClientBuilder builder = Arc.container().instance(DynamoDbClientBuilder.class).get();
        // try-with-resources closes the client after the call. The assertions on the response need
        // only the returned list.
        try (DynamoDbClient client = builder.build()) {
            assertEquals(List.of("commits", "refs"), client.listTables().tableNames());
            assertEquals("eu-central-1", client.serviceClientConfiguration().region().id());
        }
        assertEquals("DynamoDB_20120810.ListTables", request.get().getFirst("X-Amz-Target"));
        assertTrue(request.get().getFirst("User-Agent").contains("http/Apache"), request.get().getFirst("User-Agent"));
        // The signature's credential scope begins with the configured access key id, which shows
        // that the static provider was used.
        assertTrue(request.get().getFirst("Authorization").contains("Credential=test-key/"));
    }

    @Test
    void mongoClientSupportHoldsTheMicrometerPoolListener() {
        MongoClientSupport support = Arc.container().instance(MongoClientSupport.class).get();
        // Exactly one pool listener is expected, and it must be Micrometer's.
        assertEquals(1, support.getConnectionPoolListeners().size());
        assertInstanceOf(MongoMetricsConnectionPoolListener.class, support.getConnectionPoolListeners().get(0));
    }

    @Test
    void basicAuthenticationChallengesWithTheConfiguredRealm() {
        BasicAuthenticationMechanism basic = Arc.container().instance(BasicAuthenticationMechanism.class).get();
        // A null context is passed and the challenge is awaited synchronously. The realm in the
        // header must be the one configured in start().
        ChallengeData challenge = basic.getChallenge(null).await().indefinitely();
        assertEquals(401, challenge.status);
        assertEquals("basic realm=\"TestRealm\"", challenge.headerContent);
    }

    @Test
    void runtimeBeansAreTheObjectsTheTasksStored() throws Exception {
        ArcContainer container = Arc.container();
        // The Vertx bean must be the same object that the core recorder holds, not a second
        // instance.
        assertSame(VertxCoreRecorder.getVertx().get(), container.instance(Vertx.class).get());
        assertTrue(container.instance(Router.class).isAvailable());
        assertTrue(container.instance(io.vertx.mutiny.ext.web.Router.class).isAvailable());
        EventLoopGroup main = container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        EventLoopGroup boss = container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get();
        // The main and boss event loop groups are resolved by their qualifiers and must be
        // distinct objects.
        assertNotSame(main, boss);
        assertTrue(container.instance(ScheduledExecutorService.class).isAvailable());
        // The arguments bean must hold exactly these two strings, in this order.
        assertArrayEquals(new String[] { "first", "second" },
                container.instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
                }).get());

        ManagedExecutor executor = container.instance(ManagedExecutor.class).get();
        // A request context is activated on this thread, and the task below must observe the same
        // state object from the executor's thread.
        container.requestContext().activate();
        try {
            Object state = container.requestContext().getState();
            assertSame(state, executor.supplyAsync(() -> container.requestContext().getState()).get(10, TimeUnit.SECONDS));
        } finally {
            // Terminating in finally ends the context even when an assertion fails, so it does not
            // stay active on this thread.
            container.requestContext().terminate();
        }
    }
}
