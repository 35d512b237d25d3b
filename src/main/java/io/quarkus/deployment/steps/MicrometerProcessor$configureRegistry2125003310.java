/*
 * Configures the Micrometer registries at startup from Config.MicrometerConfig and the shutdown
 * context. Nothing is stored back into the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

/**
 * THIS IS A GENERATED CLASS
 */
public class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    /**
     * A new empty HashSet is passed as the second argument, so nothing is supplied through it. The
     * ShutdownContext is read under its full class name as the key, not under a proxykey.
     */
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // MicrometerProcessor$configureRegistry
        new MicrometerRecorder().configureRegistries(Config.MicrometerConfig, new HashSet(),
                ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        return;
    }

    public Object[] $quarkus$createArray() {
        // MicrometerProcessor$configureRegistry
        return (new Object[] {
        });
    }

}
