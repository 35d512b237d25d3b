/*
 * Static-init task that gets metrics options from the Micrometer Vert.x binder recorder and stores
 * them in the startup context before Vert.x is built.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the Vert.x metrics options consumer under proxykey57, the first entry that
 * VertxCoreProcessor.build hands to configureVertx.
 */
public class VertxBinderProcessor$setVertxMetricsOptions1272491877 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.setVertxMetricsOptions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        // Stored during static init, so the value is in STARTUP_CONTEXT when
        // VertxCoreProcessor.build runs in runTimeInit.
        context.putValue("proxykey57" , recorder.setVertxMetricsOptions());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
