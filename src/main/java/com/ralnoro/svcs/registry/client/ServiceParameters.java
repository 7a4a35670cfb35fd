package com.ralnoro.svcs.registry.client;

import java.io.Serializable;

/**
 * What to look a service up by in the service registry: its name, optionally its
 * {@link ServiceType}, and optionally the lowest and highest version accepted. Versions are
 * written "major.minor.micro"; missing parts count as 0, so "2" means 2.0.0.
 */
public class ServiceParameters implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private ServiceType serviceType;
    private String minVersion;
    private String maxVersion;

    /**
     * @param name the name of the service
     */
    public ServiceParameters(String name) {
        this(name, null);
    }

    /**
     * @param name the name of the service
     * @param serviceType the type of service wanted, or null for any type
     */
    public ServiceParameters(String name, ServiceType serviceType) {
        this.name = name;
        this.serviceType = serviceType;
    }

    public String getName() {
        return name;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getMinVersion() {
        return minVersion;
    }

    /**
     * @param minVersion lowest accepted version, inclusive, or null for no lower bound
     */
    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    /**
     * @param maxVersion highest accepted version, inclusive, or null for no upper bound
     */
    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    /**
     * Tells whether a registered service meets these parameters: same name, the wanted type when
     * one is given, and a version within the bounds that are given.
     *
     * @param service the registered service to test
     * @return true if the service meets every given parameter
     */
    public boolean matches(RegisteredService service) {
        // A null service or a null name matches nothing; names compare with equals, so case
        // counts.
        if (service == null || name == null || !name.equals(service.getName())) {
            return false;
        }
        // Types compare with ==; a null wanted type accepts any.
        if (serviceType != null && serviceType != service.getServiceType()) {
            return false;
        }
        // Major, minor and micro as one array, so version 2.1.0 becomes {2, 1, 0}.
        int[] version = { service.getMajorVersion(), service.getMinorVersion(), service.getMicroVersion() };
        // Bounds are inclusive: with minVersion "2" and maxVersion "2.5", both 2.0.0 and 2.5.0
        // match, 2.5.1 does not.
        if (minVersion != null && compare(version, parse(minVersion)) < 0) {
            return false;
        }
        if (maxVersion != null && compare(version, parse(maxVersion)) > 0) {
            return false;
        }
        return true;
    }

    private static int[] parse(String version) {
        int[] parts = new int[3];
        String[] tokens = version.trim().split("\\.");
        for (int i = 0; i < parts.length && i < tokens.length; i++) {
            parts[i] = tokens[i].length() == 0 ? 0 : Integer.parseInt(tokens[i].trim());
        }
        return parts;
    }

    private static int compare(int[] a, int[] b) {
        // The first differing part decides, so 1.10.0 is above 1.9.9; both arrays always have
        // three parts.
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ServiceParameters[name=" + name + ", type=" + serviceType + ", minVersion="
            + minVersion + ", maxVersion=" + maxVersion + "]";
    }
}
