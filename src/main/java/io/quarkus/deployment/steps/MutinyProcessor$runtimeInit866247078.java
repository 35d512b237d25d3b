/*
 * Sets up Mutiny's runtime infrastructure from three context values: the scheduled executor under
 * proxykey64, the shutdown context under its class name, and the context handler under proxykey50.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

/**
 * THIS IS A GENERATED CLASS
 */
public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    /**
     * Nothing is stored back. All three keys must be filled by earlier steps, and each cast must
     * match the type that was stored.
     */
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // MutinyProcessor$runtimeInit
        new MutinyInfrastructure().configureMutinyInfrastructure(
                ((ScheduledExecutorService) startupContext
                        .getValue("proxykey64")),
                ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")),
                ((ContextHandler) startupContext
                        .getValue("proxykey50")));
        return;
    }

    public Object[] $quarkus$createArray() {
        // MutinyProcessor$runtimeInit
        return (new Object[] {
        });
    }

}
