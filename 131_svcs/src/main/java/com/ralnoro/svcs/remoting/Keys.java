/*
 * String constants naming remote invocation attributes; the deprecated application name keys are
 * still read as fallbacks by the server processors.
 */
package com.ralnoro.svcs.remoting;

public final class Keys {
    public static final String ARM_CORRELATOR = "sasArmCorrelator";
    @Deprecated
    public static final String CLIENT_APP_NAME = "sasClientApplicationName";
    @Deprecated
    public static final String TARGET_APP_NAME = "sasTargetApplicationName";
    @Deprecated
    public static final String SECURITY_CONTEXT = "sasSecurityContext";

    private Keys() {
        // no instances.
    }
}
