/*
 * Configures SmallRye context propagation at runtime using the executor under proxykey64 and the
 * shutdown context. It then builds a managed executor over the same executor and stores it under
 * proxykey69.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * THIS IS A GENERATED CLASS
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // SmallRyeContextPropagationProcessor$build
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime is called before initializeManagedExecutor. The value under proxykey64
        // is cast to ExecutorService here, while other steps read the same key as a
        // ScheduledExecutorService.
        recorder.configureRuntime(
                ((ExecutorService) startupContext
                        .getValue("proxykey64")),
                ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        // The executor is looked up again instead of reused from a local, and both lookups read
        // the same key.
        startupContext.putValue("proxykey69", recorder.initializeManagedExecutor(
                ((ExecutorService) startupContext
                        .getValue("proxykey64"))));
        return;
    }

    public Object[] $quarkus$createArray() {
        // SmallRyeContextPropagationProcessor$build
        return (new Object[] {
        });
    }

}
