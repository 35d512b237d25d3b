/*
 * Creates the span exporter with TracerRecorder and stores it under proxykey395. It reads no value
 * from the context, and the recorder it constructs is used for this one call only.
 */
package io.quarkus.deployment.steps;

public class TracerProcessor$createSpanExporters419256817 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.createSpanExporters");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.opentelemetry.runtime.tracing.TracerRecorder recorder = new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder();

        context.putValue("proxykey395" , recorder.createSpanExporter());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
