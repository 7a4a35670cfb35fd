package com.ralnoro.grid.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Hosts WRAPER from Master. Collection of all hosts that master is aware off.
 * Media Types:
 *      root:
 *          application/vnd.sas.sasgrid.hosts
 *          application/vnd.sas.sasgrid.hosts;version=1
 *          application/vnd.sas.sasgrid.hosts;version=1;charset=utf-8
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Hosts {

    /**
     * media type - root value
     */

    public static final String MEDIA_TYPE_BASE_VALUE = "application/vnd.sas.sasgrid.hosts";

    /**
     * media type - with version
     */
    public static final String MEDIA_TYPE_VERSION_VALUE = "application/vnd.sas.sasgrid.hosts;version=1";

    /**
     * media type - with version and charset
     */
    public static final String MEDIA_TYPE_CHARSET_VALUE = MEDIA_TYPE_VERSION_VALUE + ";charset=utf-8";

    /**
     * supported media types
     */
    public static final String MEDIA_TYPES = MEDIA_TYPE_CHARSET_VALUE;

    /**
     * current version. Used in media type, and in this bean.
     */
    public static final Long VERSION =  1L;

    /**
     * version of this document. Supported versions 0 to this value
     */
    private Long version;

    /**
     * collection of hosts that master is aware off
     * @TODO convert list to Set
     */
    private List<Host> hosts = new ArrayList<Host>();


    /**
     * Returns null until setVersion is called, because the field has no initial value.
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Values outside 0 to VERSION are not rejected but replaced by VERSION. For example, 2 or -1
     * is stored as 1, while 0 and 1 are kept as they are.
     */
    public void setVersion(Long version) {
        if(version != null && (version < 0 || version > VERSION)) {
            // this does not seem right-
            // perhaps master is from higher version. Just default to 1 for now..
            this.version = VERSION;
            return;
        }
        this.version = version;
    }

    /**
     * Get hosts
     * @return Not null. Empty list. Never null;
     */
    public List<Host> getHosts() {
        // The setter and the initializer never leave the field null, so this normally returns the
        // stored list itself. Changes made to the returned list change this object.
        return hosts == null ? new ArrayList<Host>() : hosts;
    }

    /**
     * Set this set of hosts...
     * @param hosts List of hosts
     */
    public void setHosts(List<Host> hosts) {
        // A null argument is stored as an empty list, so callers can iterate the result of
        // getHosts without a null check.
        this.hosts = hosts == null ? new ArrayList<Host>() : hosts;
    }

    @Override
    public String toString() {
        return "Hosts{" +
                "version=" + version +
                ", hosts=" + hosts +
                '}';
    }

    /**
     * Two wrappers are equal only if they have the same version and the same hosts in the same
     * order, because List.equals is order sensitive.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Hosts hosts1 = (Hosts) o;

        if (version != null ? !version.equals(hosts1.version) : hosts1.version != null) return false;
        return hosts != null ? hosts.equals(hosts1.hosts) : hosts1.hosts == null;

    }

    /**
     * Uses the same fields as equals, so equal objects always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = version != null ? version.hashCode() : 0;
        result = 31 * result + (hosts != null ? hosts.hashCode() : 0);
        return result;
    }

}
