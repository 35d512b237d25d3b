/*
 * Static-init task that asks the Agroal recorder for a supplier wrapping a datasource support
 * object for a single datasource and stores it in the shared startup context. deploy names the
 * step, then deploy_0 builds and stores the value.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the datasource support under proxykey62, which SyntheticBeansProcessor.initStatic registers
 * as a bean: the default datasource, of db-kind postgresql, with the PostgreSQL driver.
 */
public class AgroalProcessor$generateDataSourceSupportBean552218331 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.agroal.runtime.AgroalRecorder recorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        java.util.Map entries = new java.util.HashMap();
        // The map key repeats the name held in the entry, "<default>".
        entries.put("<default>", new io.quarkus.agroal.runtime.DataSourceSupport.Entry("<default>", "postgresql", java.util.Optional.empty(), "org.postgresql.Driver", true));
        context.putValue("proxykey62" , recorder.dataSourceSupportSupplier(new io.quarkus.agroal.runtime.DataSourceSupport(false, false, entries)));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
