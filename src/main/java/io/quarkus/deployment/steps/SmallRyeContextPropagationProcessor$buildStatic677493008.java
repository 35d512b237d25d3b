/*
 * Sets up the static part of context propagation. Three thread context providers (ArC,
 * OpenTelemetry and JTA) and one Mutiny context manager extension are collected into lists and
 * passed to configureStaticInit. Nothing is read from or written to the StartupContext, so this
 * step does not depend on values from other steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.opentelemetry.runtime.propagation.OpenTelemetryMpContextPropagationProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * THIS IS A GENERATED CLASS
 */
public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // SmallRyeContextPropagationProcessor$buildStatic
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The capacity of 3 matches the three providers added next, and the recorder receives them
        // in this order.
        List providers = new ArrayList(3);
        providers.add(new ArcContextProvider());
        providers.add(new OpenTelemetryMpContextPropagationProvider());
        providers.add(new JtaContextProvider());
        // The capacity of 1 matches the single Mutiny extension added next.
        List extensions = new ArrayList(1);
        extensions.add(new MutinyContextManagerExtension());
        // Both lists are built fresh on each deploy and passed over whole.
        recorder.configureStaticInit(providers, extensions);
        return;
    }

    public Object[] $quarkus$createArray() {
        // SmallRyeContextPropagationProcessor$buildStatic
        return (new Object[] {
        });
    }

}
