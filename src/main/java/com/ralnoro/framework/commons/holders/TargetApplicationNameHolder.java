package com.ralnoro.framework.commons.holders;

/**
 * Holds, for the current thread, the name of the application a remote call is meant for.
 * Remoting processors carry it from client to server with the call and clear it when the call
 * ends.
 */
public final class TargetApplicationNameHolder {

    private static final ThreadLocal<String> NAME = new ThreadLocal<String>();

    private TargetApplicationNameHolder() {
    }

    /**
     * @return the target application of this thread, or null when none was set
     */
    public static String get() {
        return NAME.get();
    }

    public static void set(String applicationName) {
        NAME.set(applicationName);
    }

    public static void clear() {
        // remove() drops this thread's entry rather than storing null, so a pooled thread starts
        // its next call with get() returning null.
        NAME.remove();
    }
}
