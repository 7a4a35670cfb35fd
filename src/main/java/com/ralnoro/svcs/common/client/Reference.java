package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * The one object another object refers to (a logical server's server context, for instance).
 */
public class Reference<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T target;

    /**
     * An empty reference: getTarget returns null until setTarget is called.
     */
    public Reference() {
    }

    public Reference(T target) {
        this.target = target;
    }

    /** @return the object referred to, or null when the reference is empty */
    public T getTarget() {
        return target;
    }

    public void setTarget(T target) {
        this.target = target;
    }
}
