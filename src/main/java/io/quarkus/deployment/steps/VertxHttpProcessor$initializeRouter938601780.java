/*
 * Creates a router from the Vert.x supplier, stores it in the shared context under "proxykey95",
 * and registers seven SmallRye health handlers on it, each on its own path under "/health". Each
 * registration builds a BasicRoute with its path, a new handler instance and the BLOCKING handler
 * type. It then passes the router, re-read from the context, to recorder.addRoute, so all seven
 * routes go onto the router just stored. The finalizeRouter task later reads this key as its
 * framework router and mounts it at "/q/", so this task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxHttpProcessor$initializeRouter938601780 implements StartupTask  {
  public VertxHttpProcessor$initializeRouter938601780() { }
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
    // This recorder instance is local to the task, and values reach other tasks only through
    // context entries.
    io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
      httpBuildTimeConfig_,
      managementInterfaceBuildTimeConfig_,
      httpConfigurationValue,
      managementConfigurationValue
    );
    // The Vert.x supplier under "proxykey67" must already be in the context when this task runs.
    // It is cast to Supplier for initializeRouter.
    Object vertxSupplier
      = context.getValue("proxykey67");
    io.quarkus.runtime.RuntimeValue router = recorder.initializeRouter((java.util.function.Supplier) vertxSupplier);
    // The router is stored before any route is added so that each addRoute block below can fetch
    // it by key. Because the stored value is the router being filled, readers of "proxykey95" see
    // the routes added after this put.
    context.putValue("proxykey95",router);
    io.quarkus.vertx.http.runtime.BasicRoute basicroute_ = new io.quarkus.vertx.http.runtime.BasicRoute();
    basicroute_.setPath("/health");
    io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallryehealthhandler_ = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
    Object routerbuild_ = context.getValue("proxykey95");
    // BLOCKING keeps these health handlers off the event loop.
    Object handlertype_ = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
    recorder.addRoute(
      (io.quarkus.runtime.RuntimeValue) routerbuild_,
      basicroute_,
      smallryehealthhandler_,
      (io.quarkus.vertx.http.runtime.HandlerType) handlertype_
    );
    // Each block repeats the same pattern: a new route, a new handler, a fresh context lookup, the
    // BLOCKING type and then addRoute. Only the path and the handler class differ between the
    // seven blocks.
    io.quarkus.vertx.http.runtime.BasicRoute basicroute_2 = new io.quarkus.vertx.http.runtime.BasicRoute();
    basicroute_2.setPath("/health/live");
    io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallryelivenesshandler_ 
      = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
    Object routerbuild_2 = context.getValue("proxykey95");
    Object handlertype_2 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
    recorder.addRoute(
      (io.quarkus.runtime.RuntimeValue) routerbuild_2,
      basicroute_2,
      smallryelivenesshandler_,
      (io.quarkus.vertx.http.runtime.HandlerType) handlertype_2
    );
    io.quarkus.vertx.http.runtime.BasicRoute basicroute_3 = new io.quarkus.vertx.http.runtime.BasicRoute();
    basicroute_3.setPath("/health/ready");
    io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallryereadinesshandler_ 
      = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
    Object routerbuild_3 = context.getValue("proxykey95");
    Object handlertype_3 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
    recorder.addRoute(
      (io.quarkus.runtime.RuntimeValue) routerbuild_3,
      basicroute_3,
      smallryereadinesshandler_,
      (io.quarkus.vertx.http.runtime.HandlerType) handlertype_3
    );
    io.quarkus.vertx.http.runtime.BasicRoute basicroute_4 = new io.quarkus.vertx.http.runtime.BasicRoute();
    // The bare group path and the wildcard path below are two separate routes with different
    // handler classes: SmallRyeHealthGroupHandler here and SmallRyeIndividualHealthGroupHandler
    // there.
    basicroute_4.setPath("/health/group");
    io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallryehealthgrouphandler_ 
      = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
    Object routerbuild_4 = context.getValue("proxykey95");
    Object handlertype_4 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
    recorder.addRoute(
      (io.quarkus.runtime.RuntimeValue) routerbuild_4,
      basicroute_4,
      smallryehealthgrouphandler_,
      (io.quarkus.vertx.http.runtime.HandlerType) handlertype_4
    );
    io.quarkus.vertx.http.runtime.BasicRoute basicroute_5 = new io.quarkus.vertx.http.runtime.BasicRoute();
    basicroute_5.setPath("/health/group/*");
    io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler smallryeindividualhealthgrouphandler_ 
      = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
    Object routerbuild_5 = context.getValue("proxykey95");
    Object handlertype_5 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
    recorder.addRoute(
      (io.quarkus.runtime.RuntimeValue) routerbuild_5,
      basicroute_5,
      smallryeindividualhealthgrouphandler_,
      (io.quarkus.vertx.http.runtime.HandlerType) handlertype_5
    );
    io.quarkus.vertx.http.runtime.BasicRoute basicroute_6 = new io.quarkus.vertx.http.runtime.BasicRoute();
    basicroute_6.setPath("/health/well");
    io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallryewellnesshandler_ 
      = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
    Object routerbuild_6 = context.getValue("proxykey95");
    Object handlertype_6 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
    recorder.addRoute(
      (io.quarkus.runtime.RuntimeValue) routerbuild_6,
      basicroute_6,
      smallryewellnesshandler_,
      (io.quarkus.vertx.http.runtime.HandlerType) handlertype_6
    );
    // This is the last registration. A new health path needs another block like these, which reads
    // "proxykey95" again before calling addRoute.
    io.quarkus.vertx.http.runtime.BasicRoute basicroute_7 = new io.quarkus.vertx.http.runtime.BasicRoute();
    basicroute_7.setPath("/health/started");
    io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallryestartuphandler_ 
      = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
    Object routerbuild_7 = context.getValue("proxykey95");
    Object handlertype_7 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
    recorder.addRoute(
      (io.quarkus.runtime.RuntimeValue) routerbuild_7,
      basicroute_7,
      smallryestartuphandler_,
      (io.quarkus.vertx.http.runtime.HandlerType) handlertype_7
    );
  }
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
