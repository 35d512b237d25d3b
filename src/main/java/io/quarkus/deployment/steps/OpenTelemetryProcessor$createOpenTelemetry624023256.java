/*
 * Creates the OpenTelemetry instance at startup, hooks Vert.x into its context storage, and
 * creates and registers the tracers. The OpenTelemetry instance is stored under proxykey74 and
 * read back to build tracers under proxykey78. Those tracers are read back again for setTracer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

/**
 * THIS IS A GENERATED CLASS
 */
public class OpenTelemetryProcessor$createOpenTelemetry624023256 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // OpenTelemetryProcessor$createOpenTelemetry
        OpenTelemetryRecorder openTelemetryRecorder = new OpenTelemetryRecorder();
        InstrumentationRecorder instrumentationRecorder = new InstrumentationRecorder();
        startupContext.putValue("proxykey74", openTelemetryRecorder.createOpenTelemetry(
                ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"))));
        // Context storage is created eagerly right after OpenTelemetry and before the Vert.x
        // supplier is stored on it.
        openTelemetryRecorder.eagerlyCreateContextStorage();
        // Reads the Vert.x supplier that an earlier step stored under proxykey67.
        openTelemetryRecorder.storeVertxOnContextStorage(
                ((Supplier) startupContext
                        .getValue("proxykey67")));
        // Must stay after the put under proxykey74, since the tracers are built from the value
        // read back here.
        startupContext.putValue("proxykey78",
                instrumentationRecorder.createTracers(((RuntimeValue) startupContext.getValue("proxykey74"))));
        // Registers the tracers stored just above, so it depends on that put.
        instrumentationRecorder.setTracer(((RuntimeValue) startupContext.getValue("proxykey78")));
        return;
    }

    public Object[] $quarkus$createArray() {
        // OpenTelemetryProcessor$createOpenTelemetry
        return (new Object[] {
        });
    }

}
