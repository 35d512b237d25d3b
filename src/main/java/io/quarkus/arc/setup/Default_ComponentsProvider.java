/*
 * Gives the container a fixed list of bean definitions together with the names of the qualifier
 * annotations, in one Components value. Library beans are built by small factory methods that set
 * the library's injected fields by reflection and fetch their dependencies through
 * Arc.container(), so those factories work only once the container is running. Synthetic beans
 * instead call a function that ArcRecorder.syntheticBeanProviders holds under the bean's id.
 */
package io.quarkus.arc.setup;

import io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.JdbcDriver;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.opentelemetry.runtime.OpenTelemetryProducer;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;
import io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.HealthGroup;
import io.smallrye.health.api.Wellness;

import io.agroal.api.AgroalPoolInterceptor;
import io.opentelemetry.api.OpenTelemetry;
import io.opentelemetry.sdk.resources.Resource;
import io.opentelemetry.sdk.trace.IdGenerator;
import io.opentelemetry.sdk.trace.SpanProcessor;
import io.opentelemetry.sdk.trace.samplers.Sampler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;
import org.jboss.tm.XAResourceRecoveryRegistry;

/**
 * The application's beans and qualifiers, loaded by the bean container as a service. Each bean is
 * created as the library's own class, with what it injects taken from the container and the
 * config, or, for the synthetic beans, by the function the startup tasks registered under its id.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    private static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    /**
     * Holds every qualifier the beans below carry, such as JdbcDriver and the two event loop group
     * qualifiers, as well as every qualifier the health reporter selects by.
     */
    private static final Set<String> QUALIFIERS = Set.of(Any.class.getName(), Default.class.getName(),
            Initialized.class.getName(), BeforeDestroyed.class.getName(),
            Destroyed.class.getName(), Liveness.class.getName(), Readiness.class.getName(), Startup.class.getName(),
            Wellness.class.getName(), HealthGroup.class.getName(),
            MainEventLoopGroup.class.getName(), BossEventLoopGroup.class.getName(),
            CommandLineArguments.class.getName(), JdbcDriver.class.getName());

    @Override
    public Components getComponents() {
        // Nothing is created here; each creator runs when the container first needs that
        // singleton, and factories such as dataSources pull further beans out of the container at
        // that moment. The PostgreSQL configurer and ShutdownReadinessCheck are built directly
        // because their qualifiers are not the default ones. The two EventLoopGroup beans share a
        // type and differ only in BossEventLoopGroup versus MainEventLoopGroup, so a lookup must
        // name one of them.
        List<InjectableBean<?>> beans = List.of(
                bean(DelayedAttributes.class, DelayedAttributes::new),
                bean(OpenTelemetry.class, Default_ComponentsProvider::openTelemetry),
                bean(TransactionManager.class, () -> new NarayanaJtaProducers().transactionManager()),
                bean(XAResourceRecoveryRegistry.class, () -> new NarayanaJtaProducers().xaResourceRecoveryRegistry()),
                bean(TransactionSynchronizationRegistry.class,
                        () -> new NarayanaJtaProducers().transactionSynchronizationRegistry()),
                bean(DataSources.class, Default_ComponentsProvider::dataSources),
                new ApplicationBean<>(PostgreSQLAgroalConnectionConfigurer.class.getName(),
                        PostgreSQLAgroalConnectionConfigurer.class,
                        Set.of(new JdbcDriver.JdbcDriverLiteral("postgresql"), Any.Literal.INSTANCE),
                        cc -> new PostgreSQLAgroalConnectionConfigurer()),
                bean(SmallRyeThreadContext.class, () -> new SmallRyeContextPropagationProvider().getAllThreadContext()),
                bean(SmallRyeHealthReporter.class, Default_ComponentsProvider::healthReporter),
                new ApplicationBean<>(ShutdownReadinessCheck.class.getName(), ShutdownReadinessCheck.class,
                        Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE), cc -> new ShutdownReadinessCheck()),
                synthetic("io_quarkus_mongodb_runtime_MongoClientSupport_fd4cc49417d49533edf4c6356ca483265120af22",
                        io.quarkus.mongodb.runtime.MongoClientSupport.class, DEFAULT),
                synthetic("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82",
                        io.quarkus.datasource.runtime.DataSourcesHealthSupport.class, DEFAULT),
                synthetic("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33",
                        DataSourceSupport.class, DEFAULT),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
                        io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class, DEFAULT),
                synthetic("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732",
                        io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration.class, DEFAULT),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
                        io.smallrye.context.SmallRyeManagedExecutor.class, DEFAULT),
                synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                        io.netty.channel.EventLoopGroup.class, Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE)),
                synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                        io.netty.channel.EventLoopGroup.class, Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE)),
                synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", String[].class,
                        Set.of(new AnnotationLiteral<CommandLineArguments>() {
                        }, Any.Literal.INSTANCE)),
                synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
                        java.util.concurrent.ScheduledExecutorService.class, DEFAULT),
                synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
                        io.vertx.ext.web.Router.class, DEFAULT),
                synthetic("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_cc25aebd38f1eec2070a0c4d0fe7684938fc6156",
                        software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder.class, DEFAULT),
                synthetic("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680",
                        io.agroal.api.AgroalDataSource.class, DEFAULT),
                synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
                        io.vertx.mutiny.ext.web.Router.class, DEFAULT),
                synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
                        io.vertx.core.Vertx.class, DEFAULT));
        // Only the bean list and the qualifier names carry content; every other argument is an
        // empty value.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(),
                QUALIFIERS);
    }

    private static <T> ApplicationBean<T> bean(Class<T> type, Supplier<T> creator) {
        // The id is the class name, so two bean calls for one class would produce the same id. The
        // creational context is ignored because the supplier needs none.
        return new ApplicationBean<>(type.getName(), type, DEFAULT, cc -> creator.get());
    }

    /**
     * A synthetic bean: its instance is what the function that ArcRecorder holds under the bean's
     * id returns.
     */
    @SuppressWarnings("unchecked")
    private static <T> ApplicationBean<T> synthetic(String id, Class<?> type, Set<Annotation> qualifiers) {
        // The function is looked up by id only when the bean is first created, so it must be
        // registered before any lookup of this bean. The creational context is wrapped with two
        // empty maps, and the result is cast to T without a check.
        return new ApplicationBean<>(id, type, qualifiers, cc -> (T) ArcRecorder.syntheticBeanProviders.get(id)
                .apply(new SyntheticCreationalContextImpl<>(cc, Map.of(), Map.of())));
    }

    /**
     * Builds the OpenTelemetry producer the way the container would inject it. Every field is set
     * before getOpenTelemetry is called, so that call sees them all.
     */
    private static OpenTelemetry openTelemetry() {
        ArcContainer container = Arc.container();
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        OpenTelemetryProducer producer = new OpenTelemetryProducer();
        // select returns a lazy Instance, so these beans are resolved only when the producer uses
        // them. With no qualifier, IdGenerator means @Default; the others use @Any to take in
        // every qualified bean.
        inject(producer, "idGenerator", container.select(IdGenerator.class));
        inject(producer, "resources", container.select(Resource.class, Any.Literal.INSTANCE));
        inject(producer, "delayedAttributes", container.select(DelayedAttributes.class, Any.Literal.INSTANCE));
        inject(producer, "sampler", container.select(Sampler.class, Any.Literal.INSTANCE));
        inject(producer, "spanProcessors", container.select(SpanProcessor.class, Any.Literal.INSTANCE));
        // Both mappings come from whichever SmallRyeConfig ConfigProvider returns at the moment
        // the bean is created.
        inject(producer, "oTelBuildConfig", config.getConfigMapping(OTelBuildConfig.class));
        inject(producer, "oTelRuntimeConfig", config.getConfigMapping(OTelRuntimeConfig.class));
        inject(producer, "appConfig", Config.ApplicationConfig);
        return producer.getOpenTelemetry();
    }

    private static DataSources dataSources() {
        ArcContainer container = Arc.container();
        // instance(...).get() resolves TransactionManager, both registries and DataSourceSupport
        // right away, creating each singleton if needed. The interceptors and the OpenTelemetry
        // wrapper stay lazy selections. DataSourceSupport is synthetic, so its provider must
        // already be registered when DataSources is created.
        return new DataSources(Config.DataSourcesBuildTimeConfig, Config.DataSourcesRuntimeConfig,
                Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                Config.TransactionManagerConfiguration, container.instance(TransactionManager.class).get(),
                container.instance(XAResourceRecoveryRegistry.class).get(),
                container.instance(TransactionSynchronizationRegistry.class).get(),
                container.instance(DataSourceSupport.class).get(),
                container.select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE),
                container.select(AgroalOpenTelemetryWrapper.class));
    }

    private static SmallRyeHealthReporter healthReporter() {
        ArcContainer container = Arc.container();
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // The fields are filled as sync and async pairs for each kind of check. The @Any
        // selections see every check, so a @Readiness HealthCheck bean appears in both
        // readinessChecks and allHealthChecks.
        inject(reporter, "livenessChecks", container.select(HealthCheck.class, Liveness.Literal.INSTANCE));
        inject(reporter, "readinessChecks", container.select(HealthCheck.class, Readiness.Literal.INSTANCE));
        inject(reporter, "wellnessChecks", container.select(HealthCheck.class, Wellness.Literal.INSTANCE));
        inject(reporter, "startupChecks", container.select(HealthCheck.class, Startup.Literal.INSTANCE));
        inject(reporter, "allHealthChecks", container.select(HealthCheck.class, Any.Literal.INSTANCE));
        inject(reporter, "asyncLivenessChecks", container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE));
        inject(reporter, "asyncReadinessChecks", container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE));
        inject(reporter, "asyncWellnessChecks", container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE));
        inject(reporter, "asyncStartupChecks", container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE));
        inject(reporter, "allAsyncHealthChecks", container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE));
        inject(reporter, "beanManager", container.beanManager());
        // Called by hand after every field is set, as the container would call it after injection;
        // moving it above any inject would run it with that field unset.
        reporter.postConstruct();
        return reporter;
    }

    /** Sets a field that the library's class injects, as the container would. */
    private static void inject(Object target, String name, Object value) {
        try {
            // getDeclaredField looks only at fields declared by the target's own runtime class,
            // not inherited ones, so a renamed field, or one moved to a superclass, fails here.
            Field field = target.getClass().getDeclaredField(name);
            // Lets set write a private or otherwise inaccessible field.
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            // Wraps NoSuchFieldException or IllegalAccessException in an unchecked exception, so
            // the bean creation that called inject fails with the cause attached.
            throw new IllegalStateException(e);
        }
    }
}
