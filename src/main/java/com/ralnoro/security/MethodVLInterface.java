package com.ralnoro.security;

/**
 * Wraps a method with one object parameter and no result, so that a
 * vendor security class can run it under its own security checks.
 */
public interface MethodVLInterface
{
    /**
     * Runs the wrapped method.
     * @param param1 the method's parameter
     * @throws Exception whatever the wrapped method throws
     */
    public void SecurityMethodVL(Object param1) throws Exception;
}
