package com.ralnoro.svcs.security.authentication.client;

/**
 * Holds the {@link AuthenticationClient} of the current thread. Threads started from a thread
 * that holds a client inherit it, so work handed to a new thread keeps the user's logon.
 */
public final class AuthenticationClientHolder {

    /**
     * A new thread copies the client its parent holds when started; setting or clearing it
     * afterwards in either thread leaves the other alone.
     */
    private static final ThreadLocal<AuthenticationClient> CLIENT =
        new InheritableThreadLocal<AuthenticationClient>();

    private AuthenticationClientHolder() {
    }

    /**
     * @return the client of this thread, or null when no user is logged on through one
     */
    public static AuthenticationClient get() {
        return CLIENT.get();
    }

    public static void set(AuthenticationClient client) {
        CLIENT.set(client);
    }

    public static void clear() {
        // Removes the value, so a pooled thread keeps no client from an earlier user.
        CLIENT.remove();
    }
}
