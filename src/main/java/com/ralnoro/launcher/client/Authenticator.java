package com.ralnoro.launcher.client;

/**
 * Runs the authentication exchange of one credential on a new connection, after the server asked
 * for it.
 */
interface Authenticator {

    void authenticate();
}
