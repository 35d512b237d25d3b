package io.quarkus.amazon.common.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * = Sync HTTP transport configuration
 *
 */
public class SyncHttpClientConfig106042401Impl implements ConfigMappingObject, SyncHttpClientConfig {

    /**
     * A Duration string indicating how long the client will wait for a connection before timing out.
     */
    private Duration connectionTimeout;

    /**
     * A Duration string indicating how long the client will wait for a socket operation before timing out. A socket operation
     * is a read or a write operation on the underlying TCP connection.
     */
    private Duration socketTimeout;

    /**
     * The configuration of the TLS key managers to use with the synchronous HTTP client
     */
    private TlsKeyManagersProviderConfig tlsKeyManagersProvider;

    /**
     * The configuration of the TLS trust managers to use with the synchronous HTTP client
     */
    private TlsTrustManagersProviderConfig tlsTrustManagersProvider;

    /**
     * The apache sync client config
     */
    private ApacheHttpClientConfig apache;

    public SyncHttpClientConfig106042401Impl() {
    }

    public SyncHttpClientConfig106042401Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // The context's builder holds the property path of the enclosing group. len marks where
        // that prefix ends, so each member name can be appended and then cut back.
        int len = (sb = mc.getStringBuilder()).length();
        // The '.' is added only when a prefix exists. A group at the root therefore
        // yields the bare member name rather than one that starts with a dot.
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mc.applyNamingStrategy("connectionTimeout"));
        {
            final SmallRyeConfig config = mc.getConfig();
            final String propName = sb.toString();
            final Converter converter = mc.getValueConverter(SyncHttpClientConfig.class, "connectionTimeout");
            // A missing or unconvertible value is reported to the context instead of thrown, so
            // problems from every property are collected. The field then stays null.
            try {
                connectionTimeout = (Duration) config.getValue(propName, converter);
            } catch (RuntimeException e) {
                mc.reportProblem(e);
            }
        }
        // Cutting back to len is needed before the next member. Otherwise names would pile up,
        // e.g. "x.connectionTimeout.socketTimeout".
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mc.applyNamingStrategy("socketTimeout"));
        {
            final SmallRyeConfig config = mc.getConfig();
            final String propName = sb.toString();
            final Converter converter = mc.getValueConverter(SyncHttpClientConfig.class, "socketTimeout");
            try {
                socketTimeout = (Duration) config.getValue(propName, converter);
            } catch (RuntimeException e) {
                mc.reportProblem(e);
            }
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mc.applyNamingStrategy("tlsKeyManagersProvider"));
        // The nested group is built while sb still ends with this member's name, because its
        // constructor reads the same builder as its own prefix.
        tlsKeyManagersProvider = mc.constructGroup(TlsKeyManagersProviderConfig.class);
        mc.registerEnclosedField(SyncHttpClientConfig.class, "tlsKeyManagersProvider", this, tlsKeyManagersProvider);
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mc.applyNamingStrategy("tlsTrustManagersProvider"));
        tlsTrustManagersProvider = mc.constructGroup(TlsTrustManagersProviderConfig.class);
        mc.registerEnclosedField(SyncHttpClientConfig.class, "tlsTrustManagersProvider", this, tlsTrustManagersProvider);
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mc.applyNamingStrategy("apache"));
        apache = mc.constructGroup(ApacheHttpClientConfig.class);
        mc.registerEnclosedField(SyncHttpClientConfig.class, "apache", this, apache);
        // Leaves the builder as it was received, so the caller's next sibling path is intact.
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    @Override
    public Duration connectionTimeout() {
        return connectionTimeout;
    }

    @Override
    public Duration socketTimeout() {
        return socketTimeout;
    }

    @Override
    public TlsKeyManagersProviderConfig tlsKeyManagersProvider() {
        return tlsKeyManagersProvider;
    }

    @Override
    public TlsTrustManagersProviderConfig tlsTrustManagersProvider() {
        return tlsTrustManagersProvider;
    }

    @Override
    public ApacheHttpClientConfig apache() {
        return apache;
    }
}
