package com.ralnoro.svcs.authentication.client;

import java.io.Serializable;

/**
 * The security context of a logged-on user: the session key the authentication service handed
 * out at logon and the id of the user it belongs to. It travels with remote calls, so it is
 * Serializable. Two contexts are equal when their keys are equal.
 */
public class SecurityContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String key;

    /**
     * A context known only by its session key, for example to log that session off.
     *
     * @param key the session key
     */
    public SecurityContext(String key) {
        this(null, key);
    }

    /**
     * @param id the id of the user the session belongs to
     * @param key the session key
     */
    public SecurityContext(String id, String key) {
        this.id = id;
        this.key = key;
    }

    /**
     * @return the id of the user, or null when the context was made from a key alone
     */
    public String getId() {
        return id;
    }

    /**
     * @return the session key
     */
    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SecurityContext)) {
            return false;
        }
        String otherKey = ((SecurityContext) obj).key;
        return key == null ? otherKey == null : key.equals(otherKey);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return "SecurityContext[id=" + id + "]";
    }
}
