/*
 * Binds three optional SDK settings from SmallRyeConfig into fields returned by the SdkConfig
 * getters. The context constructor appends each property name, mapped by the naming strategy, to
 * the shared key prefix and reads it as an Optional through its converter. It resets the builder
 * to its entry length before the next key and on exit. Read failures are reported to the context
 * instead of thrown, leaving that field null.
 */
package io.quarkus.amazon.common.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class SdkConfig1567978731Impl implements ConfigMappingObject, SdkConfig {

    private Optional apiCallTimeout;
    private Optional apiCallAttemptTimeout;
    private Optional endpointOverride;

    /**
     * Leaves all three fields null; the getters then return null rather than an empty Optional.
     */
    public SdkConfig1567978731Impl() {
    }

    public SdkConfig1567978731Impl(final ConfigMappingContext context) {
        final StringBuilder sb;
        // Every key is built from this length, e.g. prefix p yields p.<mapped apiCallTimeout>; the
        // dot is skipped when the prefix is empty so top-level keys carry no leading separator.
        final int length = (sb = context.getStringBuilder()).length();
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("apiCallTimeout"));
        final SmallRyeConfig config$key = context.getConfig();
        final String key$key = sb.toString();
        final Converter converter$key = context.getValueConverter(SdkConfig.class, "apiCallTimeout");
        try {
            apiCallTimeout = config$key.getOptionalValue(key$key, converter$key);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(length);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("apiCallAttemptTimeout"));
        final SmallRyeConfig config$key2 = context.getConfig();
        final String key$key2 = sb.toString();
        final Converter converter$key2 = context.getValueConverter(SdkConfig.class, "apiCallAttemptTimeout");
        try {
            apiCallAttemptTimeout = config$key2.getOptionalValue(key$key2, converter$key2);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(length);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("endpointOverride"));
        final SmallRyeConfig config$key3 = context.getConfig();
        final String key$key3 = sb.toString();
        final Converter converter$key3 = context.getValueConverter(SdkConfig.class, "endpointOverride");
        try {
            endpointOverride = config$key3.getOptionalValue(key$key3, converter$key3);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(length);
    }

    /**
     * No nested groups exist here, so nothing is filled in and the builder is left as it is.
     */
    @Override
    public void fillInOptionals(final ConfigMappingContext context) {
        // no optional groups to fill in
        context.getStringBuilder();
    }

    @Override
    public Optional apiCallTimeout() {
        return apiCallTimeout;
    }

    @Override
    public Optional apiCallAttemptTimeout() {
        return apiCallAttemptTimeout;
    }

    @Override
    public Optional endpointOverride() {
        return endpointOverride;
    }
}
