package io.quarkus.deployment.steps;

/**
 * Stores the default datasource under proxykey92, which SyntheticBeansProcessor.initRuntime
 * registers as a bean. The recorder creates it at once through the DataSources bean.
 */
public class AgroalProcessor$generateDataSourceBeans582287310 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        context.putValue("proxykey92" , recorder.agroalDataSourceSupplier("<default>", io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
