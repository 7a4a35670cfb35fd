package com.ralnoro.launcher.client;

/**
 * Makes new, unconnected clients.
 */
interface ClientFactory {

    /**
     * Each call gives a fresh client that connect must be called on first.
     */
    Client create();
}
