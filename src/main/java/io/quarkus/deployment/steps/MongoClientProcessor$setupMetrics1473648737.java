/*
 * Creates a Micrometer connection pool listener for MongoDB and stores it under proxykey39. The
 * Mongo client build step then adds it to its listener list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS
 */
public class MongoClientProcessor$setupMetrics1473648737 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    /**
     * Writes proxykey39 without reading any key, so it can run before the step that consumes it.
     */
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // MongoClientProcessor$setupMetrics
        startupContext.putValue("proxykey39", new MongoClientRecorder().createMicrometerConnectionPoolListener());
        return;
    }

    public Object[] $quarkus$createArray() {
        // MongoClientProcessor$setupMetrics
        return (new Object[] {
        });
    }

}
