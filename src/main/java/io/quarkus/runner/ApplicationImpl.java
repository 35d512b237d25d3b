/*
 * Starts the application in two phases that share one StartupContext. Tasks write values under
 * string keys that later tasks, in either phase, read, so the listed order is a dependency order
 * and reordering can leave a key unset. The static tasks build the bean container and static
 * values. The run-time tasks run only when doStart is called and set up logging, Vert.x, beans and
 * finally the HTTP socket.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.List;

/**
 * The application that Quarkus.run loads by name. Static init makes the static-init config
 * current and runs the static-init tasks; doStart makes the run-time config current and runs the
 * run-time tasks. Each task runs after every task whose key it reads, and opening the socket comes
 * last. doStop closes the startup context, which runs the shutdown tasks the tasks registered.
 */
public class ApplicationImpl extends Application {

    /**
     * Holds every value the tasks store; run-time tasks read values the static block stored, such
     * as the bean container.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Created before any task because tasks such as the datasource health support read Config
        // fields while they run.
        Config.createStaticInitConfig();
        STARTUP_CONTEXT = new StartupContext();
        // The bean container is set up after the current context factory it reads. The datasource
        // support and health support values come before SyntheticBeansProcessor.initStatic, which
        // turns them into beans. A task that throws stops the rest and fails class initialization.
        deploy(new SmallRyeContextPropagationProcessor$buildStatic677493008(),
                new VertxProcessor$currentContextFactory1330623448(),
                new ArcProcessor$initializeContainer172812906(),
                new MicrometerProcessor$createRootRegistry1773181276(),
                new VertxBinderProcessor$setVertxMetricsOptions1272491877(),
                new InstrumentationProcessor$vertxTracingOptions876655727(),
                new TracerProcessor$createIdGenerator43180943(),
                new TracerProcessor$createResource2016459466(),
                new TracerProcessor$createSpanExporters419256817(),
                new TracerProcessor$createSpanProcessors965032009(),
                new MongoClientProcessor$setupMetrics1473648737(),
                new MongoClientProcessor$build872006160(),
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean229066256(),
                new AgroalProcessor$generateDataSourceSupportBean552218331(),
                new SyntheticBeansProcessor$initStatic1190120725());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs the tasks one at a time in argument order without catching anything, so the first
     * failure stops the rest and reaches the caller.
     */
    private static void deploy(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        try {
            runTimeInit(args);
        } catch (Throwable t) {
            // Logging is set up by a run-time task, so a start that fails sooner sets it up to report why.
            LoggingSetupRecorder.handleFailedStart();
            // The same Throwable is rethrown, so the caller still sees the original failure; this
            // compiles because runTimeInit declares no checked exceptions.
            throw t;
        }
        // The version argument is null when no application version is configured.
        Timing.printStartupTime(getName(), Config.ApplicationConfig.version.orElse(null), "3.2.4.Final",
                "agroal, amazon-dynamodb, cdi, hibernate-validator, jdbc-postgresql, micrometer, mongodb-client,"
                        + " narayana-jta, opentelemetry, smallrye-context-propagation, smallrye-health, vertx",
                List.of("prod"), false, false);
    }

    private static void runTimeInit(String[] args) {
        Config.createRunTimeConfig();
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Order follows the keys: the thread factory and context handler come before the executor;
        // HTTP metrics come before SyntheticBeansProcessor.initRuntime, which comes before
        // configureBinderAdapter; the CORS handler comes before finalizeRouter; and the socket
        // opens last, once the router is complete.
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit1349827155(),
                new VertxCoreProcessor$createVertxThreadFactory67649538(),
                new VertxCoreProcessor$executionContextHandler1687087088(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build1776260624(),
                new VertxProcessor$build609260703(),
                new MutinyProcessor$runtimeInit866247078(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new OpenTelemetryProcessor$createOpenTelemetry624023256(),
                new HttpSecurityProcessor$initBasicAuth1852400379(),
                new HttpBinderProcessor$configureHttpMetrics1330487271(),
                new AgroalProcessor$generateDataSourceBeans582287310(),
                new DynamodbProcessor$setupApacheSyncTransport277191447(),
                new DynamodbProcessor$setupNettyAsyncTransport1177481342(),
                new DynamodbProcessor$createClientBuilders1377290007(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxBinderProcessor$configureBinderAdapter312587860(),
                new MicrometerProcessor$configureRegistry2125003310(),
                new MongoClientProcessor$generateClientBeans405385475(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxHttpProcessor$corsHandler1269754989(),
                new VertxHttpProcessor$finalizeRouter2040953008(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
                new VertxHttpProcessor$openSocket189362710());
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Null when no application name is configured.
        return Config.ApplicationConfig.name.orElse(null);
    }
}
