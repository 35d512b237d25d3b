/*
 * Configures Vert.x from VertxConfiguration and stores the result of configureVertx under
 * proxykey67, with the main and boss suppliers under proxykey70 and proxykey71. The runtime
 * synthetic-bean task reads all three. Inputs come from proxykey57, proxykey54 and proxykey64, the
 * last one stored by ThreadPoolSetup.createExecutor.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        io.quarkus.vertx.core.runtime.config.VertxConfiguration config = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The list is sized for the two option objects added below, with metrics options first and
        // tracing options second.
        java.util.List list = new java.util.ArrayList(2);

        java.lang.Object metricsOptions = context.getValue("proxykey57");
        list.add(metricsOptions);

        java.lang.Object tracingOptions = context.getValue("proxykey54");
        list.add(tracingOptions);
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The value that ThreadPoolSetup.createExecutor stored is cast to ExecutorService here, so
        // it must be of that type at runtime.
        java.lang.Object executor = context.getValue("proxykey64");
        context.putValue("proxykey67" , recorder.configureVertx(config, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, list, (java.util.concurrent.ExecutorService) executor));
        context.putValue("proxykey70" , recorder.mainSupplier());
        context.putValue("proxykey71" , recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
