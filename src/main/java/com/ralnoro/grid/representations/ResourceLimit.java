/*
 * Jackson-bound bean for one named limit: the mapper sets name and limit through the setters and
 * ignores JSON fields the class lacks, while equals, hashCode and toString compare and show both
 * fields.
 */
package com.ralnoro.grid.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A limit of a queue (Queue.ConfigInfo): the limit's name, one of ResourceNames' available limits, and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceLimit {

    private String name;
    /**
     * Boxed so that a limit absent from the JSON stays null instead of becoming 0.0.
     */
    private Double limit;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Double getLimit() { return limit; }
    public void setLimit(Double limit) { this.limit = limit; }

    @Override
    public String toString() {
        return "ResourceLimit{" + "name=" + name + ", limit=" + limit + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceLimit that = (ResourceLimit) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        // Double.equals compares bit patterns, so a limit of 0.0 differs from -0.0 and NaN equals
        // NaN.
        return limit != null ? limit.equals(that.limit) : that.limit == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // With name null and limit null the hash is 31 * 0 + 0 = 0.
        return 31 * result + (limit != null ? limit.hashCode() : 0);
    }
}
