/*
 * Builds the key-manager TLS settings from configuration. The constructor extends the context's
 * shared property-name builder for each member, builds the nested file-store group under that
 * name, reads and converts the type value, then restores the builder. A failed conversion is
 * reported to the context instead of thrown, so the type field stays null.
 */
package io.quarkus.amazon.common.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.Converter;

public class TlsKeyManagersProviderConfig254593006Impl implements ConfigMappingObject, TlsKeyManagersProviderConfig {

    /**
     * The file store configuration.
     */
    private FileStoreTlsManagersProviderConfig fileStore;

    /**
     * The type of the TLS key manager.
     */
    private TlsKeyManagersProviderType type;

    public TlsKeyManagersProviderConfig254593006Impl() {
    }

    public TlsKeyManagersProviderConfig254593006Impl(final ConfigMappingContext mc) {
        StringBuilder sb;
        // len keeps the caller's prefix length so each member can truncate back to it before
        // appending its own name.
        int len = (sb = mc.getStringBuilder()).length();
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mc.applyNamingStrategy("fileStore"));
        // The group is built while the builder holds this member's full name, so its own reads use
        // that name as their prefix.
        fileStore = mc.constructGroup(FileStoreTlsManagersProviderConfig.class);
        mc.registerEnclosedField(TlsKeyManagersProviderConfig.class, "fileStore", this, fileStore);
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(mc.applyNamingStrategy("type"));
        {
            final SmallRyeConfig config = mc.getConfig();
            final String propName = sb.toString();
            final Converter converter = mc.getValueConverter(TlsKeyManagersProviderConfig.class, "type");
            try {
                type = (TlsKeyManagersProviderType) config.getValue(propName, converter);
            } catch (RuntimeException e) {
                mc.reportProblem(e);
            }
        }
        // Restoring the length returns the builder to the caller as it was received, which later
        // sibling members rely on.
        sb.setLength(len);
    }

    @Override
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    @Override
    public FileStoreTlsManagersProviderConfig fileStore() {
        return fileStore;
    }

    @Override
    public TlsKeyManagersProviderType type() {
        return type;
    }
}
