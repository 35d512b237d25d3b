/*
 * Gives a ShutdownRecorder, built from Config.ShutdownConfig, its list of shutdown listeners. The
 * list holds a new readiness listener plus two listeners that earlier steps stored under
 * proxykey88 and proxykey401.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

/**
 * THIS IS A GENERATED CLASS
 */
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // ShutdownListenerBuildStep$setupShutdown
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(shutdownConfig);
        // The capacity of 3 matches the three listeners added below, and setListeners receives
        // them in the order they are added.
        List listeners = new ArrayList(3);
        listeners.add(new ShutdownReadinessListener());
        // These are added as stored, without a cast, so the list holds whatever those steps put
        // under the two keys.
        listeners.add(startupContext.getValue("proxykey88"));
        listeners.add(startupContext.getValue("proxykey401"));
        shutdownRecorder.setListeners(listeners);
        return;
    }

    public Object[] $quarkus$createArray() {
        // ShutdownListenerBuildStep$setupShutdown
        return (new Object[] {
        });
    }

}
