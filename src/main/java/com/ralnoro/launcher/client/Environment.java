package com.ralnoro.launcher.client;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The environment variables a process is launched with, in the order they were first set; setting
 * a name again replaces its value.
 */
class Environment {

    /**
     * A LinkedHashMap keeps names in first-set order; setting a name again replaces its value but
     * keeps its place.
     */
    private final Map<String, String> variables = new LinkedHashMap<String, String>();

    private Environment() {
    }

    static Environment create() {
        return new Environment();
    }

    /** Sets the variable; a null name is ignored, a null value is sent as empty. */
    Environment set(final String name, final String value) {
        if (name != null) {
            this.variables.put(name, value == null ? "" : value);
        }
        return this;
    }

    /** @return a copy of the variables by name */
    Map<String, String> toMap() {
        return new LinkedHashMap<String, String>(this.variables);
    }

    Integer variableCount() {
        return this.variables.size();
    }

    @Override
    public String toString() {
        // Only the names are shown; the values are left out.
        return "Environment{" + "variables=" + variables.keySet() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Map equality compares names and values and ignores their order.
        return Objects.equals(variables, ((Environment) o).variables);
    }

    @Override
    public int hashCode() {
        return Objects.hash(variables);
    }
}
