/*
 * Supplies a fixed set of configuration defaults as one config source. A static initializer fills
 * a single shared map with string key/value pairs once, when the class is first initialized, so
 * the map is full before any constructor can run. Each instance then hands that same map to
 * DefaultsConfigSource under the name "BuildTime RunTime Fixed". Every value is kept as plain
 * text, so turning it into a number, boolean, enum or duration is left to whatever reads the key.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {

    /**
     * One map shared by the whole class and filled by the static block below. Since put replaces
     * an existing entry, a repeated key would keep only its last value; each key here appears
     * once.
     */
    static final Map properties = new HashMap<>();

    static {
        // A bare number with no unit, unlike the duration keys further down such as "30s" or
        // "PT30M". Which unit it means is decided by whatever reads it.
        properties.put("quarkus.analytics.timeout", "3000");
        properties.put("quarkus.application.name", "nessie-quarkus-cli");
        // The braces are stored as literal text, and this map does no substitution.
        properties.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        properties.put("quarkus.application.version", "0.69.2");
        properties.put("quarkus.aws.devservices.localstack.image-name", "localstack/localstack:1.4.0");
        properties.put("quarkus.aws.devservices.moto.image-name", "motoserver/moto");
        // Each "quarkus.datasource.*..." key has a matching unnamed "quarkus.datasource..." key
        // below with the same value. For example, "*.jdbc" and "jdbc" are both "true", and
        // "*.jdbc.transactions" and "jdbc.transactions" are both "enabled".
        properties.put("quarkus.datasource.*.health-exclude", "false");
        properties.put("quarkus.datasource.*.jdbc", "true");
        properties.put("quarkus.datasource.*.jdbc.telemetry", "false");
        properties.put("quarkus.datasource.*.jdbc.tracing", "false");
        properties.put("quarkus.datasource.*.jdbc.transactions", "enabled");
        properties.put("quarkus.datasource.db-kind", "postgresql");
        properties.put("quarkus.datasource.devservices.enabled", "false");
        properties.put("quarkus.datasource.health-exclude", "false");
        properties.put("quarkus.datasource.health.enabled", "true");
        properties.put("quarkus.datasource.jdbc", "true");
        properties.put("quarkus.datasource.jdbc.telemetry", "false");
        properties.put("quarkus.datasource.jdbc.tracing", "false");
        properties.put("quarkus.datasource.jdbc.transactions", "enabled");
        properties.put("quarkus.datasource.metrics.enabled", "false");
        properties.put("quarkus.default-locale", "en-US");
        properties.put("quarkus.dynamodb.async-client.type", "netty");
        properties.put("quarkus.dynamodb.devservices.service-name", "localstack");
        properties.put("quarkus.dynamodb.devservices.shared", "false");
        properties.put("quarkus.dynamodb.sync-client.type", "apache");
        properties.put("quarkus.hibernate-validator.fail-fast", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        properties.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        properties.put("quarkus.http.auth.form.cookie-name", "quarkus-credential");
        properties.put("quarkus.http.auth.form.cookie-path", "/");
        properties.put("quarkus.http.auth.form.cookie-same-site", "strict");
        properties.put("quarkus.http.auth.form.enabled", "false");
        properties.put("quarkus.http.auth.form.error-page", "/error.html");
        properties.put("quarkus.http.auth.form.http-only-cookie", "false");
        properties.put("quarkus.http.auth.form.landing-page", "/index.html");
        properties.put("quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        properties.put("quarkus.http.auth.form.login-page", "/login.html");
        // ISO-8601 duration text as parsed by java.time.Duration: "PT1M" is 1 minute, and the
        // "PT30M" timeout below is 30 minutes.
        properties.put("quarkus.http.auth.form.new-cookie-interval", "PT1M");
        properties.put("quarkus.http.auth.form.password-parameter", "j_password");
        properties.put("quarkus.http.auth.form.post-location", "/j_security_check");
        properties.put("quarkus.http.auth.form.redirect-after-login", "true");
        properties.put("quarkus.http.auth.form.timeout", "PT30M");
        properties.put("quarkus.http.auth.form.username-parameter", "j_username");
        // The policy defaults here and the log category default further down exist only in "*"
        // form, with no unnamed counterpart.
        properties.put("quarkus.http.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        properties.put("quarkus.http.auth.policy.*.roles-allowed", "**");
        properties.put("quarkus.http.auth.proactive", "true");
        // A single comma-separated string holding six media types. Splitting it into a list is
        // left to the reader.
        properties.put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript");
        properties.put("quarkus.http.enable-compression", "false");
        properties.put("quarkus.http.enable-decompression", "false");
        // Written without a leading slash, while the management root path below is "/q", so the
        // two keys store their paths in different forms.
        properties.put("quarkus.http.non-application-root-path", "q");
        properties.put("quarkus.http.root-path", "/");
        properties.put("quarkus.http.ssl.client-auth", "NONE");
        // A shorter duration form than the ISO-8601 one: "30s" is 30 seconds and "2s" is 2
        // seconds.
        properties.put("quarkus.http.test-timeout", "30s");
        properties.put("quarkus.http.virtual", "false");
        properties.put("quarkus.live-reload.connect-timeout", "30s");
        properties.put("quarkus.live-reload.instrumentation", "false");
        properties.put("quarkus.live-reload.retry-interval", "2s");
        properties.put("quarkus.live-reload.retry-max-attempts", "10");
        properties.put("quarkus.locales", "en-US");
        properties.put("quarkus.log.category.*.min-level", "inherit");
        properties.put("quarkus.log.metrics.enabled", "false");
        properties.put("quarkus.log.min-level", "DEBUG");
        properties.put("quarkus.management.auth.policy.*.permission-class", "io.quarkus.security.StringPermission");
        properties.put("quarkus.management.auth.policy.*.roles-allowed", "**");
        properties.put("quarkus.management.auth.proactive", "true");
        properties.put("quarkus.management.enable-compression", "false");
        properties.put("quarkus.management.enable-decompression", "false");
        properties.put("quarkus.management.enabled", "false");
        properties.put("quarkus.management.root-path", "/q");
        properties.put("quarkus.management.ssl.client-auth", "NONE");
        properties.put("quarkus.micrometer.binder-enabled-default", "true");
        properties.put("quarkus.micrometer.enabled", "true");
        properties.put("quarkus.micrometer.export.json.buffer-length", "3");
        properties.put("quarkus.micrometer.export.json.enabled", "false");
        // ISO-8601 duration text: "P3D" is 3 days.
        properties.put("quarkus.micrometer.export.json.expiry", "P3D");
        properties.put("quarkus.micrometer.export.json.path", "metrics");
        properties.put("quarkus.micrometer.export.prometheus.default-registry", "true");
        properties.put("quarkus.micrometer.export.prometheus.path", "metrics");
        properties.put("quarkus.micrometer.registry-enabled-default", "true");
        properties.put("quarkus.otel.enabled", "true");
        properties.put("quarkus.otel.exporter.otlp.enabled", "true");
        properties.put("quarkus.otel.logs.exporter", "none");
        properties.put("quarkus.otel.metrics.exporter", "none");
        // Two propagator names in one comma-separated string.
        properties.put("quarkus.otel.propagators", "tracecontext,baggage");
        properties.put("quarkus.otel.traces.enabled", "true");
        properties.put("quarkus.otel.traces.exporter", "cdi");
        properties.put("quarkus.otel.traces.sampler", "parentbased_always_on");
        properties.put("quarkus.tls.trust-all", "false");
    }

    /**
     * Every instance passes the same static map, the source name and Integer.MAX_VALUE as the
     * ordinal. Under MicroProfile Config a source with a higher ordinal wins for a shared key, so
     * no other source can rank above this one.
     */
    public BuildTimeRunTimeFixedConfigSource() {
        super(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
    }


}
