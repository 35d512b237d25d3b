/*
 * Creates the main router and its Mutiny counterpart and publishes them under "proxykey84" and
 * "proxykey85" for later tasks, the finalizeRouter task among them. initializeRouter builds the
 * router from the Vert.x supplier, and createMutinyRouter then wraps the router it reads back from
 * the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask  {
  public VertxHttpProcessor$preinitializeRouter1141331088() { }
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
    deploy_0(context,$quarkus$createArray());
  }
  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig_ 
      = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
    io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig_ 
      = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
    io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration_ 
      = io.quarkus.runtime.generated.Config.HttpConfiguration;
    io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration_ 
      = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
    io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> httpConfigurationValue 
      = new io.quarkus.runtime.RuntimeValue (httpConfiguration_);
    io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration> managementConfigurationValue 
      = new io.quarkus.runtime.RuntimeValue (managementInterfaceConfiguration_);
    io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
      httpBuildTimeConfig_,
      managementInterfaceBuildTimeConfig_,
      httpConfigurationValue,
      managementConfigurationValue
    );
    Object vertxSupplier
      = context.getValue("proxykey67");
    // This is the same recorder call the initializeRouter task uses for the framework router. The
    // two results are kept apart only by their keys: "proxykey84" here and "proxykey95" there.
    io.quarkus.runtime.RuntimeValue router = recorder.initializeRouter((java.util.function.Supplier) vertxSupplier);
    // The put has to happen before the next statement, because createMutinyRouter gets the router
    // by reading "proxykey84" back rather than from the local variable.
    context.putValue("proxykey84",router);
    Object mutinyRouter 
      = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey84"));
    context.putValue("proxykey85",mutinyRouter);
  }
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
