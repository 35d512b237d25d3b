/*
 * Does the same wrapping as the runtime task, but for beans initialized statically. deploy_0 wraps
 * three values stored by earlier tasks under proxykey25, proxykey62 and proxykey90, and saves them
 * under proxykey367 to proxykey369. It then gathers them by bean identifier into a map for
 * initStaticSupplierBeans, so those three source keys must already be in the context when deploy
 * runs.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();

        // Each cast picks which createFunction overload is called, RuntimeValue for the first and
        // Supplier for the other two. A stored value of another type fails here with
        // ClassCastException.
        context.putValue("proxykey367" , recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey25")));
        context.putValue("proxykey368" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey62")));
        context.putValue("proxykey369" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey90")));
        java.util.Map map = new java.util.HashMap();


        java.lang.Object proxykey369 = context.getValue("proxykey369");
        map.put("io_quarkus_mongodb_runtime_MongoClientSupport_fd4cc49417d49533edf4c6356ca483265120af22", proxykey369);

        java.lang.Object proxykey367 = context.getValue("proxykey367");
        map.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_a462db23b1edc54f64563b812c89553f5d899a82", proxykey367);

        java.lang.Object proxykey368 = context.getValue("proxykey368");
        map.put("io_quarkus_agroal_runtime_DataSourceSupport_3b730978c4e0d14dd46ee3d7e359d0eb99628b33", proxykey368);

        recorder.initStaticSupplierBeans(map);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
