/*
 * Tests the generated configuration bootstrap. Each test sets system properties, builds
 * static-init and then run-time config through Config, and reads values back through
 * SmallRyeConfig, config mappings or static fields of Config. Settings travel as system
 * properties, so clear removes the dynamodb and mongodb keys after each test to keep them from
 * reaching the next one.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.amazon.common.runtime.AsyncHttpClientConfig$Http2Config1348589128Impl;
import io.quarkus.amazon.common.runtime.SdkConfig1567978731Impl;
import io.quarkus.amazon.common.runtime.SyncHttpClientConfig106042401Impl;
import io.quarkus.amazon.common.runtime.TlsKeyManagersProviderConfig254593006Impl;
import io.quarkus.amazon.common.runtime.TlsKeyManagersProviderType;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {

    private static final String SYNC = "quarkus.dynamodb.sync-client.";

    @AfterEach
    void clear() {
        // Removing through the keySet view deletes the entries from the live system properties.
        System.getProperties().keySet().removeIf(key -> key.toString().startsWith("quarkus.dynamodb.")
                || key.toString().startsWith("quarkus.mongodb."));
    }

    private static SmallRyeConfig startConfig() {
        // The bad-value test uses the same order, and there static init succeeds while only the
        // run-time step throws.
        Config.createStaticInitConfig();
        Config.createRunTimeConfig();
        return (SmallRyeConfig) ConfigProvider.getConfig();
    }

    @Test
    void runTimeConfigHoldsFixedDefaultsAndResolvesEveryMapping() {
        SmallRyeConfig config = startConfig();
        Map<String, String> fixed = BuildTimeRunTimeFixedConfigSource.properties;
        // Each fixed build-time value must come back unchanged as the raw run-time value. The key
        // is the assertion message, so a failure names it.
        fixed.forEach((key, value) -> assertEquals(value, config.getRawValue(key), key));
        assertEquals("/", Config.HttpBuildTimeConfig.rootPath);

        List<Map.Entry<Class<?>, String>> mappings = new ArrayList<>();
        // The overridden withMapping records each class and prefix the generated builder
        // registers, returning this without registering anything.
        new RunTimeMappingsConfigBuilder().configBuilder(new SmallRyeConfigBuilder() {
            @Override
            public SmallRyeConfigBuilder withMapping(Class<?> klass, String prefix) {
                mappings.add(Map.entry(klass, prefix));
                return this;
            }
        });
        // A mapping added to or dropped from the generated builder changes this count of 18.
        assertEquals(18, mappings.size());
        // Each recorded mapping must resolve under its own prefix to an instance of its mapping
        // class.
        mappings.forEach(m -> assertInstanceOf(m.getKey(), config.getConfigMapping(m.getKey(), m.getValue())));
    }

    @Test
    void dynamodbSettingsBindThroughTheImplClasses() {
        System.setProperty("quarkus.dynamodb.endpoint-override", "http://localhost:4566");
        System.setProperty(SYNC + "connection-timeout", "5s");
        System.setProperty(SYNC + "tls-key-managers-provider.type", "system-property");
        System.setProperty("quarkus.dynamodb.async-client.http2.max-streams", "7");
        DynamodbConfig dynamodb = startConfig().getConfigMapping(DynamodbConfig.class);

        // Each nested group of the mapping is checked to be backed by its concrete Impl class.
        assertInstanceOf(SdkConfig1567978731Impl.class, dynamodb.sdk());
        assertEquals(Optional.of(URI.create("http://localhost:4566")), dynamodb.sdk().endpointOverride());
        assertInstanceOf(SyncHttpClientConfig106042401Impl.class, dynamodb.syncClient());
        assertEquals(Duration.ofSeconds(5), dynamodb.syncClient().connectionTimeout());
        // Socket timeout was never set, so the 30 seconds comes from a default.
        assertEquals(Duration.ofSeconds(30), dynamodb.syncClient().socketTimeout());
        assertInstanceOf(TlsKeyManagersProviderConfig254593006Impl.class, dynamodb.syncClient().tlsKeyManagersProvider());
        assertEquals(TlsKeyManagersProviderType.SYSTEM_PROPERTY, dynamodb.syncClient().tlsKeyManagersProvider().type());
        assertInstanceOf(AsyncHttpClientConfig$Http2Config1348589128Impl.class, dynamodb.asyncClient().http2());
        // The string "7" converts to Optional.of(7L), so max streams binds as a Long.
        assertEquals(Optional.of(7L), dynamodb.asyncClient().http2().maxStreams());
        // Keys left unset give empty Optionals rather than errors.
        assertTrue(dynamodb.asyncClient().http2().initialWindowSize().isEmpty());
        assertTrue(dynamodb.sdk().apiCallTimeout().isEmpty());
    }

    @Test
    void defaultMongoClientIsReadUnderItsRoot() {
        System.setProperty("quarkus.mongodb.connection-string", "mongodb://db.example:27017");
        startConfig();
        // The key has no client name segment, so it binds to the static default client field.
        assertEquals(Optional.of("mongodb://db.example:27017"), Config.MongodbConfig.defaultMongoClientConfig.connectionString);
    }

    @Test
    void badValueStopsTheConfigNamingItsKey() {
        // "soon" cannot be parsed as a Duration.
        System.setProperty(SYNC + "connection-timeout", "soon");
        Config.createStaticInitConfig();
        // The conversion failure surfaces from the run-time step, and its message must contain the
        // full key.
        RuntimeException e = assertThrows(RuntimeException.class, Config::createRunTimeConfig);
        assertTrue(e.getMessage().contains(SYNC + "connection-timeout"), e.getMessage());
    }
}
