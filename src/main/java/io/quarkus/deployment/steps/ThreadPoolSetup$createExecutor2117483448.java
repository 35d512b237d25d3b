/*
 * Builds the executor at startup from ThreadPoolConfig and stores it under proxykey64, where
 * VertxCoreProcessor.build and the runtime synthetic-bean task read it. It needs the shutdown
 * context, a thread factory from proxykey43 and a context handler from proxykey50, so the tasks
 * that store those keys must run first.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.runtime.ThreadPoolConfig config = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(config);

        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here rather than read from the context, and the same
        // constant is passed in VertxCoreProcessor.build.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        java.lang.Object threadFactory = context.getValue("proxykey43");
        java.lang.Object contextHandler = context.getValue("proxykey50");
        context.putValue("proxykey64" , recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, (java.util.concurrent.ThreadFactory) threadFactory, (org.jboss.threads.ContextHandler) contextHandler));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
