package com.ralnoro.webapp.input.screening;

/**
 * This interface should be implemented to indicate that a component should wrap
 * itself in a InputScreeningProxy.
 * <p>
 */
public interface Screenable {

    /**
     * Method to return an InputScreeningProxy for this object.
     * <p>
     *
     * @return The proxy, should not be null.
     */
    public Object getScreeningProxy();
}
