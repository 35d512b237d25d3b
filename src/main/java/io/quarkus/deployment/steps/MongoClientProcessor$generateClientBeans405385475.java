package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * THIS IS A GENERATED CLASS
 */
public class MongoClientProcessor$generateClientBeans405385475 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    /**
     * Initialization uses the value under "proxykey344", so the step writing that key must run
     * before this one.
     */
    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // MongoClientProcessor$generateClientBeans
        new MongoClientRecorder().performInitialization(Config.MongodbConfig,
                ((RuntimeValue) startupContext.getValue("proxykey344")));
        return;
    }

    public Object[] $quarkus$createArray() {
        // MongoClientProcessor$generateClientBeans
        return (new Object[] {
        });
    }

}
