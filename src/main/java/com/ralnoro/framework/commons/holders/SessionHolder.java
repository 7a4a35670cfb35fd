package com.ralnoro.framework.commons.holders;

/**
 * Holds the session identifier of the current thread, set when a call is authenticated and
 * cleared when it ends.
 */
public final class SessionHolder {

    private static final ThreadLocal<String> SESSION = new ThreadLocal<String>();

    private SessionHolder() {
    }

    /**
     * @return the session identifier of this thread, or null when none was set
     */
    public static String get() {
        // Null outside an authenticated call or after clear.
        return SESSION.get();
    }

    public static void set(String sessionId) {
        SESSION.set(sessionId);
    }

    public static void clear() {
        // Must run when the call ends, or a pooled thread carries this session into the next call
        // it serves.
        SESSION.remove();
    }
}
