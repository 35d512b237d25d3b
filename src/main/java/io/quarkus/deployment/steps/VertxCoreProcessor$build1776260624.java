package io.quarkus.deployment.steps;

/**
 * Configures Vert.x and stores it as proxykey67, with the main and boss suppliers at proxykey70
 * and proxykey71. SyntheticBeansProcessor.initRuntime reads all three.
 */
public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        io.quarkus.vertx.core.runtime.config.VertxConfiguration config = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // configureVertx receives both entries in this order: proxykey57, then proxykey54.
        java.util.List list = new java.util.ArrayList(2);

        java.lang.Object contextproxykey384 = context.getValue("proxykey57");
        list.add(contextproxykey384);

        java.lang.Object contextproxykey385 = context.getValue("proxykey54");
        list.add(contextproxykey385);
        io.quarkus.runtime.LaunchMode launchModeproxykey386 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object contextproxykey387 = context.getValue("io.quarkus.runtime.ShutdownContext");
        // This local holds context key proxykey64, the executor from
        // ThreadPoolSetup.createExecutor. It is not the proxykey388 entry that
        // TracerProcessor.createSpanProcessors stores.
        java.lang.Object contextproxykey388 = context.getValue("proxykey64");
        context.putValue("proxykey67" , recorder.configureVertx(config, (io.quarkus.runtime.LaunchMode) launchModeproxykey386, (io.quarkus.runtime.ShutdownContext) contextproxykey387, (java.util.List) list, (java.util.concurrent.ExecutorService) contextproxykey388));
        context.putValue("proxykey70" , recorder.mainSupplier());
        context.putValue("proxykey71" , recorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
