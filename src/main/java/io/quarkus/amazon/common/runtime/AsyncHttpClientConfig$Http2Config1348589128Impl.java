/*
 * Binds three HTTP/2 settings from SmallRyeConfig into fields and hands them back through the
 * interface getters. The context constructor extends the shared key prefix in the context's
 * StringBuilder with each property name after the naming strategy. It reads that key with the
 * property's converter, then trims the builder back to its starting length so the caller's prefix
 * is intact afterwards. A failed read goes to context.reportProblem rather than being thrown, so
 * later properties are still read and the failed field stays null.
 */
package io.quarkus.amazon.common.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.spi.Converter;

public class AsyncHttpClientConfig$Http2Config1348589128Impl implements ConfigMappingObject,
        AsyncHttpClientConfig.Http2Config {

    private OptionalInt initialWindowSize;
    private Optional healthCheckPingPeriod;
    private Optional maxStreams;

    /**
     * Leaves every field null, so each getter returns null until a context-based construction
     * fills them.
     */
    public AsyncHttpClientConfig$Http2Config1348589128Impl() {
    }

    public AsyncHttpClientConfig$Http2Config1348589128Impl(final ConfigMappingContext context) {
        final StringBuilder sb;
        // The saved length is the point each key is cut back to: with prefix p the first key
        // becomes p.<mapped name>, and with an empty prefix no dot is added.
        final int length = (sb = context.getStringBuilder()).length();
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("initialWindowSize"));
        final SmallRyeConfig config$key = context.getConfig();
        final String key$key = sb.toString();
        final Converter converter$key = context.getValueConverter(AsyncHttpClientConfig.Http2Config.class,
                "initialWindowSize");
        try {
            // Read with getValue and cast, so the converter must yield an OptionalInt; a
            // ClassCastException is a RuntimeException and goes to reportProblem like any other
            // failure.
            initialWindowSize = (OptionalInt) config$key.getValue(key$key, converter$key);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(length);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("healthCheckPingPeriod"));
        final SmallRyeConfig config$key2 = context.getConfig();
        final String key$key2 = sb.toString();
        final Converter converter$key2 = context.getValueConverter(AsyncHttpClientConfig.Http2Config.class,
                "healthCheckPingPeriod");
        try {
            healthCheckPingPeriod = config$key2.getOptionalValue(key$key2, converter$key2);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(length);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(context.applyNamingStrategy("maxStreams"));
        final SmallRyeConfig config$key3 = context.getConfig();
        final String key$key3 = sb.toString();
        final Converter converter$key3 = context.getValueConverter(AsyncHttpClientConfig.Http2Config.class,
                "maxStreams");
        try {
            maxStreams = config$key3.getOptionalValue(key$key3, converter$key3);
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(length);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext context) {
        // no optional groups to fill in
        context.getStringBuilder();
    }

    @Override
    public OptionalInt initialWindowSize() {
        return initialWindowSize;
    }

    @Override
    public Optional healthCheckPingPeriod() {
        return healthCheckPingPeriod;
    }

    @Override
    public Optional maxStreams() {
        return maxStreams;
    }
}
