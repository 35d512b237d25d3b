/*
 * Starts the HTTP server by calling recorder.startServer with the Vert.x supplier, the shutdown
 * context, a NORMAL launch mode and an I/O-thread supplier taken from the shared context. The
 * whole body sits in a try block whose catch passes any Throwable to rethrow. This lets checked
 * exceptions from startServer leave deploy_0 even though it declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$openSocket189362710 implements StartupTask  {
  public VertxHttpProcessor$openSocket189362710() { }
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
    deploy_0(context,$quarkus$createArray());
  }
  public void deploy_0(StartupContext context, Object[] args) {
    try {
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
    java.util.ArrayList emptyList = new java.util.ArrayList();
    Object vertxSupplier = context.getValue("proxykey67");
    // Unlike the "proxykey" entries, the shutdown context is stored under its fully qualified
    // class name, so it is looked up with that string.
    Object shutdowncontext_ 
      = context.getValue("io.quarkus.runtime.ShutdownContext");
    Object launchmode_ = io.quarkus.runtime.LaunchMode.NORMAL;
    // The value under "proxykey45" is cast to Supplier in the call below, so an entry of another
    // type fails at that cast.
    Object ioThreads = context.getValue("proxykey45");
    recorder.startServer(
      (java.util.function.Supplier) vertxSupplier,
      (io.quarkus.runtime.ShutdownContext) shutdowncontext_,
      (io.quarkus.runtime.LaunchMode) launchmode_,
      false,
      true,
      (java.util.function.Supplier) ioThreads,
      emptyList,
      false,
      true
    );
    } catch (Throwable t) { throw rethrow(t); }
  }
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast to T is unchecked and erased, so t is thrown unchanged with its original type. The
    // RuntimeException return type exists only so that callers can write throw rethrow(t).
    throw (T) t;
  }
}
