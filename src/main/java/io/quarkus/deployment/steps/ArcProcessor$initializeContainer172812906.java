package io.quarkus.deployment.steps;

/**
 * Initializes the bean container with the current context factory under proxykey56 and stores the
 * bean container under proxykey384, which finalizeRouter reads.
 */
public class ArcProcessor$initializeContainer172812906 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        // Any Throwable from the recorder, checked ones included, leaves through rethrow unchanged.
        try {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        java.lang.Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object currentContextFactory = context.getValue("proxykey56");
        io.quarkus.arc.ArcContainer container = recorder.initContainer((io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.runtime.RuntimeValue) currentContextFactory, false);
        context.putValue("proxykey384" , recorder.initBeanContainer(container, new java.util.ArrayList()));
        } catch (Throwable t) { throw rethrow(t); }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
