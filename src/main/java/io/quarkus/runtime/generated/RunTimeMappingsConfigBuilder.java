/*
 * Registers configuration mappings on a SmallRye config builder. Each addMapping call pairs a
 * fully qualified class name with the property prefix that class reads. It registers eighteen
 * mappings: the fourteen of the static-init builder plus four more, for OTelRuntimeConfig,
 * LaunchConfig, DynamodbConfig and OtlpExporterRuntimeConfig. configBuilder returns the builder it
 * was given, so the caller keeps working on one instance.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.MappingsConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

public final  class RunTimeMappingsConfigBuilder extends MappingsConfigBuilder implements ConfigBuilder {

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusVersionStoreAdvancedConfig", "nessie.version.store.advanced");
        addMapping(builder, "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        addMapping(builder, "io.quarkus.amazon.common.runtime.MotoDevServicesBuildTimeConfig", "quarkus.aws.devservices.moto");
        addMapping(builder, "io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig", "quarkus.dynamodb");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusBigTableConfig", "nessie.version.store.persist.bigtable");
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", "quarkus.otel");
        addMapping(builder, "io.quarkus.runtime.LaunchConfig", "quarkus.launch");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusServerConfig", "nessie.server");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusRocksConfig", "nessie.version.store.persist.rocks");
        // This is a second class under "quarkus.dynamodb", after the build-time one above. The
        // same happens for "quarkus.otel" and "quarkus.otel.exporter.otlp", so one prefix can feed
        // several mapped classes.
        addMapping(builder, "io.quarkus.amazon.dynamodb.runtime.DynamodbConfig", "quarkus.dynamodb");
        // The nested class is given by its binary name, with "$" between the outer and inner class
        // names.
        addMapping(builder, "org.projectnessie.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig", "nessie.version.store.rocks");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusStoreConfig", "nessie.version.store.persist");
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig", "quarkus.otel.exporter.otlp");
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig", "quarkus.otel.exporter.otlp");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusJdbcConfig", "nessie.version.store.persist.jdbc");
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", "quarkus.otel");
        addMapping(builder, "org.projectnessie.quarkus.config.VersionStoreConfig", "nessie.version.store");
        addMapping(builder, "io.quarkus.amazon.common.runtime.LocalStackDevServicesBuildTimeConfig", "quarkus.aws.devservices.localstack");
        // The same builder passed in is returned, not a new one.
        return builder;
    }
}
