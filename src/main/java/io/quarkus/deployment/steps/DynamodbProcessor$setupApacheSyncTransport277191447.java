/*
 * Prepares the Apache HTTP sync transport for the DynamoDB client. deploy_0 stores the recorder's
 * sync config under proxykey350 and then passes that value to the Apache transport recorder. The
 * configured transport goes under proxykey355, which the client builder step reads, so this step
 * must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientApacheTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * THIS IS A GENERATED CLASS
 */
public class DynamodbProcessor$setupApacheSyncTransport277191447 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // DynamodbProcessor$setupApacheSyncTransport
        DynamodbConfig dynamodbConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(DynamodbConfig.class, "quarkus.dynamodb");
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        AmazonClientApacheTransportRecorder transportRecorder = new AmazonClientApacheTransportRecorder();
        startupContext.putValue("proxykey350", dynamodbRecorder.getSyncConfig());
        // The sync config is read back from the context instead of from a local, so the put under
        // proxykey350 must stay before this call.
        startupContext.putValue("proxykey355", transportRecorder.configureSync("dynamodb",
                ((RuntimeValue) startupContext.getValue("proxykey350"))));
        return;
    }

    public Object[] $quarkus$createArray() {
        // DynamodbProcessor$setupApacheSyncTransport
        return (new Object[] {
        });
    }

}
