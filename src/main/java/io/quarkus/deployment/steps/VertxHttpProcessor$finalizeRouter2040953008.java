/*
 * Completes the HTTP routing set-up: it creates a graceful-shutdown filter, mounts the framework
 * router onto the main router at "/q/", wraps one handler from the context in a filter, and hands
 * all of it to recorder.finalizeRouter. It depends on earlier tasks having placed values in the
 * shared context: the main and Mutiny routers under "proxykey84" and "proxykey85" (put by the
 * preinitializeRouter task) and the framework router under "proxykey95" (put by the
 * initializeRouter task). It must therefore run after both of those tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask  {
  public VertxHttpProcessor$finalizeRouter2040953008() { }
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
    io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
    // The filter is stored under "proxykey401" and read back below as gracefulshutdownfilter_, so
    // finalizeRouter receives this same instance.
    context.putValue("proxykey401",gracefulShutdownFilter);
    Object mainRouter = context.getValue("proxykey84");
    Object frameworkRouter = context.getValue("proxykey95");
    String frameworkRootPath = "/q/";
    // Both context values are cast to RuntimeValue, so a non-null entry of another type fails here
    // with ClassCastException.
    recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) mainRouter,(io.quarkus.runtime.RuntimeValue) frameworkRouter,frameworkRootPath);
    // A capacity of 1 matches the single filter added below; the list still grows if more are
    // added.
    java.util.ArrayList filters = new java.util.ArrayList(
      1
    );
    Object filterHandler = context.getValue("proxykey41");
    // The only filter in the list wraps the handler stored under "proxykey41". It has priority 300
    // and is not marked as a failure handler.
    io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
    filter.setFailureHandler(false);
    filter.setHandler((io.vertx.core.Handler) filterHandler);
    filter.setPriority(300);
    filters.add(filter);
    java.util.ArrayList emptyList = new java.util.ArrayList();
    io.quarkus.runtime.LiveReloadConfig liveReloadConfig 
      = io.quarkus.runtime.generated.Config.LiveReloadConfig;
    java.util.Optional optional = java.util.Optional.empty();
    io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig 
      = io.quarkus.runtime.generated.Config.ShutdownConfig;
    Object beanContainer_ = context.getValue("proxykey384");
    Object vertxSupplier = context.getValue("proxykey67");
    // These lookups re-read the router keys fetched above, so finalizeRouter gets the same router
    // values that were just passed to mountFrameworkRouter.
    Object mainRouterValue = context.getValue("proxykey84");
    Object mutinyRouterValue = context.getValue("proxykey85");
    Object frameworkRouterValue = context.getValue("proxykey95");
    // The launch mode is fixed to NORMAL rather than read from the context.
    Object launchmode_ = io.quarkus.runtime.LaunchMode.NORMAL;
    Object gracefulshutdownfilter_ = context.getValue("proxykey401");
    Object executor = context.getValue("proxykey64");
    // The arguments are positional, so each null, false, empty list and empty Optional fills its
    // own slot. The "/q/" path here repeats the framework root passed to mountFrameworkRouter
    // above.
    recorder.finalizeRouter(
      (io.quarkus.arc.runtime.BeanContainer) beanContainer_,
      null,
      filters,
      emptyList,
      (java.util.function.Supplier) vertxSupplier,
      liveReloadConfig,
      optional,
      (io.quarkus.runtime.RuntimeValue) mainRouterValue,
      (io.quarkus.runtime.RuntimeValue) mutinyRouterValue,
      (io.quarkus.runtime.RuntimeValue) frameworkRouterValue,
      null,
      "/",
      "/q/",
      (io.quarkus.runtime.LaunchMode) launchmode_,
      false,
      null,
      (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) gracefulshutdownfilter_,
      shutdownConfig,
      (java.util.concurrent.Executor) executor
    );
  }
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
