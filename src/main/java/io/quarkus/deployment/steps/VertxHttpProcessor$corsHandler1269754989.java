package io.quarkus.deployment.steps;

/**
 * Stores the CORS handler under proxykey41; finalizeRouter installs it as the filter at priority
 * 300. With CORS off the handler is null and no filter is installed.
 */
public class VertxHttpProcessor$corsHandler1269754989 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.corsHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.vertx.http.runtime.cors.CORSRecorder recorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration);
        context.putValue("proxykey41" , recorder.corsHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
