/*
 * Builds the MongoDB client support supplier and stores it under proxykey90. Its inputs are an
 * empty bundle-name list and a one-item list of connection pool listeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * THIS IS A GENERATED CLASS
 */
public class MongoClientProcessor$build872006160 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // MongoClientProcessor$build
        MongoClientRecorder recorder = new MongoClientRecorder();
        // This list stays empty, so no bundle names are passed.
        List bundleNames = new ArrayList();
        // The capacity of 1 matches the single listener added next.
        List connectionPoolListeners = new ArrayList(1);
        // The Mongo metrics step stores proxykey39, so it must run before this one. The value is
        // added without a cast.
        connectionPoolListeners.add(startupContext.getValue("proxykey39"));
        startupContext.putValue("proxykey90",
                recorder.mongoClientSupportSupplier(bundleNames, connectionPoolListeners, false));
        return;
    }

    public Object[] $quarkus$createArray() {
        // MongoClientProcessor$build
        return (new Object[] {
        });
    }

}
