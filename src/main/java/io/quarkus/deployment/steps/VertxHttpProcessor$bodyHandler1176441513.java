/*
 * Builds a request-body handler from the HTTP recorder and publishes it in the shared startup
 * context under "proxykey83", where later startup tasks can fetch it by that key. deploy names the
 * step and then hands off to deploy_0 with an empty argument array. The recorder is built from the
 * four configuration objects held in static fields of the runtime Config class, with the two
 * runtime ones wrapped in RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask  {
  public VertxHttpProcessor$bodyHandler1176441513() { }
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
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
    Object bodyHandler = recorder.createBodyHandler();
    // Later steps reach the handler only through this key, so renaming it here without changing
    // every reader breaks their lookup.
    context.putValue("proxykey83",bodyHandler);
  }
  /**
   * deploy_0 never reads its args parameter, so this empty array carries no data.
   */
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
