/*
 * Configures Vert.x through VertxRecorder with empty message-consumer and codec maps, then forces
 * it to start and stores the result under "proxykey344".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxProcessor$build609260703 implements StartupTask  {
  public VertxProcessor$build609260703() { }
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxProcessor.build");
    deploy_0(context,$quarkus$createArray());
  }
  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
    java.util.HashMap messageConsumerConfigurations = new java.util.HashMap();
    java.util.HashMap codecByClass = new java.util.HashMap();
    Object vertxSupplier
      = context.getValue("proxykey67");
    // The launch mode is fixed to NORMAL, as in the HTTP tasks.
    Object launchmode_ = io.quarkus.runtime.LaunchMode.NORMAL;
    Object shutdowncontext_ 
      = context.getValue("io.quarkus.runtime.ShutdownContext");
    // Configuration has to come first: forceStart below uses the same "proxykey67" supplier, so it
    // runs only after configureVertx has been handed that supplier.
    recorder.configureVertx(
      (java.util.function.Supplier) vertxSupplier,
      messageConsumerConfigurations,
      (io.quarkus.runtime.LaunchMode) launchmode_,
      (io.quarkus.runtime.ShutdownContext) shutdowncontext_,
      codecByClass
    );
    Object startSupplier
      = context.getValue("proxykey67");
    Object vertx = recorder.forceStart((java.util.function.Supplier) startSupplier);
    context.putValue("proxykey344",vertx);
  }
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
