package com.ralnoro.svcs.commons.keys;

/**
 * Holds a numeric type constant; the private constructor blocks instantiation.
 */
public class ObjectIdentityTypeKeys {
    public static final long APPLICATION = 20;
    
    private ObjectIdentityTypeKeys() {
    }
}
