/*
 * Builds the DynamoDB sync client builder at startup and applies the shared Amazon client settings
 * to it, passing each intermediate value through the StartupContext by key. deploy records the
 * step name and then calls deploy_0. deploy_0 reads the quarkus.dynamodb config mapping and
 * fetches the sync transport an earlier step stored under proxykey355. It then combines the
 * builder, the AWS and SDK configs, the build-time config and the scheduled executor from
 * proxykey64 into one configured result under proxykey361.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientCommonRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * THIS IS A GENERATED CLASS
 */
public class DynamodbProcessor$createClientBuilders1377290007 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so the context already names this step while
        // its values are created.
        startupContext.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // DynamodbProcessor$createClientBuilders
        DynamodbConfig dynamodbConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(DynamodbConfig.class, "quarkus.dynamodb");
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        AmazonClientCommonRecorder commonRecorder = new AmazonClientCommonRecorder();
        startupContext.putValue("proxykey358", dynamodbRecorder.getAwsConfig());
        startupContext.putValue("proxykey359", dynamodbRecorder.getSdkConfig());
        // The Apache sync transport step stores proxykey355, so it must run first, and the cast
        // assumes the stored value is a RuntimeValue.
        Object syncTransport = startupContext.getValue("proxykey355");
        startupContext.putValue("proxykey360",
                dynamodbRecorder.createSyncBuilder(((RuntimeValue) syncTransport)));
        DynamodbBuildTimeConfig buildTimeConfig = ((SmallRyeConfig) ConfigProvider
                .getConfig()).getConfigMapping(DynamodbBuildTimeConfig.class, "quarkus.dynamodb");
        // This reads back proxykey360, proxykey358 and proxykey359, which were put earlier in this
        // method, so those puts must stay above this call. The string "dynamodb" names the client
        // being configured.
        startupContext.putValue("proxykey361", commonRecorder.configure(((RuntimeValue) startupContext
                .getValue("proxykey360")), ((RuntimeValue) startupContext
                        .getValue("proxykey358")), ((RuntimeValue) startupContext
                                .getValue("proxykey359")), buildTimeConfig,
                ((ScheduledExecutorService) startupContext
                        .getValue("proxykey64")),
                "dynamodb"));
        return;
    }

    /**
     * Returns a new zero-length array on each call, and deploy hands it to deploy_0 as its
     * parameters.
     */
    public Object[] $quarkus$createArray() {
        // DynamodbProcessor$createClientBuilders
        return (new Object[] {
        });
    }

}
