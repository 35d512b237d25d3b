/*
 * Sets up HTTP basic authentication at startup from the HTTP runtime and build-time config. It
 * stores the recorder's result in the StartupContext under proxykey47 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * THIS IS A GENERATED CLASS
 */
public class HttpSecurityProcessor$initBasicAuth1852400379 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        Object[] parameters = $quarkus$createArray();
        this.deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        // HttpSecurityProcessor$initBasicAuth
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // The recorder's constructor takes the runtime config wrapped in a RuntimeValue, while the
        // build-time config is passed to it directly.
        RuntimeValue configurationValue = new RuntimeValue(httpConfiguration);
        // Config.HttpBuildTimeConfig goes both to the constructor and to setupBasicAuth. Both uses
        // read the same static field, the one already held in buildTimeConfig.
        startupContext.putValue("proxykey47", new HttpSecurityRecorder(configurationValue, buildTimeConfig)
                .setupBasicAuth(Config.HttpBuildTimeConfig));
        return;
    }

    public Object[] $quarkus$createArray() {
        // HttpSecurityProcessor$initBasicAuth
        return (new Object[] {
        });
    }

}
