/*
 * Run-time task that decides from MicrometerConfig whether HTTP server and client metrics are on.
 * It passes both flags, with the HTTP server, HTTP client and Vert.x configs, to the recorder and
 * stores the result in the startup context.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the HTTP binder configuration under proxykey77, which SyntheticBeansProcessor.initRuntime
 * registers as a bean. Server and client metrics follow the binder settings of MicrometerConfig.
 */
public class HttpBinderProcessor$configureHttpMetrics1330487271 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.configureHttpMetrics");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.micrometer.runtime.MicrometerRecorder recorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        io.quarkus.micrometer.runtime.config.MicrometerConfig config = io.quarkus.runtime.generated.Config.MicrometerConfig;
        boolean server = config.checkBinderEnabledWithDefault(config.binder.httpServer);
        boolean client = config.checkBinderEnabledWithDefault(config.binder.httpClient);
        // Runs in runTimeInit after the run-time config is created, and is listed before
        // SyntheticBeansProcessor.initRuntime, so the value is stored by the time that task reads
        // it.
        context.putValue("proxykey77" , recorder.configureHttpMetrics(server, client, io.quarkus.runtime.generated.Config.HttpServerConfig, io.quarkus.runtime.generated.Config.HttpClientConfig, io.quarkus.runtime.generated.Config.VertxConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
