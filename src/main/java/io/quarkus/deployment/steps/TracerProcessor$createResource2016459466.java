/*
 * Creates the tracing resource from three literal strings and stores it under proxykey403. Unlike
 * the other tracer tasks it takes arguments, but all of them are fixed, so none depend on values
 * stored by other startup tasks.
 */
package io.quarkus.deployment.steps;

public class TracerProcessor$createResource2016459466 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.createResource");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.opentelemetry.runtime.tracing.TracerRecorder recorder = new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder();

        context.putValue("proxykey403" , recorder.createResource("3.2.4.Final", "nessie-quarkus-cli", "0.69.2"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
