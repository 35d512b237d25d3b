/*
 * Builds the two SmallRyeConfig instances the application runs with, one for static init and one
 * for run time, and makes each the current config before anything reads it. Once a config is
 * current, each create method creates the config root objects and fills them through
 * ConfigInstantiator from whatever ConfigProvider returns at that moment, so the order of
 * setCurrent and then fill must not be swapped. The roots are kept in public volatile static
 * fields for the startup tasks. The datasource, MongoDB and transaction roots are partly assembled
 * by hand. After every fill, emptyOptionals turns Optional items that were left null into empty
 * ones.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;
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
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static volatile io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static volatile io.quarkus.runtime.ApplicationConfig ApplicationConfig;

    // Run-time roots, filled when the run-time config is made current.
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static volatile io.quarkus.mongodb.runtime.MongodbConfig MongodbConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static volatile io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static volatile io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static volatile io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration TransactionManagerConfiguration;

    /**
     * Holds only static state, so it is never instantiated.
     */
    private Config() {
    }

    /**
     * The static-init config: the usual sources, the fixed defaults, the default HTTP host and the
     * static-init mappings.
     */
    public static void createStaticInitConfig() {
        // Passing false to builder gives the static-init variant, and the result becomes current
        // before any root below reads from it.
        setCurrent(new StaticInitMappingsConfigBuilder().configBuilder(builder(false)).build());
        HttpBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        ManagementInterfaceBuildTimeConfig = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig());
        LiveReloadConfig = fill(new io.quarkus.runtime.LiveReloadConfig());
        MicrometerConfig = fill(new io.quarkus.micrometer.runtime.config.MicrometerConfig());
        LogBuildTimeConfig = fill(new io.quarkus.runtime.logging.LogBuildTimeConfig());
        // The datasource root is put together by hand. Only the default group is read from config,
        // and every other member gets a fixed value.
        DataSourcesBuildTimeConfig = new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig();
        DataSourcesBuildTimeConfig.defaultDataSource = fillGroup("quarkus.datasource", new io.quarkus.datasource.runtime.DataSourceBuildTimeConfig());
        DataSourcesBuildTimeConfig.namedDataSources = Map.of();
        // getValue throws if the key has neither a value nor a default in the static-init config,
        // so a missing key fails the start here.
        DataSourcesBuildTimeConfig.healthEnabled = current().getValue("quarkus.datasource.health.enabled", boolean.class);
        DataSourcesBuildTimeConfig.metricsEnabled = current().getValue("quarkus.datasource.metrics.enabled", boolean.class);
        DataSourcesBuildTimeConfig.url = Optional.empty();
        DataSourcesBuildTimeConfig.driver = Optional.empty();
        DataSourcesJdbcBuildTimeConfig = fill(new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig());
        ApplicationConfig = fill(new io.quarkus.runtime.ApplicationConfig());
    }

    /**
     * The run-time config: the same sources with the run-time mappings, which hold the static-init
     * ones too.
     */
    public static void createRunTimeConfig() {
        // Passing true to builder gives the run-time variant, which replaces the static-init
        // config as the current one. Roots already filled keep the values they read earlier.
        setCurrent(new RunTimeMappingsConfigBuilder().configBuilder(builder(true)).build());
        HttpConfiguration = fill(new io.quarkus.vertx.http.runtime.HttpConfiguration());
        ManagementInterfaceConfiguration = fill(new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration());
        ShutdownConfig = fill(new io.quarkus.runtime.shutdown.ShutdownConfig());
        ThreadPoolConfig = fill(new io.quarkus.runtime.ThreadPoolConfig());
        VertxConfiguration = fill(new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
        MongodbConfig = fill(new io.quarkus.mongodb.runtime.MongodbConfig());
        // Replaces the default client group that fill set, reading its items straight under
        // quarkus.mongodb.
        MongodbConfig.defaultMongoClientConfig = fillGroup("quarkus.mongodb", new io.quarkus.mongodb.runtime.MongoClientConfig());
        LogConfig = fill(new io.quarkus.runtime.logging.LogConfig());
        ConsoleRuntimeConfig = fill(new io.quarkus.runtime.console.ConsoleRuntimeConfig());
        HttpServerConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig());
        HttpClientConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig());
        VertxConfig = fill(new io.quarkus.micrometer.runtime.config.runtime.VertxConfig());
        // Assembled like the build-time datasource root: the default group comes from
        // quarkus.datasource, and the named map is empty.
        DataSourcesRuntimeConfig = new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig();
        DataSourcesRuntimeConfig.defaultDataSource = fillGroup("quarkus.datasource", new io.quarkus.datasource.runtime.DataSourceRuntimeConfig());
        DataSourcesRuntimeConfig.namedDataSources = Map.of();
        DataSourcesJdbcRuntimeConfig = fill(new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig());
        // Its object store group is not a public class, so only the setting that DataSources reads is filled.
        TransactionManagerConfiguration = new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration();
        // An unset key reads as false, so recovery is off unless it is configured.
        TransactionManagerConfiguration.enableRecovery = current()
                .getOptionalValue("quarkus.transaction-manager.enable-recovery", boolean.class).orElse(false);
    }

    /**
     * Both phases share this builder, and only the runTime flag differs. Each adds the fixed
     * build-time source and the HTTP host source to what ConfigUtils sets up.
     */
    private static SmallRyeConfigBuilder builder(boolean runTime) {
        return ConfigUtils.configBuilder(runTime, true, LaunchMode.NORMAL)
                .withSources(new BuildTimeRunTimeFixedConfigSource(), new HttpHostConfigSource());
    }

    /**
     * Called once at the start of each phase. Every root filled after it reads the config it
     * installs.
     */
    private static void setCurrent(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        // Drops whatever config was current before, so the next getConfig() returns this one.
        resolver.releaseConfig(resolver.getConfig());
    }

    /**
     * The config is looked up again on every call rather than cached, so it follows each
     * setCurrent.
     */
    private static SmallRyeConfig current() {
        return ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
    }

    /**
     * handleObject fills the root's items from the current config, and the result then goes
     * through emptyOptionals.
     */
    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return emptyOptionals(root);
    }

    /**
     * ConfigInstantiator leaves an Optional item that has no value and no default null; such an item
     * reads as empty, here and in every group below it.
     */
    private static <T> T emptyOptionals(T object) {
        // getFields returns public fields only, including inherited ones, so private state is
        // never visited.
        try {
            for (Field field : object.getClass().getFields()) {
                // Static and final fields cannot be items of the object and are left alone.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(object);
                // A null Optional becomes Optional.empty(). Other null values become a singleton
                // of null below, and that group is skipped.
                if (value == null && field.getType() == Optional.class) {
                    field.set(object, Optional.empty());
                    continue;
                }
                // A map is walked by its values and any other value as itself. For example, a
                // field holding a map with two config-group entries recurses into both groups,
                // while a String value is passed over.
                for (Object group : value instanceof Map ? ((Map<?, ?>) value).values() : Collections.singleton(value)) {
                    if (group != null && group.getClass().isAnnotationPresent(ConfigGroup.class)) {
                        emptyOptionals(group);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // The checked exception is rethrown unchecked, which stops the fill.
            throw new IllegalStateException(e);
        }
        return object;
    }

    /**
     * Fills the group of a default datasource or client, whose items sit right under its root's
     * prefix (the roots name them as the parent). The application has the default ones alone, so
     * the maps of named datasources stay empty.
     */
    private static <T> T fillGroup(String prefix, T group) {
        // Every current property name under the quarkus. namespace is collected. For example,
        // quarkus.datasource.username is kept and a key outside that namespace is dropped. The
        // list is passed to the instantiator together with the prefix.
        List<String> names = new ArrayList<>();
        current().getPropertyNames().forEach(name -> {
            if (name.startsWith("quarkus.")) {
                names.add(name);
            }
        });
        try {
            // The overload is looked up by its exact parameter types, so a change in that
            // signature ends in the IllegalStateException below.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class, List.class);
            // setAccessible lets the reflective call succeed whatever the method's declared
            // access.
            handleObject.setAccessible(true);
            handleObject.invoke(null, prefix, group, current(), names);
        } catch (ReflectiveOperationException e) {
            // A missing method, or an exception thrown inside handleObject (which arrives wrapped
            // as InvocationTargetException), is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // Nested groups are cleaned the same way as the top-level roots.
        return emptyOptionals(group);
    }
}
