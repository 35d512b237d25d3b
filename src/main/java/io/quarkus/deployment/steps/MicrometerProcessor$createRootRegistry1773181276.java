/*
 * Creates the root Micrometer registry from Config.MicrometerConfig and stores it under
 * proxykey397.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * THIS IS A GENERATED CLASS
 */
public class MicrometerProcessor$createRootRegistry1773181276 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    /**
     * The path strings "/q/" and "/" are fixed in the call and are not read from configuration.
     */
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // MicrometerProcessor$createRootRegistry
        startupContext.putValue("proxykey397",
                new MicrometerRecorder().createRootRegistry(Config.MicrometerConfig, "/q/", "/"));
        return;
    }

    public Object[] $quarkus$createArray() {
        // MicrometerProcessor$createRootRegistry
        return (new Object[] {
        });
    }

}
