/*
 * Jackson-bound bean for one named resource amount: the setters take name and value, unknown JSON
 * fields are skipped, and both fields take part in equals, hashCode and toString.
 */
package com.ralnoro.grid.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A resource a queue consumes or requires (Queue.ConfigInfo): the resource's name, one of ResourceNames' available resources, and the amount.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceRequirement {

    private String name;
    /**
     * Boxed so that an amount missing from the JSON is null rather than 0.0, and equals can tell
     * the two apart.
     */
    private Double value;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Double getValue() { return value; }
    public void setValue(Double value) { this.value = value; }

    @Override
    public String toString() {
        return "ResourceRequirement{" + "name=" + name + ", value=" + value + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResourceRequirement that = (ResourceRequirement) o;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 are different amounts while two NaN
        // values count as equal.
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // Same fields as equals, so equal requirements hash alike; a null name or value adds 0.
        return 31 * result + (value != null ? value.hashCode() : 0);
    }
}
