/*
 * Asks VertxRecorder for its current-context factory and stores the returned object in the shared
 * startup context under "proxykey56" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxProcessor$currentContextFactory1330623448 implements StartupTask  {
  public VertxProcessor$currentContextFactory1330623448() { }
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
    deploy_0(context,$quarkus$createArray());
  }
  public void deploy_0(StartupContext context, Object[] args) {
    io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
    // The factory is held as an untyped Object, so any reader of "proxykey56" must cast it.
    Object contextFactory = recorder.currentContextFactory();
    context.putValue("proxykey56",contextFactory);
  }
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
