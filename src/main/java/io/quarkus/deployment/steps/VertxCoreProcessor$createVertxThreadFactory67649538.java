/*
 * Run-time task that stores the thread factory the Vert.x core recorder creates for the NORMAL
 * launch mode.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the executor's thread factory under proxykey43, which ThreadPoolSetup.createExecutor
 * reads.
 */
public class VertxCoreProcessor$createVertxThreadFactory67649538 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // ApplicationImpl lists this task before ThreadPoolSetup.createExecutor, so the factory is
        // stored by the time that task reads it.
        context.putValue("proxykey43" , recorder.createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
