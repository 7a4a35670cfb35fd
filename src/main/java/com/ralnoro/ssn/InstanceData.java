package com.ralnoro.ssn;

import java.util.Properties;

/**
 * One configured instance of a product, as the configuration status and the metadata server
 * describe it: the metadata id (FQID) of its configuration object, its product code, the order it
 * was configured from, and the properties of that object (MetadataAccess.getInstanceData).
 */
public class InstanceData {

    private final String m_fqid;
    private final String m_code;
    private final String m_order;
    private final Properties m_props;

    public InstanceData(String fqid, String code, String order, Properties props) {
        m_fqid = fqid;
        m_code = code;
        m_order = order;
        // A null props becomes an empty set, so getProperties never returns null.
        m_props = props != null ? props : new Properties();
    }

    public String getFQID() {
        return m_fqid;
    }

    public String getCode() {
        return m_code;
    }

    public String getOrder() {
        return m_order;
    }

    public Properties getProperties() {
        // Returns the held Properties itself, so changes the caller makes show in this instance.
        return m_props;
    }
}
