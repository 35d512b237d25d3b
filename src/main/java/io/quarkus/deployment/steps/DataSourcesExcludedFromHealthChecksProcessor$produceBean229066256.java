/*
 * Static-init task that stores what the health-support recorder returns for the build-time
 * datasource config.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the datasource health support under proxykey25, which SyntheticBeansProcessor.initStatic
 * registers as a bean.
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean229066256 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder recorder = new io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder();
        // Only build-time config is read, which is already available in static init;
        // ApplicationImpl lists this task before SyntheticBeansProcessor.initStatic.
        context.putValue("proxykey25" , recorder.configureDataSourcesHealthSupport(io.quarkus.runtime.generated.Config.DataSourcesBuildTimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
