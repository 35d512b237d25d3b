/*
 * Wraps values that earlier startup tasks left in the shared StartupContext into functions. It
 * then hands them, keyed by bean identifier, to the recorder for beans initialized at runtime.
 * deploy names the step on the context and then runs deploy_0, which stores twelve wrapped
 * functions under new keys and then reads them back into a map. Some inputs come from other tasks:
 * proxykey64 from ThreadPoolSetup.createExecutor, and proxykey67, proxykey70 and proxykey71 from
 * VertxCoreProcessor.build, so those tasks must run before this one.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The array from $quarkus$createArray is empty, and deploy_0 does not read it.
        deploy_0(context, $quarkus$createArray());
    }


    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] $quarkus_createArray) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();

        // Each cast must match the runtime type of the stored value, or it throws
        // ClassCastException before createFunction runs. The command-line arguments are read under
        // their own fixed key rather than a numbered one.
        context.putValue("proxykey363" , recorder.createFunction((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey364" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey47")));
        // With no cast the argument's static type is Object, so this call resolves to a
        // createFunction overload that takes Object rather than the Supplier or RuntimeValue ones.
        context.putValue("proxykey365" , recorder.createFunction(context.getValue("proxykey64")));
        context.putValue("proxykey370" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey69")));
        context.putValue("proxykey371" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey67")));
        context.putValue("proxykey372" , recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey77")));
        context.putValue("proxykey373" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey71")));
        context.putValue("proxykey374" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey70")));
        context.putValue("proxykey375" , recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey84")));
        context.putValue("proxykey376" , recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey85")));
        context.putValue("proxykey377" , recorder.createFunction((java.util.function.Supplier) context.getValue("proxykey92")));
        context.putValue("proxykey378" , recorder.createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey361")));
        // A HashMap keeps no insertion order, so the order of the puts below has no effect, and a
        // repeated key would replace the earlier entry.
        java.util.Map map = new java.util.HashMap();


        // Reading back the keys just stored puts the wrapped function into the map, not the
        // original supplier or runtime value.
        java.lang.Object proxykey364 = context.getValue("proxykey364");
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", proxykey364);

        java.lang.Object proxykey372 = context.getValue("proxykey372");
        map.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732", proxykey372);

        java.lang.Object proxykey370 = context.getValue("proxykey370");
        map.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", proxykey370);

        java.lang.Object proxykey373 = context.getValue("proxykey373");
        map.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", proxykey373);

        java.lang.Object proxykey374 = context.getValue("proxykey374");
        map.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", proxykey374);

        java.lang.Object proxykey363 = context.getValue("proxykey363");
        map.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", proxykey363);

        java.lang.Object proxykey365 = context.getValue("proxykey365");
        map.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", proxykey365);

        java.lang.Object proxykey375 = context.getValue("proxykey375");
        map.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", proxykey375);

        java.lang.Object proxykey378 = context.getValue("proxykey378");
        map.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_cc25aebd38f1eec2070a0c4d0fe7684938fc6156", proxykey378);

        java.lang.Object proxykey377 = context.getValue("proxykey377");
        map.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", proxykey377);

        java.lang.Object proxykey376 = context.getValue("proxykey376");
        map.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", proxykey376);

        java.lang.Object proxykey371 = context.getValue("proxykey371");
        map.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", proxykey371);

        // All twelve entries are passed in one call, so every wrapped function must be in the map
        // before this line.
        recorder.initRuntimeSupplierBeans(map);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
