/*
 * Holds a user name and Password exactly as passed to create, with no checks, so either may be
 * null; the getters return them unchanged and toString leaves the password out.
 */
package com.ralnoro.launcher.client;

/**
 * A user name and its password.
 */
class UserPassCredential implements Credential {

    private final String username;

    private final Password password;

    private UserPassCredential(final String username, final Password password) {
        this.username = username;
        this.password = password;
    }

    static UserPassCredential create(final String username, final Password password) {
        return new UserPassCredential(username, password);
    }

    String getUsername() {
        return username;
    }

    Password getPassword() {
        return password;
    }

    @Override
    public String toString() {
        // The password is never shown.
        return "UserPassCredential{" + "username='" + username + '\'' + '}';
    }
}
