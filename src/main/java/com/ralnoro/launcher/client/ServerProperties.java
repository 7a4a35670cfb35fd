/*
 * Builds a map of grid properties for requests to the server that no caller can change. A Builder
 * turns each option object into text with its own getter and stores it under a fixed key, skipping
 * absent values. build hands a copy of the collected map to the private constructor. Callers read
 * the result only through toMap, which copies again, and through count.
 */
package com.ralnoro.launcher.client;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties a launch, kill, status or grid request tells the server: for a grid launch, the
 * grid provider, its server and the grid job's options. Only the properties that are set are
 * sent, as text under dotted keys ("grid.provider" = "yarn").
 */
class ServerProperties {

    static final String GRID_PROVIDER_KEY = "grid.provider";
    static final String GRID_SERVER_HOST_KEY = "grid.server.host";
    static final String GRID_SERVER_PORT_KEY = "grid.server.port";
    static final String GRID_INIT_OPTIONS_KEY = "grid.init.options";
    static final String GRID_JOB_OPTIONS_KEY = "grid.job.options";
    static final String GRID_JOB_NAME_KEY = "grid.job.name";
    static final String GRID_RESOURCES_KEY = "grid.resources";
    static final String GRID_ARM_CORRELATOR_KEY = "grid.arm.correlator";
    static final String GRID_HOST_LIST_KEY = "grid.host.list";
    static final String GRID_BATCH_JOB_KEY = "grid.batch.job";
    static final String GRID_RESTARTABLE_KEY = "grid.restartable";

    /**
     * Insertion ordered, so toMap and toString list keys in the order the builder first set them;
     * equals still ignores that order, as Map equality does.
     */
    private final Map<String, String> properties;

    private ServerProperties(final Map<String, String> properties) {
        this.properties = properties;
    }

    /** @return properties with none set */
    static ServerProperties create() {
        // Equal to any built instance whose builder set nothing, since both hold an empty map.
        return new ServerProperties(new LinkedHashMap<String, String>());
    }

    static Builder builder() {
        return new Builder();
    }

    /** @return a copy of the properties by key */
    Map<String, String> toMap() {
        return new LinkedHashMap<String, String>(this.properties);
    }

    Integer count() {
        // Counts only the keys that were set, so a builder given null for every property yields 0.
        return this.properties.size();
    }

    @Override
    public String toString() {
        return "ServerProperties{" + "properties=" + properties + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(properties, ((ServerProperties) o).properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(properties);
    }

    /**
     * Collects the properties; a null value, or an option object without text, leaves its key
     * out.
     */
    static class Builder {

        private final Map<String, String> properties = new LinkedHashMap<String, String>();

        private Builder() {
        }

        private Builder put(final String key, final String value) {
            // A null value neither adds nor removes: calling grid(p) and then grid(null) keeps p's
            // name under the key, while two non-null calls keep the second value.
            if (value != null) {
                this.properties.put(key, value);
            }
            return this;
        }

        Builder grid(final GridProvider provider) {
            return put(GRID_PROVIDER_KEY, provider == null ? null : provider.getName());
        }

        Builder serverHost(final Host host) {
            return put(GRID_SERVER_HOST_KEY, host == null ? null : host.getName());
        }

        Builder serverPort(final Port port) {
            // The port is sent in its string form, through getPortString, not as a number.
            return put(GRID_SERVER_PORT_KEY, port == null ? null : port.getPortString());
        }

        Builder initOptions(final GridInitOptions options) {
            // An options object whose getOptions is empty becomes null here, so the key is left
            // out just as if null had been passed.
            return put(GRID_INIT_OPTIONS_KEY, options == null ? null : options.getOptions().orElse(null));
        }

        Builder jobOptions(final GridJobOptions options) {
            return put(GRID_JOB_OPTIONS_KEY, options == null ? null : options.getOptions().orElse(null));
        }

        Builder jobName(final GridJobName jobName) {
            return put(GRID_JOB_NAME_KEY, jobName == null ? null : jobName.getJobName().orElse(null));
        }

        Builder resources(final GridResources resources) {
            return put(GRID_RESOURCES_KEY, resources == null ? null : resources.getResources().orElse(null));
        }

        Builder armCorrelator(final GridArmCorrelator armCorrelator) {
            return put(GRID_ARM_CORRELATOR_KEY,
                    armCorrelator == null ? null : armCorrelator.getArmCorrelator().orElse(null));
        }

        Builder hostList(final GridHostList hostList) {
            return put(GRID_HOST_LIST_KEY, hostList == null ? null : hostList.getHostList().orElse(null));
        }

        /** Sends "true" for a batch job; null (not a batch job) sends nothing. */
        Builder batchJob(final Boolean batchJob) {
            // Boolean.FALSE is still sent, as the text false.
            return put(GRID_BATCH_JOB_KEY, batchJob == null ? null : batchJob.toString());
        }

        Builder restartable(final Boolean restartable) {
            return put(GRID_RESTARTABLE_KEY, restartable == null ? null : restartable.toString());
        }

        ServerProperties build() {
            // Copies the collected map, so further calls on the same builder never change a
            // ServerProperties that was already built.
            return new ServerProperties(new LinkedHashMap<String, String>(this.properties));
        }
    }
}
