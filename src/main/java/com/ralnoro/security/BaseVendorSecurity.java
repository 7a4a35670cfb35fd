package com.ralnoro.security;

/**
 * The base of the browser- or vendor-specific security classes: each runs a
 * wrapped method under the checks (privileges) its environment needs and
 * tells whether the call was allowed.
 */
public abstract class BaseVendorSecurity
{
    /**
     * Runs a method with no parameters.
     * @param tmInterface the wrapped method
     * @return true if the call was allowed
     * @throws Exception if the wrapped method fails
     */
    public abstract boolean AllowAll(MethodVVInterface tmInterface) throws Exception;

    /**
     * Runs a method with one parameter.
     * @param tmInterface the wrapped method
     * @param param1 the method's parameter
     * @return true if the call was allowed
     * @throws Exception if the wrapped method fails
     */
    public abstract boolean AllowAll(MethodVLInterface tmInterface, Object param1) throws Exception;
}
