package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The application's config: builds the static-init and the run-time config, makes each the
 * current config when its phase begins, and holds the config roots the startup tasks read, filled
 * from the config of the phase that first needs them.
 */
public final class Config {

    // Build-time roots, fixed at static init.
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;

    // Run-time roots, filled when the run-time config is made current.
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;

    private Config() {
    }

    /**
     * The static-init config: the usual sources, the fixed defaults and the static-init mappings.
     */
    public static void createStaticInitConfig() {
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(false, true, LaunchMode.NORMAL)
                .withSources(new BuildTimeRunTimeFixedConfigSource());
        setCurrent(new StaticInitMappingsConfigBuilder().configBuilder(builder).build());
        HttpBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        ManagementInterfaceBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig());
        LiveReloadConfig_2 = fill(new io.quarkus.runtime.LiveReloadConfig());
        MicrometerConfig = fill(new io.quarkus.micrometer.runtime.config.MicrometerConfig());
    }

    /**
     * The run-time config: the same sources with the run-time mappings, which hold the static-init
     * ones too.
     */
    public static void createRunTimeConfig() {
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL)
                .withSources(new BuildTimeRunTimeFixedConfigSource());
        setCurrent(new RunTimeMappingsConfigBuilder().configBuilder(builder).build());
        HttpConfiguration_2 = fill(new io.quarkus.vertx.http.runtime.HttpConfiguration());
        ManagementInterfaceConfiguration = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration());
        ShutdownConfig = fill(new io.quarkus.runtime.shutdown.ShutdownConfig());
        ThreadPoolConfig = fill(new io.quarkus.runtime.ThreadPoolConfig());
        VertxConfiguration = fill(new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
        MongodbConfig = fill(new io.quarkus.mongodb.runtime.MongodbConfig());
    }

    private static void setCurrent(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        // Drops whatever config was current before, so the next getConfig() returns this one.
        resolver.releaseConfig(resolver.getConfig());
    }

    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
