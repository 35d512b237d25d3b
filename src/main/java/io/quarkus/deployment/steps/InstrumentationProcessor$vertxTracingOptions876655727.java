/*
 * Gets the Vert.x tracing options from a new instrumentation recorder and stores them under
 * proxykey54 so that later startup steps can read them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS
 */
public class InstrumentationProcessor$vertxTracingOptions876655727 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // InstrumentationProcessor$vertxTracingOptions
        startupContext.putValue("proxykey54", new InstrumentationRecorder().getVertxTracingOptions());
        return;
    }

    public Object[] $quarkus$createArray() {
        // InstrumentationProcessor$vertxTracingOptions
        return (new Object[] {
        });
    }

}
