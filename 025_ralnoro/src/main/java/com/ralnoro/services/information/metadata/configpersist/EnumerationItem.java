/*
 * Holds one enumeration entry: a value with a plain label and optional per-locale labels. Label
 * lookup tries the requested locale, then the JVM default locale, then the plain label, and
 * finally the value's string form.
 */
package com.ralnoro.services.information.metadata.configpersist;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EnumerationItem implements Serializable {
    private static final long serialVersionUID = 803660103079891724L;
    private Object value;
    private String textLabel;
    /**
     * Locale-to-String map, created lazily by getTextLabels.
     */
    private Map labelMappings;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getTextLabel() {
        if (textLabel != null) {
            return textLabel;
        }
        else {
            // Passing null first matches a label stored under a null locale key.
            return getTextLabel(null);
        }
    }

    public void setTextLabel(String value) {
        textLabel = value;
    }

    public String getTextLabel(Locale locale) {
        if (labelMappings != null) {
            if (labelMappings.containsKey(locale)) {
                String result = (String) labelMappings.get(locale);
                return result;
            }
            else if (labelMappings.containsKey(Locale.getDefault())) {
                String result = (String) labelMappings.get(Locale.getDefault());
                return result;
            }
            else if (textLabel != null) {
                return textLabel;
            }
            else {
                // Reached only when no label applies, so value must be non-null here.
                return getValue().toString();
            }
        }
        else {
            if (textLabel != null) {
                return textLabel;
            }
            else {
                return getValue().toString();
            }
        }
    }

    public void setTextLabel(Locale locale, String value) {
        // Creates the map on first use; a null locale is accepted as a key.
        getTextLabels().put(locale, value);
    }

    public Map getTextLabels() {
        if (labelMappings == null) {
            labelMappings = new HashMap();
        }
        return labelMappings;
    }
}
