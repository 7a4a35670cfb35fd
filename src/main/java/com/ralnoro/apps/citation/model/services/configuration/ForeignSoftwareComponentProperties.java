/*
 * Keeps, for each software component name, the Properties the configuration service returns, taken
 * from WIPBeans. getProperty answers from those settings or falls back to the caller's default.
 * The map lock is held only while reading or writing the map, not during the service call, so two
 * threads may both read the same component and the later put wins. A null result is kept too, so a
 * component stays at its defaults until it is reloaded or clear is called.
 */
package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The configuration settings of other software components (applications) of the platform, as the
 * configuration service gives them; each component's settings are read once and kept.
 */
public final class ForeignSoftwareComponentProperties {

    /**
     * Created eagerly when the class loads, so instance() needs no lock.
     */
    private static final ForeignSoftwareComponentProperties INSTANCE = new ForeignSoftwareComponentProperties();

    private final Map<String, Properties> _settings = new HashMap<String, Properties>();

    private ForeignSoftwareComponentProperties() {
    }

    public static ForeignSoftwareComponentProperties instance() {
        return INSTANCE;
    }

    /**
     * @param softwareComponentName the component's name (such as "Logon Manager 9.4")
     * @param key the setting's name
     * @param defaultValue what to answer when the component or setting is unknown
     * @param reload true to read the component's settings again instead of the kept ones
     * @return the component's setting, or defaultValue
     */
    public String getProperty(String softwareComponentName, String key, String defaultValue, boolean reload) {
        // A null name or key returns the default without touching the service or the map.
        if (softwareComponentName == null || key == null) {
            return defaultValue;
        }
        Properties props = getSettings(softwareComponentName, reload);
        // For example, settings that exist but lack the key, or settings that are null, both give
        // defaultValue.
        String rval = props == null ? null : props.getProperty(key);
        return rval != null ? rval : defaultValue;
    }

    private Properties getSettings(String softwareComponentName, boolean reload) {
        synchronized (_settings) {
            // containsKey, not a null check, so a component kept with null settings counts as
            // known and is not read again.
            if (!reload && _settings.containsKey(softwareComponentName)) {
                return _settings.get(softwareComponentName);
            }
        }
        Properties props = null;
        ConfigurationServiceInterface service = WIPBeans.getConfigurationService();
        // With no service, props stays null and that null is kept for the component.
        if (service != null) {
            try {
                props = service.getSettings(softwareComponentName);
            } catch (RuntimeException e) {
                SessionScopeManager.getLogWOSession(this).log(Log.WARN, "Cannot read the settings of ",
                    softwareComponentName, ": ", e);
                // Returns without keeping anything, so the next call asks the service again.
                return null;
            }
        }
        synchronized (_settings) {
            _settings.put(softwareComponentName, props);
        }
        return props;
    }

    /** Forgets every kept component's settings. */
    public void clear() {
        synchronized (_settings) {
            _settings.clear();
        }
    }
}
