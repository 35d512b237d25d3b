/*
 * Run-time task that stores the execution context handler from the Vert.x core recorder in the
 * startup context.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the context handler under proxykey50, which ThreadPoolSetup.createExecutor and
 * MutinyProcessor.runtimeInit read.
 */
public class VertxCoreProcessor$executionContextHandler1687087088 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Listed before ThreadPoolSetup.createExecutor and MutinyProcessor.runtimeInit in
        // runTimeInit, so both find the handler already stored.
        context.putValue("proxykey50" , recorder.executionContextHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
