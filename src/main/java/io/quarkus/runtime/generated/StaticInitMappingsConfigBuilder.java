/*
 * Registers fourteen configuration mappings on a SmallRye config builder, each as a class name
 * plus the prefix it reads, and returns the same builder. The list is the runtime builder's list
 * without its four runtime-only entries. So it has no mapping for "quarkus.launch" and only one
 * each for "quarkus.dynamodb", "quarkus.otel" and "quarkus.otel.exporter.otlp".
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.MappingsConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

public final  class StaticInitMappingsConfigBuilder extends MappingsConfigBuilder implements ConfigBuilder {

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusVersionStoreAdvancedConfig", "nessie.version.store.advanced");
        addMapping(builder, "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", "quarkus.hibernate-validator");
        addMapping(builder, "io.quarkus.amazon.common.runtime.MotoDevServicesBuildTimeConfig", "quarkus.aws.devservices.moto");
        addMapping(builder, "io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig", "quarkus.dynamodb");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusBigTableConfig", "nessie.version.store.persist.bigtable");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusServerConfig", "nessie.server");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusRocksConfig", "nessie.version.store.persist.rocks");
        // The nested class is given by its binary name, with "$" separating it from its enclosing
        // class.
        addMapping(builder, "org.projectnessie.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig", "nessie.version.store.rocks");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusStoreConfig", "nessie.version.store.persist");
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig", "quarkus.otel.exporter.otlp");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusJdbcConfig", "nessie.version.store.persist.jdbc");
        // Only the build-time class is mapped to "quarkus.otel" here; OTelRuntimeConfig is
        // registered only by the runtime builder.
        addMapping(builder, "io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", "quarkus.otel");
        addMapping(builder, "org.projectnessie.quarkus.config.VersionStoreConfig", "nessie.version.store");
        addMapping(builder, "io.quarkus.amazon.common.runtime.LocalStackDevServicesBuildTimeConfig", "quarkus.aws.devservices.localstack");
        // Returns the builder it was given, so the caller keeps chaining on one instance.
        return builder;
    }
}
