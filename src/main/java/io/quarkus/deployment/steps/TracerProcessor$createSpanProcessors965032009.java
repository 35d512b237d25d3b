/*
 * Creates the span processors with TracerRecorder and stores the result under proxykey388. Like
 * the other tracer tasks it reads no value from the context and keeps no reference once deploy
 * returns.
 */
package io.quarkus.deployment.steps;

public class TracerProcessor$createSpanProcessors965032009 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.createSpanProcessors");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.opentelemetry.runtime.tracing.TracerRecorder recorder = new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder();

        context.putValue("proxykey388" , recorder.createSpanProcessors());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
