/*
 * Run-time task that configures logging from the run-time log config, the build-time log config
 * and the console config handed to the recorder. It passes empty discovered components, empty
 * lists and map, empty optional values and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

/**
 * Sets up logging from the run-time LogConfig and stores the shutdown listener it returns under
 * proxykey88, which ShutdownListenerBuildStep.setupShutdown reads.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1349827155 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig));
        // One RuntimeValue holding Optional.empty() is passed in all three of its argument slots.
        io.quarkus.runtime.RuntimeValue none = new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty());
        // First task in runTimeInit, so every later run-time task logs through this setup; a
        // failure in an earlier step has no configured logging.
        context.putValue("proxykey88" , recorder.initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig, io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), new java.util.HashMap(), false, none, none, new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), none, io.quarkus.runtime.LaunchMode.NORMAL, true));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
