package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * A responsibility assigned to a content object (see {@link Assignable}): the
 * user who holds it and the role the user holds it in.
 */
public class Responsibility implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;
    private String role;

    /**
     * Leaves username and role null until the setters fill them in.
     */
    public Responsibility() {
    }

    /**
     * Either value may be null; neither is checked here.
     */
    public Responsibility(String username, String role) {
        this.username = username;
        this.role = role;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
