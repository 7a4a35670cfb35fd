/*
 * Jackson-bound bean for one job: the mapper fills id and state through the setters and skips
 * unknown JSON fields, and equals, hashCode and toString all use both fields with null checks.
 */
package com.ralnoro.grid.representations;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One job the grid master knows of (an element of Jobs): its id and its state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Job {

    private String id;
    private String state;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }

    @Override
    public String toString() {
        return "Job{" + "id=" + id + ", state=" + state + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Job that = (Job) o;
        // A null id matches only another null id; otherwise the ids must be equal by
        // String.equals.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return state != null ? state.equals(that.state) : that.state == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Uses the same fields as equals, so equal jobs hash alike; a null field adds 0, so a job
        // with both fields null hashes to 0.
        return 31 * result + (state != null ? state.hashCode() : 0);
    }
}
