/*
 * Acts as a configuration provider with no backing data: it gives an empty property map and a null
 * property source, yet reports success so that callers continue. Its log and property-manager
 * records come from localized format strings with zero counts.
 */
package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.config.PropertySourceInterface;
import com.ralnoro.apps.citation.util.L10N;

import java.util.Collections;
import java.util.Map;

class NullConfiguration implements ConfigurationServiceProviderInterface {

    public Map<String, String> getProperties() {
        // todo log ---- no properties! Bad!
        final Map<String, String> rval = Collections.emptyMap();
        
        return rval;
    }

    @Override
    public String getLogRecord(String xml) {
        final StringBuilder rval = new StringBuilder();
        
        // The given XML comes first, then the count line, and each part ends with the platform
        // line separator.
        rval.append(xml).append(_LS);

        final int actual = 0; // todo -- print out the real thing.
        final String tmp2 = L10N.getDefaultL10N().processFormat("wrs.registered.service.configuration.property.count.fmt.txt", actual);
        rval.append(tmp2).append(_LS);

        return rval.toString();
    }

    public boolean succeeded() {
        // Always return true so that users of this can continue on, even though we may get null.
        return true;
    }

    @Override
    public String getPropertyManagerRecord() {
        final String rval = L10N.getDefaultL10N().processFormat("wrs.registered.service.access.success.fmt.txt",
                ConfigurationServiceFactory.getDefaultServiceName(), null, 0L);
        return rval;
    }
    
    @Override
    public PropertySourceInterface getPropertySource() {
        return null;
    }
    
    private static final String _LS = System.getProperty("line.separator");
}
