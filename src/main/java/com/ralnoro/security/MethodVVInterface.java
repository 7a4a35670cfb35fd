package com.ralnoro.security;

/**
 * Wraps a method with no parameters and no result, so that a vendor
 * security class can run it under its own security checks.
 */
public interface MethodVVInterface
{
    /**
     * Runs the wrapped method.
     * @throws Exception whatever the wrapped method throws
     */
    public void SecurityMethodVV() throws Exception;
}
