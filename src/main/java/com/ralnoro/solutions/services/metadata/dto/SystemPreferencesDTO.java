package com.ralnoro.solutions.services.metadata.dto;

import java.io.Serializable;

/**
 * One system preference of a software component, as a name and value pair, for web service callers.
 */
public class SystemPreferencesDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String value;

    /**
     * Leaves name and value null until set; the two-argument constructor stores both exactly as
     * given, without trimming.
     */
    public SystemPreferencesDTO() {
    }

    public SystemPreferencesDTO(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
