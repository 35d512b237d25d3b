/*
 * Creates a tracing ID generator through TracerRecorder and stores it under proxykey391 for later
 * startup tasks. It reads no value from the context, and its recorder is used for this one call
 * only.
 */
package io.quarkus.deployment.steps;

public class TracerProcessor$createIdGenerator43180943 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.createIdGenerator");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.opentelemetry.runtime.tracing.TracerRecorder recorder = new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder();

        context.putValue("proxykey391" , recorder.createIdGenerator());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
