package com.ralnoro.solutions.services.util;

import java.io.Serializable;

/**
 * Base of the transfer objects passed to the solutions services: an untyped Integer id and a name.
 */
public abstract class BaseServiceDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An Integer, not an int, so an id never set reads as null rather than 0.
     */
    private Integer untypedId;
    private String name;

    public Integer getUntypedId() {
        return untypedId;
    }

    public void setUntypedId(Integer untypedId) {
        this.untypedId = untypedId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
