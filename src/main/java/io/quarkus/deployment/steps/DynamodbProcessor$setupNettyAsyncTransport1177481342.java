/*
 * Looks up the quarkus.dynamodb config mapping, builds a DynamoDB recorder from it and stores the
 * recorder's async transport config under proxykey354. No transport is created in this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * THIS IS A GENERATED CLASS
 */
public class DynamodbProcessor$setupNettyAsyncTransport1177481342 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // DynamodbProcessor$setupNettyAsyncTransport
        DynamodbConfig dynamodbConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(DynamodbConfig.class, "quarkus.dynamodb");
        // A new recorder is built on each run from the mapping looked up just above.
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        // No key is read here, so this step needs no value from earlier steps.
        startupContext.putValue("proxykey354", dynamodbRecorder.getAsyncConfig());
        return;
    }

    public Object[] $quarkus$createArray() {
        // DynamodbProcessor$setupNettyAsyncTransport
        return (new Object[] {
        });
    }

}
