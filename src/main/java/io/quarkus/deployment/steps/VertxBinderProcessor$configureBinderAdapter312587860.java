package io.quarkus.deployment.steps;

/**
 * Hands the HttpBinderConfiguration bean to the Vert.x metrics adapter that the proxykey57 options
 * installed. SyntheticBeansProcessor.initRuntime registers that bean, so it must run first.
 */
public class VertxBinderProcessor$configureBinderAdapter312587860 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.configureBinderAdapter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder().configureBinderAdapter();
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
